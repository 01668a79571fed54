// Stand-in for the ad SDK's session task factory.
package app.component.wiring;

public class SessionTaskFactory extends Maker<SessionTask> {
    SessionTaskFactory(Object... in) {
        super(SessionTask::new, in);
    }

    public static SessionTaskFactory create(Object... in) {
        return new SessionTaskFactory(in);
    }
}
