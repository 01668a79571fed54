// Stand-in for the ad SDK's signal listener.
package app.sdk.mobile.ads.api.request.listeners;

public interface SignalListener {
}
