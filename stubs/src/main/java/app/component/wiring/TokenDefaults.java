// Stand-in for the ad SDK's token defaults.
package app.component.wiring;

public final class TokenDefaults {
    public static final TokenDefaults INSTANCE = new TokenDefaults();
}
