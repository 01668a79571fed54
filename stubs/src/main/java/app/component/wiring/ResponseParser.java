// Stand-in for the ad SDK's response parser.
package app.component.wiring;

public class ResponseParser extends Product {
}
