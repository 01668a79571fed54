// Stand-in for the ad SDK's view controller.
package app.component.wiring;

public final class ViewController extends Product {
    public RequestTarget requestTarget;
    public RequestInfo requestInfo;
    public StatusDispatcher statusDispatcher;
    public DismissDispatcher dismissDispatcher;
    public RequestExtras requestExtras;

    public ViewController(Object... parts) {
        super(parts);
    }
}
