// Stand-in for the ad SDK's request info.
package app.component.wiring;

public class RequestInfo {
}
