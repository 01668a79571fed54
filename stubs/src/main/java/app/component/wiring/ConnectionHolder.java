// Stand-in for the ad SDK's connection holder.
package app.component.wiring;

public class ConnectionHolder {
    public final Object lock = new Object();
}
