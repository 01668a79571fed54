// Stand-in for the ad SDK's host listener.
package app.sdk.mobile.ads.api.hosts;

public interface HostListener {
}
