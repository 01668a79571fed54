// Stand-in for the ad SDK's api options factory.
package app.component.wiring;

public final class ApiOptionsFactory extends Maker<ApiOptions> {
    public static final ApiOptionsFactory INSTANCE = new ApiOptionsFactory();

    private ApiOptionsFactory() {
        super(() -> new ApiOptions());
    }
}
