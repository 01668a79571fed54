// Stand-in for the ad SDK's event handler.
package app.core.events;

public interface EventHandler {
}
