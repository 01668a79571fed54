// Stand-in for the ad SDK's response loader.
package app.component.wiring;

public class ResponseLoader extends Product {
}
