// Stand-in for the ad SDK's user sink.
package app.component.wiring;

public class UserSink extends Product {
}
