// Stand-in for the ad SDK's ad session.
package app.component.wiring;

public final class AdSession extends Product {
    public Route route;
    public Settings settings;
    public EventSink eventSink;
    public ParamsBuilder paramsBuilder;
    public SessionExtras extras;

    public AdSession(Object... parts) {
        super(parts);
    }
}
