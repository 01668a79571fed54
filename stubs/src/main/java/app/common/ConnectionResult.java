// Stand-in for the ad SDK's connection result.
package app.common;

public class ConnectionResult {
}
