// Stand-in for the ad SDK's callback module.
package app.component.wiring;

public class CallbackModule {
}
