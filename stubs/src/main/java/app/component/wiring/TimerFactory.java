// Stand-in for the ad SDK's timer factory.
package app.component.wiring;

public class TimerFactory extends Maker<Timer> {
    public TimerFactory(Object... in) {
        super(Timer::new, in);
    }
}
