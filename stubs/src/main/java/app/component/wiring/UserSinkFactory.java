// Stand-in for the ad SDK's user sink factory.
package app.component.wiring;

public class UserSinkFactory extends Maker<UserSink> {
    public UserSinkFactory(Object... in) {
        super(UserSink::new, in);
    }
}
