// Stand-in for the ad SDK's not-null check.
package app.sdk.mobile.ads.api.util;

public class Checks {
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
