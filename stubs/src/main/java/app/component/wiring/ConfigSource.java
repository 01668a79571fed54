// Stand-in for the ad SDK's config source.
package app.component.wiring;

public class ConfigSource {
}
