// Stand-in for the ad SDK's ping listener.
package app.component.wiring;

public interface PingListener {
}
