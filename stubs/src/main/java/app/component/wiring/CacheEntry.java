// Stand-in for the ad SDK's cache entry.
package app.component.wiring;

public class CacheEntry {
}
