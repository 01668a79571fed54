// Stand-in for the ad SDK's renderer.
package app.component.wiring;

public class Renderer extends Product {
}
