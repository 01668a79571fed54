// Stand-in for the ad SDK's request target.
package app.component.wiring;

public class RequestTarget {
}
