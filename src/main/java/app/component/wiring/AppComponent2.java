/*
 * Builds one component's object graph. The constructor creates a provider for every service,
 * listener set and dispatcher, drawing on the parent and root components' providers and on the
 * request, view, session and state modules. The accessor methods then call get on those providers
 * to hand out dispatchers, a view controller and a component controller. Each listener set is
 * merged from the parent's contributions plus this component's own trackers and monitors, and then
 * feeds exactly one dispatcher factory. Each step reads fields that earlier steps assigned, so the
 * order of the constructor is the main rule to keep.
 */
package app.component.wiring;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.core.client.ClientSession;
import app.core.client.handlers.ClientCallback;
import app.core.events.EventHandler;
import app.core.util.Checks;

/**
 * Every provider field is public and is assigned once in the constructor. Reassigning a field
 * later changes only what later readers of that field see, such as the accessors below. Factories
 * built in the constructor already hold the provider references they were given.
 */
public final class AppComponent2 extends BaseComponent {
    public final ParentComponent parent;
    /**
     * This module is created at declaration, so it already exists when the constructor passes it
     * to CallbackModuleListenerFactory. The session and state modules are instead created inside
     * the constructor.
     */
    public CallbackModule callbackModule = new CallbackModule();
    public ViewModule viewModule;
    public RequestModule requestModule;
    public SessionModule sessionModule;
    public StateModule stateModule;
    public Provider<ConfigSnapshot> configSnapshotProvider;
    public Provider<RequestInfo> requestInfoProvider;
    public Provider<JSONObject> jsonConfigProvider;
    public Provider<ResponseParser> responseParserProvider;
    public Provider<ResponseCache> responseCacheProvider;
    public Provider<ResponseLoader> responseLoaderProvider;
    public Provider<ResponseManager> responseManagerProvider;
    public Provider<Set<ListenerEntry<StatusListener>>> responseStatusListenersProvider;
    public Provider<Set<ListenerEntry<StatusListener>>> statusListenersProvider;
    public Provider<StatusDispatcher> statusDispatcherProvider;
    public Provider<RequestTarget> requestTargetProvider;
    public Provider<RequestTracker> requestTrackerProvider;
    public Provider<ListenerEntry<DisplayListener>> trackerDisplayListenerProvider;
    public Provider<ListenerEntry<ProgressListener>> trackerProgressListenerProvider;
    public Provider<Set<ListenerEntry<ProgressListener>>> responseProgressListenersProvider;
    public Provider<Set<ListenerEntry<ProgressListener>>> progressListenersProvider;
    public Provider<ProgressDispatcher> progressDispatcherProvider;
    public Provider<ProgressMonitor> progressMonitorProvider;
    public Provider<Set<ListenerEntry<DisplayListener>>> progressMonitorDisplayListenersProvider;
    public Provider<ViewTracker> viewTrackerProvider;
    public Provider<View> viewProvider;
    public Provider<ViewObserver> viewObserverProvider;
    public Provider<ListenerEntry<DisplayListener>> viewObserverDisplayListenerProvider;
    public Provider<Set<ListenerEntry<DisplayListener>>> displayListenersProvider;
    public Provider<DisplayDispatcher> displayDispatcherProvider;
    public Provider<ListenerEntry<InteractionListener>> trackerInteractionListenerProvider;
    public Provider<Set<ListenerEntry<InteractionListener>>> interactionListenersProvider;
    public Provider<InteractionDispatcher> interactionDispatcherProvider;
    public Provider<VisibilityTracker> visibilityTrackerProvider;
    public Provider<ListenerEntry<VisibilityListener>> visibilityTrackerListenerProvider;
    public Provider<Set<ListenerEntry<VisibilityListener>>> visibilityListenersProvider;
    public Provider<VisibilityDispatcher> visibilityDispatcherProvider;
    public Provider<ListenerEntry<DismissListener>> trackerDismissListenerProvider;
    public Provider<ViewContainer> viewContainerProvider;
    public Provider<ContainerMonitor> containerMonitorProvider;
    public Provider<ListenerEntry<DismissListener>> containerMonitorDismissListenerProvider;
    public Provider<ListenerEntry<DismissListener>> contextDismissListenerProvider;
    public Provider<Set<ListenerEntry<DismissListener>>> dismissListenersProvider;
    public Provider<DismissDispatcher> dismissDispatcherProvider;
    public Provider<DisplayTracker> displayTrackerProvider;
    public Provider<ListenerEntry<ClientCallback>> callbackModuleListenerProvider;
    public Provider<Set<ListenerEntry<ClientCallback>>> responseClientCallbacksProvider;
    public Provider<ListenerEntry<ClientCallback>> containerMonitorClientCallbackProvider;
    public Provider<Set<ListenerEntry<ClientCallback>>> clientCallbacksProvider;
    public Provider<ClientCallbackDispatcher> clientCallbackDispatcherProvider;
    public Provider<Set<ListenerEntry<EventHandler>>> eventHandlersProvider;
    public Provider<EventDispatcher> eventDispatcherProvider;
    public Provider<StatusMonitor> statusMonitorProvider;
    public Provider<Set<ListenerEntry<PlaybackListener>>> statusMonitorPlaybackListenersProvider;
    public Provider<Set<ListenerEntry<PlaybackListener>>> playbackListenersProvider;
    public Provider<PlaybackDispatcher> playbackDispatcherProvider;
    public Provider<CallbackCoordinator> callbackCoordinatorProvider;
    public Provider<Set<ListenerEntry<DataListener>>> responseDataListenersProvider;
    public Provider<Set<ListenerEntry<DataListener>>> dataListenersProvider;
    public Provider<DataDispatcher> dataDispatcherProvider;
    public Provider<SessionState> sessionStateProvider;
    public Provider<ClientSession> clientSessionProvider;
    public Provider<ListenerEntry<LifecycleListener>> lifecycleListenerProvider;
    public Provider<Set<ListenerEntry<LifecycleListener>>> lifecycleListenersProvider;
    public Provider<LifecycleDispatcher> lifecycleDispatcherProvider;
    public Provider<ComponentController> componentControllerProvider;

