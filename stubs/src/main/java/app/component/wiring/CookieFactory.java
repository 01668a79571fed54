// Stand-in for the ad SDK's cookie factory.
package app.component.wiring;

public class CookieFactory extends Maker<Cookie> {
    public CookieFactory(Object... in) {
        super(Cookie::new, in);
    }
}
