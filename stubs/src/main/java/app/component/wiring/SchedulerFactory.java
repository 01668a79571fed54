// Stand-in for the ad SDK's scheduler factory.
package app.component.wiring;

public final class SchedulerFactory {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();
}
