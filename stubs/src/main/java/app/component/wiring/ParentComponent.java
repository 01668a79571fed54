// Stand-in for the ad SDK's parent component.
package app.component.wiring;

import android.content.Context;

public class ParentComponent {
    public RootComponent root, coreComponent;
    public Provider<Context> contextProvider, applicationContextProvider, appContextProvider;
    public Provider adMetadataProvider, clockProvider, windowInfoProvider, sessionStateProvider,
            sessionTaskInputProvider, trackingConfigProvider, deviceInfoProvider, controllerConfigProvider,
            controllerStateProvider, listenerRegistryProvider;
    /** Single listeners. */
    public Provider adListenerProvider, secondaryAdListenerProvider, offerListenerProvider,
            secondaryOfferListenerProvider, inviteListenerProvider, secondaryInviteListenerProvider,
            fetchListenerProvider, secondaryFetchListenerProvider, tertiaryFetchListenerProvider,
            quaternaryFetchListenerProvider, primaryProgressListenerProvider, secondaryProgressListenerProvider,
            primaryDisplayListenerProvider, secondaryDisplayListenerProvider, primaryInteractionListenerProvider,
            secondaryInteractionListenerProvider, primaryDismissListenerProvider, secondaryDismissListenerProvider,
            tertiaryDismissListenerProvider, quaternaryDismissListenerProvider;
    /** Listener sets. */
    public Provider eventListenersProvider, extraEventListenersProvider, adListenersProvider,
            extraAdListenersProvider, offerListenersProvider, extraOfferListenersProvider, inviteListenersProvider,
            extraInviteListenersProvider, pingListenersProvider, fetchListenersProvider, extraFetchListenersProvider,
            tertiaryFetchListenersProvider, signalListenersProvider, hostListenersProvider,
            hostRegistryListenersProvider, userListenersProvider, taskListenersProvider,
            primaryStatusListenersProvider, secondaryStatusListenersProvider, primaryProgressListenersProvider,
            secondaryProgressListenersProvider, primaryDisplayListenersProvider, secondaryDisplayListenersProvider,
            primaryInteractionListenersProvider, secondaryInteractionListenersProvider, visibilityListenersProvider,
            primaryDismissListenersProvider, secondaryDismissListenersProvider, tertiaryDismissListenersProvider,
            clientCallbacksProvider, eventHandlersProvider, dataListenersProvider, lifecycleListenersProvider;
}
