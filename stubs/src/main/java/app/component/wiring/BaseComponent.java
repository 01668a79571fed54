// Stand-in for the ad SDK's request component.
package app.component.wiring;

public abstract class BaseComponent {
    public abstract DispatcherBundle dispatcherBundle();
    public abstract ViewController viewController();
    public abstract StatusDispatcher statusDispatcher();
    public abstract DisplayDispatcher displayDispatcher();
    public abstract InteractionDispatcher interactionDispatcher();
    public abstract ProgressDispatcher progressDispatcher();
    public abstract VisibilityDispatcher visibilityDispatcher();
    public abstract ComponentController componentController();
    public abstract ClientCallbackDispatcher clientCallbackDispatcher();
    public abstract CallbackCoordinator callbackCoordinator();
}
