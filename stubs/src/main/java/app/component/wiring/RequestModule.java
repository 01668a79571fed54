// Stand-in for the ad SDK's request module.
package app.component.wiring;

public class RequestModule {
    public Settings settings;
    public Route route;
    public SessionExtras extras;
    public RequestTarget target;
    public RequestInfo info;
    public RequestExtras requestExtras;
}
