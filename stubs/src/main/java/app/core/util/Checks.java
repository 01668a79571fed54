// Stand-in for the ad SDK's not-null check under its second name.
package app.core.util;

public final class Checks extends app.sdk.mobile.ads.api.util.Checks {
}
