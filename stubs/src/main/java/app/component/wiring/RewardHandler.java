// Stand-in for the ad SDK's reward handler.
package app.component.wiring;

public class RewardHandler extends Product {
}
