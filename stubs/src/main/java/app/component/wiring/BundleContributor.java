// Stand-in for the ad SDK's bundle contributor.
package app.component.wiring;

public interface BundleContributor {
    void writeToBundle(Object bundle);
}
