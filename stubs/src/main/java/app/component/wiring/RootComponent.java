// Stand-in for the ad SDK's root (core) component.
package app.component.wiring;

public class RootComponent {
    public Provider<ResourceLoader> resourceLoaderProvider;
    public Provider configSourceProvider, environmentInfoProvider, executorProvider, clockProvider,
            trackerSettingsProvider, sessionConfigProvider, sessionSeedProvider, credentialsProvider,
            sharedExecutorProvider, logConfigProvider, sessionEnvironmentProvider, renderSettingsProvider,
            storeConfigProvider;
}
