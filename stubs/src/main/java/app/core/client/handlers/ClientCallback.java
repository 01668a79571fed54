// Stand-in for the ad SDK's client callback.
package app.core.client.handlers;

public interface ClientCallback {
}
