// Stand-in for the ad SDK's session factory.
package app.component.wiring;

public class SessionFactory extends Maker<Session> {
    public SessionFactory(Object... in) {
        super(Session::new, in);
    }
}
