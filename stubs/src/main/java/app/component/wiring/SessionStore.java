// Stand-in for the ad SDK's session store.
package app.component.wiring;

public class SessionStore {
}
