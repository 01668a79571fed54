// Stand-in for the ad SDK's data dispatcher.
package app.component.wiring;

public class DataDispatcher extends Product {
}
