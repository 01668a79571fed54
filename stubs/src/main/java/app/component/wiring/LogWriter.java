// Stand-in for the ad SDK's log writer.
package app.component.wiring;

public class LogWriter extends Product {
}
