// Stand-in for the ad SDK's invite listener.
package app.component.wiring;

public interface InviteListener {
}