    /**
     * Each factory must receive only providers that were already assigned above it. Moving a step
     * above the line that sets one of its inputs would hand that factory a null field.
     */
    public AppComponent2(ParentComponent parent, RequestModule requestModule, ViewModule viewModule, ComponentArgs args) {
        this.parent = parent;
        this.viewModule = viewModule;
        this.requestModule = requestModule;
        this.sessionModule = new SessionModule();
        stateModule = new StateModule();
        // The config snapshot comes from the root component's config source and feeds both the
        // response loader and the response manager below.
        Provider<ConfigSource> configSource = parent.root.configSourceProvider;
        Provider configSnapshot = new ConfigSnapshotFactory(configSource);
        Object unset = CachingProvider.UNSET;
        // This is the wrapping pattern used throughout. A newly built factory is wrapped in
        // CachingProvider unless it already is one, so no provider is wrapped twice. The field
        // then keeps the wrapped result, and later steps receive that wrapper rather than the bare
        // factory.
        this.configSnapshotProvider = !(configSnapshot instanceof CachingProvider) ? new CachingProvider<>(configSnapshot) : configSnapshot;
        // The request info factory is stored unwrapped and also kept as its concrete type for
        // JsonConfigFactory. That same object is passed as the request info input to the parser,
        // trackers, monitors, data dispatcher and session state below.
        RequestInfoFactory requestInfoFactory = (RequestInfoFactory) (this.requestInfoProvider = new RequestInfoFactory(requestModule));
        Provider jsonConfig = new JsonConfigFactory(requestInfoFactory);
        // The local variable is replaced by its wrapper before being stored, so the response
        // parser on the next step receives the wrapped JSON config.
        if (!(jsonConfig instanceof CachingProvider)) {
            jsonConfig = new CachingProvider<>(jsonConfig);
        }
        this.jsonConfigProvider = jsonConfig;
        Provider<RequestInfo> requestInfo = this.requestInfoProvider;
        Provider<EnvironmentInfo> environmentInfo = parent.root.environmentInfoProvider;
        ParserOptionsFactory parserOptions = ParserOptionsFactory.INSTANCE;
        // The parser combines the request info, the root's environment info, the wrapped JSON
        // config and the shared ParserOptionsFactory instance.
        Provider responseParser = new ResponseParserFactory(requestInfo, environmentInfo, jsonConfig, parserOptions);
        if (!(responseParser instanceof CachingProvider)) {
            responseParser = new CachingProvider<>(responseParser);
        }
        this.responseParserProvider = responseParser;
        Provider<Context> context = parent.contextProvider;
        // The cache is built from the parent's contextProvider and the wrapped parser local. The
        // dismiss, data and session steps further down use appContextProvider instead.
        Provider responseCache = new ResponseCacheFactory(context, responseParser);
        this.responseCacheProvider = !(responseCache instanceof CachingProvider) ? new CachingProvider<>(responseCache) : responseCache;
        Provider<ResponseParser> parser = this.responseParserProvider;
        Provider<ConfigSnapshot> snapshot = this.configSnapshotProvider;
        // This single TaskExecutorFactory instance is cast to a raw Provider at each use. It is
        // the task executor given to the loader and to every listener factory that pairs a tracker
        // or the manager with an executor.
        TaskExecutorFactory taskExecutor = TaskExecutorFactory.INSTANCE;
        Provider responseLoader = new ResponseLoaderFactory(parser, snapshot, (Provider) taskExecutor);
        if (!(responseLoader instanceof CachingProvider)) {
            responseLoader = new CachingProvider<>(responseLoader);
        }
        responseLoaderProvider = responseLoader;
        Provider<ConfigSnapshot> managerSnapshot = this.configSnapshotProvider;
        Provider<ResponseCache> cache = this.responseCacheProvider;
        RootComponent root = parent.root;
        // ServiceProvider.create takes the snapshot, cache, root executor, wrapped loader and root
        // clock in the same order as the ResponseManager constructor it calls later. The manager
        // it yields is shared by the status, progress, client-callback and data listener factories
        // and by the component controller.
        Provider responseManager = ServiceProvider.create(managerSnapshot, cache, root.executorProvider, responseLoader, root.clockProvider);
        if (!(responseManager instanceof CachingProvider)) {
            responseManager = new CachingProvider<>(responseManager);
        }
        this.responseManagerProvider = responseManager;
        Provider<JSONObject> statusJson = this.jsonConfigProvider;
        // The status, progress, client-callback and data listener-set factories are all built the
        // same way. Each takes the wrapped manager, the task executor and the JSON config, and is
        // wrapped before it joins its set.
        Provider responseStatusListeners = new ResponseStatusListenersFactory(responseManager, (Provider) taskExecutor, statusJson);
        this.responseStatusListenersProvider = !(responseStatusListeners instanceof CachingProvider) ? new CachingProvider<>(responseStatusListeners) : responseStatusListeners;
        // ProviderSet.builder takes the count of single-entry providers first and the count of set
        // providers second. Here that gives 0 singles and 3 sets, matching the three
        // collectionProviders adds that follow. Keep both numbers equal to the adds whenever a
        // contributor is added or removed.
        ProviderSetBuilder statusBuilder = ProviderSet.builder(0, 3);
        Provider<Set<ListenerEntry<StatusListener>>> primaryStatusListeners = parent.primaryStatusListenersProvider;
        statusBuilder.collectionProviders.add(primaryStatusListeners);
        Provider<Set<ListenerEntry<StatusListener>>> secondaryStatusListeners = parent.secondaryStatusListenersProvider;
        statusBuilder.collectionProviders.add(secondaryStatusListeners);
        Provider<Set<ListenerEntry<StatusListener>>> responseStatus = this.responseStatusListenersProvider;
        statusBuilder.collectionProviders.add(responseStatus);
        // The built set is stored in the field and also cast to ProviderSet, so the dispatcher
        // factory receives the concrete set type.
        ProviderSet statusSet = (ProviderSet) (statusListenersProvider = statusBuilder.build());
        Provider statusDispatcher = new StatusDispatcherFactory(statusSet);
        this.statusDispatcherProvider = !(statusDispatcher instanceof CachingProvider) ? new CachingProvider<>(statusDispatcher) : statusDispatcher;
        // The request target comes straight from requestModule and stays unwrapped. Together with
        // request info and the parent's tracking config it builds the request tracker. That
        // tracker is shared by the display, progress, interaction and dismiss listener entries.
        RequestTargetFactory requestTargetFactory = (RequestTargetFactory) (this.requestTargetProvider = new RequestTargetFactory(requestModule));
        Provider<RequestInfo> trackerRequestInfo = this.requestInfoProvider;
        Provider<TrackingConfig> trackingConfig = parent.trackingConfigProvider;
        Provider requestTracker = new RequestTrackerFactory(requestTargetFactory, trackerRequestInfo, trackingConfig);
        if (!(requestTracker instanceof CachingProvider)) {
            requestTracker = new CachingProvider<>(requestTracker);
        }
        this.requestTrackerProvider = requestTracker;
        // Listener-entry factories like these two are stored unwrapped. Each pairs the wrapped
        // request tracker with the task executor.
        this.trackerDisplayListenerProvider = new TrackerDisplayListenerFactory(requestTracker, (Provider) taskExecutor);
        this.trackerProgressListenerProvider = new TrackerProgressListenerFactory(requestTracker, (Provider) taskExecutor);
        Provider<ResponseManager> progressManager = this.responseManagerProvider;
        Provider<JSONObject> progressJson = this.jsonConfigProvider;
        Provider responseProgressListeners = new ResponseProgressListenersFactory(progressManager, (Provider) taskExecutor, progressJson);
        this.responseProgressListenersProvider = !(responseProgressListeners instanceof CachingProvider) ? new CachingProvider<>(responseProgressListeners) : responseProgressListeners;
        // Worked count for this builder: the individual adds are the parent's primary and
        // secondary entries plus the tracker entry, giving 3. The collection adds are the parent's
        // two sets plus the response set, also 3, hence builder(3, 3).
        ProviderSetBuilder progressBuilder = ProviderSet.builder(3, 3);
        Provider<ListenerEntry<ProgressListener>> primaryProgressListener = parent.primaryProgressListenerProvider;
        progressBuilder.individualProviders.add(primaryProgressListener);
        Provider<ListenerEntry<ProgressListener>> secondaryProgressListener = parent.secondaryProgressListenerProvider;
        progressBuilder.individualProviders.add(secondaryProgressListener);
        Provider<Set<ListenerEntry<ProgressListener>>> primaryProgressListeners = parent.primaryProgressListenersProvider;
        progressBuilder.collectionProviders.add(primaryProgressListeners);
        Provider<Set<ListenerEntry<ProgressListener>>> secondaryProgressListeners = parent.secondaryProgressListenersProvider;
        progressBuilder.collectionProviders.add(secondaryProgressListeners);
        Provider<ListenerEntry<ProgressListener>> trackerProgress = this.trackerProgressListenerProvider;
        progressBuilder.individualProviders.add(trackerProgress);
        Provider<Set<ListenerEntry<ProgressListener>>> responseProgress = this.responseProgressListenersProvider;
        progressBuilder.collectionProviders.add(responseProgress);
        ProviderSet progressSet = (ProviderSet) (progressListenersProvider = progressBuilder.build());
        Provider progressDispatcher = new ProgressDispatcherFactory(progressSet);
        if (!(progressDispatcher instanceof CachingProvider)) {
            progressDispatcher = new CachingProvider<>(progressDispatcher);
        }
        progressDispatcherProvider = progressDispatcher;
        Provider<RequestInfo> monitorRequestInfo = this.requestInfoProvider;
        // The progress monitor is built from the wrapped progress dispatcher, and its display
        // listeners join the display set below. Progress wiring therefore has to precede display
        // wiring.
        Provider progressMonitor = new ProgressMonitorFactory(progressDispatcher, monitorRequestInfo);
        if (!(progressMonitor instanceof CachingProvider)) {
            progressMonitor = new CachingProvider<>(progressMonitor);
        }
        progressMonitorProvider = progressMonitor;
        this.progressMonitorDisplayListenersProvider = new ProgressMonitorDisplayListenersFactory(viewModule, progressMonitor);
        Provider<Context> viewContext = parent.contextProvider;
        Provider<DeviceInfo> deviceInfo = parent.deviceInfoProvider;
        // The view tracker and the view come directly from viewModule and are not wrapped. They
        // are held as concrete types because ViewObserverFactory takes them in that form.
        ViewTrackerFactory viewTrackerFactory = (ViewTrackerFactory) (this.viewTrackerProvider = new ViewTrackerFactory(viewModule, viewContext, deviceInfo));
        ViewFactory viewFactory = (ViewFactory) (this.viewProvider = new ViewFactory(viewModule));
        Provider<TrackerSettings> trackerSettings = parent.root.trackerSettingsProvider;
        SchedulerFactory observerScheduler;
        // One SchedulerFactory instance is held under two names. observerScheduler goes to the
        // view observer here, and scheduler goes to the container monitor further down.
        SchedulerFactory scheduler = observerScheduler = SchedulerFactory.INSTANCE;
        Provider viewObserver = new ViewObserverFactory(viewTrackerFactory, viewContext, trackerSettings, viewFactory, observerScheduler);
        if (!(viewObserver instanceof CachingProvider)) {
            viewObserver = new CachingProvider<>(viewObserver);
        }
        viewObserverProvider = viewObserver;
        // The view observer's display entry needs viewModule as well as the wrapped observer and
        // the task executor.
        viewObserverDisplayListenerProvider = new ViewObserverDisplayListenerFactory(viewModule, viewObserver, (Provider) taskExecutor);
        // There are 4 single entries: the parent's primary and secondary, the tracker and the view
        // observer. There are 3 sets: the parent's two and the progress monitor's. The display
        // dispatcher built from them is reused by the display tracker and the component
        // controller.
        ProviderSetBuilder displayBuilder = ProviderSet.builder(4, 3);
        Provider<ListenerEntry<DisplayListener>> primaryDisplayListener = parent.primaryDisplayListenerProvider;
        displayBuilder.individualProviders.add(primaryDisplayListener);
        Provider<Set<ListenerEntry<DisplayListener>>> primaryDisplayListeners = parent.primaryDisplayListenersProvider;
        displayBuilder.collectionProviders.add(primaryDisplayListeners);
        Provider<Set<ListenerEntry<DisplayListener>>> secondaryDisplayListeners = parent.secondaryDisplayListenersProvider;
        displayBuilder.collectionProviders.add(secondaryDisplayListeners);
        Provider<ListenerEntry<DisplayListener>> secondaryDisplayListener = parent.secondaryDisplayListenerProvider;
        displayBuilder.individualProviders.add(secondaryDisplayListener);
        Provider<ListenerEntry<DisplayListener>> trackerDisplay = this.trackerDisplayListenerProvider;
        displayBuilder.individualProviders.add(trackerDisplay);
        Provider<Set<ListenerEntry<DisplayListener>>> progressMonitorDisplay = this.progressMonitorDisplayListenersProvider;
        displayBuilder.collectionProviders.add(progressMonitorDisplay);
        Provider<ListenerEntry<DisplayListener>> viewObserverDisplay = viewObserverDisplayListenerProvider;
        displayBuilder.individualProviders.add(viewObserverDisplay);
        ProviderSet displaySet = (ProviderSet) (displayListenersProvider = displayBuilder.build());
        Provider displayDispatcher = new DisplayDispatcherFactory(displaySet);
        displayDispatcherProvider = !(displayDispatcher instanceof CachingProvider) ? new CachingProvider<>(displayDispatcher) : displayDispatcher;
        Provider<RequestTracker> interactionTracker = this.requestTrackerProvider;
        trackerInteractionListenerProvider = new TrackerInteractionListenerFactory(interactionTracker, (Provider) taskExecutor);
        // There are 3 single entries here: the parent's two plus the tracker's interaction entry.
        // There are 2 sets, both from the parent.
        ProviderSetBuilder interactionBuilder = ProviderSet.builder(3, 2);
        Provider<ListenerEntry<InteractionListener>> primaryInteractionListener = parent.primaryInteractionListenerProvider;
        interactionBuilder.individualProviders.add(primaryInteractionListener);
        Provider<ListenerEntry<InteractionListener>> secondaryInteractionListener = parent.secondaryInteractionListenerProvider;
        interactionBuilder.individualProviders.add(secondaryInteractionListener);
        Provider<Set<ListenerEntry<InteractionListener>>> primaryInteractionListeners = parent.primaryInteractionListenersProvider;
        interactionBuilder.collectionProviders.add(primaryInteractionListeners);
        Provider<Set<ListenerEntry<InteractionListener>>> secondaryInteractionListeners = parent.secondaryInteractionListenersProvider;
        interactionBuilder.collectionProviders.add(secondaryInteractionListeners);
        Provider<ListenerEntry<InteractionListener>> trackerInteraction = trackerInteractionListenerProvider;
        interactionBuilder.individualProviders.add(trackerInteraction);
        ProviderSet interactionSet = (ProviderSet) (interactionListenersProvider = interactionBuilder.build());
        Provider interactionDispatcher = new InteractionDispatcherFactory(interactionSet);
        interactionDispatcherProvider = !(interactionDispatcher instanceof CachingProvider) ? new CachingProvider<>(interactionDispatcher) : interactionDispatcher;
        Provider<RequestInfo> visibilityRequestInfo = this.requestInfoProvider;
        Provider<TrackingConfig> visibilityTrackingConfig = this.parent.trackingConfigProvider;
        // The visibility tracker takes the same request info and tracking config as the request
        // tracker but is a separate object. Only its listener joins the visibility set, alongside
        // the parent's set, giving builder(1, 1).
        Provider visibilityTracker = new VisibilityTrackerFactory(visibilityRequestInfo, visibilityTrackingConfig);
        if (!(visibilityTracker instanceof CachingProvider)) {
            visibilityTracker = new CachingProvider<>(visibilityTracker);
        }
        visibilityTrackerProvider = visibilityTracker;
        visibilityTrackerListenerProvider = new VisibilityTrackerListenerFactory(visibilityTracker, (Provider) taskExecutor);
        ProviderSetBuilder visibilityBuilder = ProviderSet.builder(1, 1);
        Provider<Set<ListenerEntry<VisibilityListener>>> parentVisibilityListeners = this.parent.visibilityListenersProvider;
        visibilityBuilder.collectionProviders.add(parentVisibilityListeners);
        Provider<ListenerEntry<VisibilityListener>> trackerVisibility = visibilityTrackerListenerProvider;
        visibilityBuilder.individualProviders.add(trackerVisibility);
        ProviderSet visibilitySet = (ProviderSet) (visibilityListenersProvider = visibilityBuilder.build());
        Provider visibilityDispatcher = new VisibilityDispatcherFactory(visibilitySet);
        visibilityDispatcherProvider = !(visibilityDispatcher instanceof CachingProvider) ? new CachingProvider<>(visibilityDispatcher) : visibilityDispatcher;
        Provider<RequestTracker> dismissTracker = this.requestTrackerProvider;
        trackerDismissListenerProvider = new TrackerDismissListenerFactory(dismissTracker, (Provider) taskExecutor);
        // The view container comes from viewModule unwrapped. The container monitor built from it
        // supplies both a dismiss entry and a client-callback entry below, so it has to be built
        // before either set.
        viewContainerProvider = new ViewContainerFactory(viewModule);
        Provider<Context> containerContext = this.parent.contextProvider;
        Provider<ViewContainer> viewContainer = viewContainerProvider;
        Provider<RequestInfo> containerRequestInfo = this.requestInfoProvider;
        Provider<EnvironmentInfo> containerEnvironmentInfo = this.parent.root.environmentInfoProvider;
        Provider containerMonitor = new ContainerMonitorFactory(containerContext, viewContainer, containerRequestInfo, containerEnvironmentInfo, scheduler);
        if (!(containerMonitor instanceof CachingProvider)) {
            containerMonitor = new CachingProvider<>(containerMonitor);
        }
        containerMonitorProvider = containerMonitor;
        containerMonitorDismissListenerProvider = new ContainerMonitorDismissListenerFactory(viewModule, containerMonitor);
        Provider<Context> dismissContext = this.parent.appContextProvider;
        Provider<EnvironmentInfo> dismissEnvironmentInfo = this.parent.root.environmentInfoProvider;
        Provider<RequestInfo> dismissRequestInfo = this.requestInfoProvider;
        Provider<DeviceInfo> dismissDeviceInfo = this.parent.deviceInfoProvider;
        // The context-based dismiss entry takes viewModule, the parent's app context, environment
        // info, request info and device info.
        contextDismissListenerProvider = new ContextDismissListenerFactory(viewModule, dismissContext, dismissEnvironmentInfo, dismissRequestInfo, dismissDeviceInfo);
        // There are 7 single entries: the parent's four plus the tracker, container monitor and
        // context entries. There are 3 sets, all from the parent.
        ProviderSetBuilder dismissBuilder = ProviderSet.builder(7, 3);
        Provider<ListenerEntry<DismissListener>> primaryDismissListener = this.parent.primaryDismissListenerProvider;
        dismissBuilder.individualProviders.add(primaryDismissListener);
        Provider<ListenerEntry<DismissListener>> secondaryDismissListener = this.parent.secondaryDismissListenerProvider;
        dismissBuilder.individualProviders.add(secondaryDismissListener);
        Provider<ListenerEntry<DismissListener>> tertiaryDismissListener = this.parent.tertiaryDismissListenerProvider;
        dismissBuilder.individualProviders.add(tertiaryDismissListener);
        Provider<Set<ListenerEntry<DismissListener>>> primaryDismissListeners = this.parent.primaryDismissListenersProvider;
        dismissBuilder.collectionProviders.add(primaryDismissListeners);
        Provider<Set<ListenerEntry<DismissListener>>> secondaryDismissListeners = this.parent.secondaryDismissListenersProvider;
        dismissBuilder.collectionProviders.add(secondaryDismissListeners);
        Provider<Set<ListenerEntry<DismissListener>>> tertiaryDismissListeners = this.parent.tertiaryDismissListenersProvider;
        dismissBuilder.collectionProviders.add(tertiaryDismissListeners);
        Provider<ListenerEntry<DismissListener>> quaternaryDismissListener = this.parent.quaternaryDismissListenerProvider;
        dismissBuilder.individualProviders.add(quaternaryDismissListener);
        Provider<ListenerEntry<DismissListener>> trackerDismiss = trackerDismissListenerProvider;
        dismissBuilder.individualProviders.add(trackerDismiss);
        Provider<ListenerEntry<DismissListener>> containerMonitorDismiss = containerMonitorDismissListenerProvider;
        dismissBuilder.individualProviders.add(containerMonitorDismiss);
        Provider<ListenerEntry<DismissListener>> contextDismiss = contextDismissListenerProvider;
        dismissBuilder.individualProviders.add(contextDismiss);
        ProviderSet dismissSet = (ProviderSet) (dismissListenersProvider = dismissBuilder.build());
        Provider dismissDispatcher = new DismissDispatcherFactory(dismissSet);
        dismissDispatcherProvider = !(dismissDispatcher instanceof CachingProvider) ? new CachingProvider<>(dismissDispatcher) : dismissDispatcher;
        Provider<DisplayDispatcher> trackedDisplayDispatcher = displayDispatcherProvider;
        // The display tracker wraps the display dispatcher. It is needed both by the callback
        // module's listener and by viewController.
        Provider displayTracker = new DisplayTrackerFactory(trackedDisplayDispatcher);
        displayTrackerProvider = !(displayTracker instanceof CachingProvider) ? new CachingProvider<>(displayTracker) : displayTracker;
        CallbackModule module = this.callbackModule;
        Provider<DisplayTracker> moduleDisplayTracker = displayTrackerProvider;
        callbackModuleListenerProvider = new CallbackModuleListenerFactory(module, moduleDisplayTracker);
        Provider<ResponseManager> callbackManager = this.responseManagerProvider;
        Provider<JSONObject> callbackJson = this.jsonConfigProvider;
        Provider responseClientCallbacks = new ResponseClientCallbacksFactory(callbackManager, (Provider) taskExecutor, callbackJson);
        responseClientCallbacksProvider = !(responseClientCallbacks instanceof CachingProvider) ? new CachingProvider<>(responseClientCallbacks) : responseClientCallbacks;
        Provider<ContainerMonitor> callbackContainerMonitor = containerMonitorProvider;
        containerMonitorClientCallbackProvider = new ContainerMonitorClientCallbackFactory(viewModule, callbackContainerMonitor);
        // There are 2 single entries, from the callback module and the container monitor. There
        // are 2 sets, the parent's callbacks and the manager-backed callbacks.
        ProviderSetBuilder callbackBuilder = ProviderSet.builder(2, 2);
        Provider<Set<ListenerEntry<ClientCallback>>> parentClientCallbacks = this.parent.clientCallbacksProvider;
        callbackBuilder.collectionProviders.add(parentClientCallbacks);
        Provider<ListenerEntry<ClientCallback>> moduleCallback = callbackModuleListenerProvider;
        callbackBuilder.individualProviders.add(moduleCallback);
        Provider<Set<ListenerEntry<ClientCallback>>> responseCallbacks = responseClientCallbacksProvider;
        callbackBuilder.collectionProviders.add(responseCallbacks);
        Provider<ListenerEntry<ClientCallback>> containerCallback = containerMonitorClientCallbackProvider;
        callbackBuilder.individualProviders.add(containerCallback);
        ProviderSet callbackSet = (ProviderSet) (clientCallbacksProvider = callbackBuilder.build());
        Provider clientCallbackDispatcher = new ClientCallbackDispatcherFactory(callbackSet);
        clientCallbackDispatcherProvider = !(clientCallbackDispatcher instanceof CachingProvider) ? new CachingProvider<>(clientCallbackDispatcher) : clientCallbackDispatcher;
        // The event set holds only the parent's handler set, so this component contributes no
        // event handlers of its own.
        ProviderSetBuilder eventBuilder = ProviderSet.builder(0, 1);
        Provider<Set<ListenerEntry<EventHandler>>> parentEventHandlers = this.parent.eventHandlersProvider;
        eventBuilder.collectionProviders.add(parentEventHandlers);
        ProviderSet eventSet = (ProviderSet) (eventHandlersProvider = eventBuilder.build());
        Provider eventDispatcher = new EventDispatcherFactory(eventSet);
        eventDispatcherProvider = !(eventDispatcher instanceof CachingProvider) ? new CachingProvider<>(eventDispatcher) : eventDispatcher;
        Provider<StatusDispatcher> monitoredStatusDispatcher = this.statusDispatcherProvider;
        // The status monitor is built on the status dispatcher, and its playback listeners make up
        // the whole playback set. The playback dispatcher, and the coordinator after it, therefore
        // depend on the status wiring above.
        Provider statusMonitor = new StatusMonitorFactory(monitoredStatusDispatcher);
        if (!(statusMonitor instanceof CachingProvider)) {
            statusMonitor = new CachingProvider<>(statusMonitor);
        }
        statusMonitorProvider = statusMonitor;
        this.statusMonitorPlaybackListenersProvider = new StatusMonitorPlaybackListenersFactory(statusMonitor);
        ProviderSetBuilder playbackBuilder = ProviderSet.builder(0, 1);
        Provider<Set<ListenerEntry<PlaybackListener>>> statusMonitorPlayback = this.statusMonitorPlaybackListenersProvider;
        playbackBuilder.collectionProviders.add(statusMonitorPlayback);
        ProviderSet playbackSet = (ProviderSet) (playbackListenersProvider = playbackBuilder.build());
        Provider playbackDispatcher = new PlaybackDispatcherFactory(playbackSet);
        this.playbackDispatcherProvider = !(playbackDispatcher instanceof CachingProvider) ? new CachingProvider<>(playbackDispatcher) : playbackDispatcher;
        Provider<ClientCallbackDispatcher> coordinatedCallbacks = clientCallbackDispatcherProvider;
        Provider<PlaybackDispatcher> coordinatedPlayback = this.playbackDispatcherProvider;
        // The coordinator combines the client-callback dispatcher and the playback dispatcher, so
        // it must come after both.
        Provider callbackCoordinator = new CallbackCoordinatorFactory(coordinatedCallbacks, coordinatedPlayback);
        callbackCoordinatorProvider = !(callbackCoordinator instanceof CachingProvider) ? new CachingProvider<>(callbackCoordinator) : callbackCoordinator;
        Provider<ResponseManager> dataManager = this.responseManagerProvider;
        Provider<JSONObject> dataJson = this.jsonConfigProvider;
        Provider responseDataListeners = new ResponseDataListenersFactory(dataManager, (Provider) taskExecutor, dataJson);
        this.responseDataListenersProvider = !(responseDataListeners instanceof CachingProvider) ? new CachingProvider<>(responseDataListeners) : responseDataListeners;
        ProviderSetBuilder dataBuilder = ProviderSet.builder(0, 2);
        Provider<Set<ListenerEntry<DataListener>>> parentDataListeners = this.parent.dataListenersProvider;
        dataBuilder.collectionProviders.add(parentDataListeners);
        Provider<Set<ListenerEntry<DataListener>>> responseData = this.responseDataListenersProvider;
        dataBuilder.collectionProviders.add(responseData);
        // The data set merges the parent's set with the manager-backed set. It is passed to
        // DataDispatcherFactory through the field type, together with the app context and request
        // info.
        this.dataListenersProvider = dataBuilder.build();
        Provider<Context> dataContext = this.parent.appContextProvider;
        Provider<Set<ListenerEntry<DataListener>>> dataListeners = this.dataListenersProvider;
        Provider<RequestInfo> dataRequestInfo = this.requestInfoProvider;
        Provider dataDispatcher = new DataDispatcherFactory(dataContext, dataListeners, dataRequestInfo);
        dataDispatcherProvider = !(dataDispatcher instanceof CachingProvider) ? new CachingProvider<>(dataDispatcher) : dataDispatcher;
        // Session state is built through the state module created at the start of the constructor.
        // Its inputs are the app context, the root's environment info, request info and the root's
        // session config. The client session then layers the session module and the app context on
        // top of it.
        Provider sessionState = StateModuleFactory.create(stateModule, this.parent.appContextProvider, this.parent.root.environmentInfoProvider, this.requestInfoProvider, this.parent.root.sessionConfigProvider);
        this.sessionStateProvider = !(sessionState instanceof CachingProvider) ? new CachingProvider<>(sessionState) : sessionState;
        SessionModule session = this.sessionModule;
        Provider<Context> sessionContext = this.parent.appContextProvider;
        Provider<SessionState> state = this.sessionStateProvider;
        Provider clientSession = new ClientSessionFactory(session, sessionContext, state);
        clientSessionProvider = !(clientSession instanceof CachingProvider) ? new CachingProvider<>(clientSession) : clientSession;
        Provider<Executor> lifecycleExecutor = this.parent.root.executorProvider;
        // The lifecycle listener uses the root executor, not the task executor used by the other
        // listener entries.
        this.lifecycleListenerProvider = new LifecycleListenerFactory(viewModule, lifecycleExecutor);
        ProviderSetBuilder lifecycleBuilder = ProviderSet.builder(1, 1);
        Provider<Set<ListenerEntry<LifecycleListener>>> parentLifecycleListeners = this.parent.lifecycleListenersProvider;
        lifecycleBuilder.collectionProviders.add(parentLifecycleListeners);
        Provider<ListenerEntry<LifecycleListener>> lifecycleListener = this.lifecycleListenerProvider;
        lifecycleBuilder.individualProviders.add(lifecycleListener);
        ProviderSet lifecycleSet = (ProviderSet) (lifecycleListenersProvider = lifecycleBuilder.build());
        Provider lifecycleDispatcher = new LifecycleDispatcherFactory(lifecycleSet);
        lifecycleDispatcherProvider = !(lifecycleDispatcher instanceof CachingProvider) ? new CachingProvider<>(lifecycleDispatcher) : lifecycleDispatcher;
        // The component controller is built last because it reads thirteen providers assigned
        // above. It takes them positionally: interaction, display, parent config, client callback,
        // listener registry, root executor, data, manager, client session, status, session state,
        // parent controller state and lifecycle.
        Provider componentController = ComponentControllerFactory.create(interactionDispatcherProvider, displayDispatcherProvider, this.parent.controllerConfigProvider, clientCallbackDispatcherProvider, this.parent.listenerRegistryProvider, this.parent.root.executorProvider, dataDispatcherProvider, this.responseManagerProvider, clientSessionProvider, this.statusDispatcherProvider, this.sessionStateProvider, this.parent.controllerStateProvider, lifecycleDispatcherProvider);
        componentControllerProvider = !(componentController instanceof CachingProvider) ? new CachingProvider<>(componentController) : componentController;
    }

