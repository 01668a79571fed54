// Stand-in for the ad SDK's progress dispatcher.
package app.component.wiring;

public class ProgressDispatcher extends Product {
}
