// Stand-in for the ad SDK's resource loader.
package app.component.wiring;

public class ResourceLoader {
}