    @Override
    public final DispatcherBundle dispatcherBundle() {
        // Each argument resolves its provider at call time. The order is positional: interaction,
        // progress, display, dismiss, the parent's listener registry, client callback and event
        // dispatcher.
        return new DispatcherBundle(interactionDispatcherProvider.get(), progressDispatcherProvider.get(), displayDispatcherProvider.get(), dismissDispatcherProvider.get(), parent.listenerRegistryProvider.get(), clientCallbackDispatcherProvider.get(), eventDispatcherProvider.get());
    }

    @Override
    public final ViewController viewController() {
        Context context = parent.appContextProvider.get();
        StatusDispatcher statusDispatcher = this.statusDispatcherProvider.get();
        ViewObserver viewObserver = viewObserverProvider.get();
        Executor executor = ExecutorPool.DEFAULT;
        // The view observer is paired with ExecutorPool.DEFAULT in a single entry inside an
        // immutable singleton set, and that set becomes the controller's only observer registry.
        Set set = Collections.singleton(new ListenerEntry<>(viewObserver, executor));
        ObserverRegistry observers = new ObserverRegistry(set);
        ViewSpec viewSpec = this.viewModule.viewSpec;
        // The view spec is read from viewModule's field on every call and passed through
        // Checks.checkNotNull with this message before the controller is built.
        Checks.checkNotNull(viewSpec, "Cannot return null from a non-@Nullable @Provides method");
        DisplayTracker displayTracker = displayTrackerProvider.get();
        ResourceLoader resourceLoader = parent.root.resourceLoaderProvider.get();
        ViewController controller = new ViewController(context, statusDispatcher, observers, viewSpec, displayTracker, resourceLoader);
        // These fields are set after construction. Request target, request info and extras come
        // from static provide calls on requestModule rather than from the provider fields. The
        // status dispatcher is fetched again from its provider.
        controller.requestTarget = RequestTargetFactory.provide(requestModule);
        controller.requestInfo = RequestInfoFactory.provide(requestModule);
        controller.statusDispatcher = this.statusDispatcherProvider.get();
        controller.dismissDispatcher = dismissDispatcherProvider.get();
        controller.requestExtras = RequestExtrasFactory.provide(requestModule);
        return controller;
    }

    /**
     * This and the accessors below each return whatever get on the matching provider field yields.
     */
    @Override
    public final StatusDispatcher statusDispatcher() {
        return statusDispatcherProvider.get();
    }

    @Override
    public final DisplayDispatcher displayDispatcher() {
        return displayDispatcherProvider.get();
    }

    @Override
    public final InteractionDispatcher interactionDispatcher() {
        return interactionDispatcherProvider.get();
    }

    @Override
    public final ProgressDispatcher progressDispatcher() {
        return progressDispatcherProvider.get();
    }

    @Override
    public final VisibilityDispatcher visibilityDispatcher() {
        return visibilityDispatcherProvider.get();
    }

    @Override
    public final ComponentController componentController() {
        return componentControllerProvider.get();
    }

    @Override
    public final ClientCallbackDispatcher clientCallbackDispatcher() {
        return clientCallbackDispatcherProvider.get();
    }

    @Override
    public final CallbackCoordinator callbackCoordinator() {
        return callbackCoordinatorProvider.get();
    }
}
