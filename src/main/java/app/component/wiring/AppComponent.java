/*
 * Wires the ad request graph for one component. The constructor fills every provider field in
 * dependency order, giving each factory the providers made before it plus providers from the
 * parent component and its core component. Most factories are wrapped in CachedProvider. Listener
 * contributions from parent and child are merged through SetProviderFactory builders into sets
 * that feed sinks, handlers and tasks. The accessor methods, createRequestSpec and createSession
 * then pull objects from these fields. Fields stay public and assignable: replacing one later
 * changes what the accessors return, but not what factories captured during construction.
 */
package app.component.wiring;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Final BaseAdComponent subclass. It keeps a final parent reference, from which it reads the
 * application context, listener contributions, metadata and the core component's shared providers.
 */
@SuppressWarnings("WeakerAccess")
public final class AppComponent extends BaseAdComponent {

    /**
     * Source of the parent-level providers, such as contextProvider, clockProvider and the
     * listener contribution providers. Its coreComponent supplies credentials, executors, the
     * session seed and configs. It is final, so it cannot be swapped after construction.
     */
    public final ParentComponent parentComponent;

    /**
     * Passed to SettingsFactory and RouteFactory in the constructor, and read again at call time
     * by createSession. Reassigning this field therefore affects createSession but not the
     * factories built from the earlier value.
     */
    public RequestModule contextHolder;

    /**
     * Its configuration field must be non-null whenever createSession runs. Several factories
     * receive this object itself rather than a provider, so they keep the reference given at
     * construction even if this field is replaced later.
     */
    public ClientConfig clientConfig;

    /**
     * Initialized at declaration, so it already exists when the constructor body hands it to
     * SignalListenerFactory.
     */
    public ClickTracker clickTracker = new ClickTracker();

    /**
     * Created in the constructor before StoreFactory.create receives it; that order must be kept.
     */
    public MetricsSink metricsSink;

    /**
     * Created in the constructor before PrefsFactory receives it.
     */
    public SessionStore sessionStore;

    /**
     * Builds a RequestSpec by calling get() on seven providers. The argument order must match the
     * RequestSpec constructor. The metadata comes from the parent rather than from this component.
     * Each call invokes get() on every provider again.
     */
    @Override
    public final RequestSpec createRequestSpec() {
        return new RequestSpec(
                offerSetProvider.get(),
                adRequestProvider.get(),
                rewardProvider.get(),
                paramsFactoryProvider.get(),
                parentComponent.adMetadataProvider.get(),
                hostProvider.get(),
                hostListProvider.get()
        );
    }

    @Override
    public final AdSession createSession() {
        // The application context comes from the parent component, not from contextHolder.
        Context context = parentComponent.applicationContextProvider.get();
        AdConfiguration configuration = clientConfig.configuration;
        // The non-null check runs before AdSession is constructed, so a null configuration is
        // reported with this message instead of being passed into the session.
        app.sdk.mobile.ads.api.util.Checks.checkNotNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        // The listener set holds exactly one binding: the renderer paired with
        // AdExecutors.defaultExecutor. Settings and the event sink are fetched here and then
        // fetched again below, so the constructor argument and the later field write come from
        // separate calls.
        AdSession session = new AdSession(
                context,
                configuration,
                new ListenerSet(
                        Collections.singleton(new ListenerBinding<>(
                                renderProvider.get(),
                                AdExecutors.defaultExecutor
                        ))),
                hostFactoryProvider.get(),
                eventSinkProvider.get(),
                paramsProvider.get(),
                SettingsFactory.provide(contextHolder),
                parentComponent.coreComponent.sessionEnvironmentProvider.get());

        // These fields are written only after the AdSession constructor returns, so route,
        // paramsBuilder and extras are not visible to code inside that constructor. Settings and
        // eventSink are assigned from new calls rather than reusing the values passed above.
        session.route = RouteFactory.provide(contextHolder);
        session.settings = SettingsFactory.provide(contextHolder);
        session.eventSink = eventSinkProvider.get();
        session.paramsBuilder = paramsFactoryProvider.get();
        session.extras = SessionExtrasFactory.provide(contextHolder);

        return session;
    }

    public InstanceProvider<Session> sessionProvider;

    public InstanceProvider<ListenerHub> listenerProvider;

    /**
     * Each provider field stays null until its step in the constructor assigns it. A factory may
     * therefore be given only fields that are already set; moving a step above one of its inputs
     * would pass null.
     */
    public InstanceProvider<Settings> settingsProvider;
    public InstanceProvider<Token> tokenProvider;
    public InstanceProvider<Storage> storageProvider;
    public InstanceProvider<JSONObject> jsonProvider;
    public InstanceProvider<LogWriter> logProvider;
    public InstanceProvider<Event> eventProvider;
    /**
     * eventSetProvider holds this component's own event listener set. secondaryEventSetProvider
     * holds the merged set of the parent's two providers plus this one.
     */
    public InstanceProvider<Set<ListenerBinding<EventSinkListener>>> eventSetProvider;
    public InstanceProvider<Set<ListenerBinding<EventSinkListener>>> secondaryEventSetProvider;
    public InstanceProvider<EventSink> eventSinkProvider;
    public InstanceProvider<Route> routeProvider;
    public InstanceProvider<ListenerBinding<OfferListener>> offerProvider;
    public InstanceProvider<ListenerBinding<AdListener>> adProvider;
    /**
     * adSetProvider is this component's own ad listener set. adSetSecondaryProvider is the merged
     * set that feeds AdRequestFactory.
     */
    public InstanceProvider<Set<ListenerBinding<AdListener>>> adSetProvider;
    public InstanceProvider<Set<ListenerBinding<AdListener>>> adSetSecondaryProvider;
    public InstanceProvider<AdRequest> adRequestProvider;
    public InstanceProvider<AdDispatcher> adDispatcherProvider;
    /**
     * Though named for ads, this supplies offer listener bindings from
     * AdDispatcherListenersFactory, and it is merged into the offer listener set.
     */
    public InstanceProvider<Set<ListenerBinding<OfferListener>>> adListenerSetProvider;
    public InstanceProvider<ViewHost> viewProvider;
    public InstanceProvider<View> viewHolderProvider;
    public InstanceProvider<Renderer> renderProvider;
    public InstanceProvider<ListenerBinding<OfferListener>> bannerProvider;
    /**
     * Despite its name, this field receives the merged set of every offer listener contribution,
     * which feeds RewardHandlerFactory.
     */
    public InstanceProvider<Set<ListenerBinding<OfferListener>>> bannerSetProvider;
    public InstanceProvider<RewardHandler> rewardProvider;
    public InstanceProvider<ListenerBinding<InviteListener>> inviteProvider;
    public InstanceProvider<Set<ListenerBinding<InviteListener>>> inviteSetProvider;
    public InstanceProvider<OfferSet> offerSetProvider;
    public InstanceProvider<Timer> timerProvider;
    public InstanceProvider<ListenerBinding<PingListener>> pingProvider;
    public InstanceProvider<Set<ListenerBinding<PingListener>>> pingSetProvider;
    public InstanceProvider<PingHandler> pingHandlerProvider;
    public InstanceProvider<ListenerBinding<FetchListener>> sessionEventProvider;
    public InstanceProvider<AdCache> adCacheProvider;
    public InstanceProvider<AdLoader> adLoaderProvider;
    public InstanceProvider<ListenerBinding<FetchListener>> loaderProvider;
    public InstanceProvider<ListenerBinding<FetchListener>> fetchProvider;
    public InstanceProvider<Set<ListenerBinding<FetchListener>>> fetchSetProvider;
    public InstanceProvider<ParamsBuilder> paramsFactoryProvider;
    public InstanceProvider<Params> paramsProvider;
    public InstanceProvider<ListenerBinding<app.sdk.mobile.ads.api.request.listeners.SignalListener>> signalProvider;
    public InstanceProvider<Set<ListenerBinding<app.sdk.mobile.ads.api.request.listeners.SignalListener>>> signalSetProvider;
    public InstanceProvider<ListenerBinding<app.sdk.mobile.ads.api.request.listeners.SignalListener>> signalSinkProvider;
    public InstanceProvider<Set<ListenerBinding<app.sdk.mobile.ads.api.request.listeners.SignalListener>>> signalSetSecondaryProvider;
    public InstanceProvider<Host> hostProvider;
    public InstanceProvider<Set<ListenerBinding<app.sdk.mobile.ads.api.hosts.HostListener>>> hostSetProvider;
    public InstanceProvider<HostList> hostListProvider;
    public InstanceProvider<Set<ListenerBinding<HostRegistryListener>>> hostSetSecondaryProvider;
    public InstanceProvider<HostRegistry> hostFactoryProvider;
    public InstanceProvider<Network> networkProvider;
    public InstanceProvider<Set<ListenerBinding<PathListener>>> pathSetProvider;
    public InstanceProvider<Set<ListenerBinding<PathListener>>> pathSetSecondaryProvider;
    public InstanceProvider<Path> pathProvider;
    public InstanceProvider<Cookie> cookieProvider;
    public InstanceProvider<Header> headerProvider;
    public InstanceProvider<ListenerBinding<TagListener>> tagProvider;
    public InstanceProvider<Set<ListenerBinding<TagListener>>> tagSetProvider;
    public InstanceProvider<TagSink> tagSinkProvider;
    public InstanceProvider<Set<ListenerBinding<UserListener>>> userProvider;
    public InstanceProvider<Set<ListenerBinding<UserListener>>> userSetProvider;
    public InstanceProvider<UserSink> userSinkProvider;
    public InstanceProvider<Store> storeProvider;
    public InstanceProvider<app.sdk.mobile.ads.api.request.Prefs> prefsProvider;
    public InstanceProvider<ListenerBinding<TaskListener>> executorProvider;
    public InstanceProvider<Set<ListenerBinding<TaskListener>>> executorSetProvider;
    public InstanceProvider<Task> taskProvider;
    public InstanceProvider<SessionTask> sessionTaskProvider;
    public InstanceProvider<SinkTask> sinkTaskProvider;

    /**
     * Builds the graph top to bottom. Each factory receives only providers created earlier in this
     * body, either as fields or as the raw factory locals kept for direct reuse.
     */
    public AppComponent(ParentComponent parentComponent,
                       RequestModule contextHolder,
                       ClientConfig clientConfig,
                       ComponentOptions options) {

        this.parentComponent = parentComponent;
        this.clientConfig = clientConfig;

        this.contextHolder = contextHolder;

        this.sessionStore = new SessionStore();

        this.metricsSink = new MetricsSink();

        // The wrap pattern puts the factory inside a CachedProvider unless it already is one, so a
        // provider is never wrapped twice. The same test repeats for each wrapped field below.
        InstanceProvider sessionFactory = new SessionFactory(
                parentComponent.coreComponent.sessionSeedProvider);
        Object unset = CachedProvider.UNSET;
        this.sessionProvider = !(sessionFactory instanceof CachedProvider) ? new CachedProvider<>(sessionFactory) : sessionFactory;

        // SettingsFactory and RouteFactory are stored unwrapped, so settingsProvider and
        // routeProvider pass calls straight to these factory objects.
        SettingsFactory settingsFactory = new SettingsFactory(contextHolder);
        this.settingsProvider = settingsFactory;

        // JsonFactory gets the settingsFactory local; at this point settingsProvider refers to the
        // same object.
        InstanceProvider jsonFactory = new JsonFactory(
                settingsFactory);
        this.jsonProvider = !(jsonFactory instanceof CachedProvider) ? new CachedProvider<>(jsonFactory) : jsonFactory;

        TokenDefaults tokenDefaults = TokenDefaults.INSTANCE;
        // TokenFactory combines settings, core credentials, the JSON provider and the
        // TokenDefaults singleton, so settingsProvider and jsonProvider must already be assigned.
        InstanceProvider tokenFactory = new TokenFactory(
                this.settingsProvider,
                parentComponent.coreComponent.credentialsProvider,
                this.jsonProvider,
                tokenDefaults);
        this.tokenProvider = !(tokenFactory instanceof CachedProvider) ? new CachedProvider<>(tokenFactory) : tokenFactory;

        // Storage depends on tokenProvider, which is why the token step comes first.
        InstanceProvider storageFactory = new StorageFactory(
                parentComponent.contextProvider,
                this.tokenProvider);
        this.storageProvider = !(storageFactory instanceof CachedProvider) ? new CachedProvider<>(storageFactory) : storageFactory;

        // One ExecutorFactory singleton is cast to a raw InstanceProvider. Every listener and set
        // factory below that takes an executor shares it.
        ExecutorFactory executorFactory = ExecutorFactory.INSTANCE;
        // EventFactory needs both tokenProvider and sessionProvider, and both are set above.
        InstanceProvider eventFactory = new EventFactory(
                this.tokenProvider,
                this.sessionProvider,
                (InstanceProvider) executorFactory);
        this.eventProvider = !(eventFactory instanceof CachedProvider) ? new CachedProvider<>(eventFactory) : eventFactory;

        // LogFactory.create returns a provider directly. If that provider is already a
        // CachedProvider, the instanceof test keeps it as is instead of nesting another wrapper.
        InstanceProvider logFactory = LogFactory.create(
                this.sessionProvider,
                this.storageProvider,
                parentComponent.coreComponent.sharedExecutorProvider,
                this.eventProvider,
                parentComponent.coreComponent.logConfigProvider);
        this.logProvider = !(logFactory instanceof CachedProvider) ? new CachedProvider<>(logFactory) : logFactory;

        // The event, ad, signal and user listener sets are each built from the same three inputs:
        // the log provider, the executor factory and the JSON provider.
        InstanceProvider eventSetFactory = new EventSetFactory(
                this.logProvider,
                (InstanceProvider) executorFactory,
                this.jsonProvider);
        this.eventSetProvider = !(eventSetFactory instanceof CachedProvider) ? new CachedProvider<>(eventSetFactory) : eventSetFactory;

        // The two builder arguments equal the number of single and set providers then added: here
        // 0 singles and 3 sets. Every builder below keeps this pairing (for example builder(3, 3)
        // for ads with three singles and three sets), so adding a contributor means keeping the
        // counts in step.
        SetProviderBuilder eventListeners = SetProviderFactory.builder(0, 3);
        eventListeners.setProviders.add(parentComponent.eventListenersProvider);
        eventListeners.setProviders.add(parentComponent.extraEventListenersProvider);
        eventListeners.setProviders.add(this.eventSetProvider);
        // The built provider is stored in the field and cast to SetProviderFactory in one
        // expression. If build returned another provider type, the cast would throw
        // ClassCastException.
        SetProviderFactory eventListenerSet = (SetProviderFactory) (this.secondaryEventSetProvider = eventListeners.build());

        // The event sink consumes the merged listener set, not only this component's own set.
        InstanceProvider eventSinkFactory = new EventSinkFactory(
                eventListenerSet);
        this.eventSinkProvider = !(eventSinkFactory instanceof CachedProvider) ? new CachedProvider<>(eventSinkFactory) : eventSinkFactory;

        RouteFactory routeFactory = new RouteFactory(contextHolder);
        this.routeProvider = routeFactory;

        // ListenerHub is built from the raw routeFactory, settings and the parent clock. The
        // offer, ad, invite and session event listener factories below all take it.
        InstanceProvider listenerHubFactory = new ListenerHubFactory(
                routeFactory,
                this.settingsProvider,
                parentComponent.clockProvider);
        this.listenerProvider = !(listenerHubFactory instanceof CachedProvider) ? new CachedProvider<>(listenerHubFactory) : listenerHubFactory;

        // Single bindings like this one are not wrapped. They enter the merged sets as single
        // providers.
        this.offerProvider = new OfferListenerFactory(
                this.listenerProvider,
                (InstanceProvider) executorFactory);

        this.adProvider = new AdListenerFactory(
                this.listenerProvider,
                (InstanceProvider) executorFactory);

        InstanceProvider adSetFactory = new AdSetFactory(
                this.logProvider,
                (InstanceProvider) executorFactory,
                this.jsonProvider);
        this.adSetProvider = !(adSetFactory instanceof CachedProvider) ? new CachedProvider<>(adSetFactory) : adSetFactory;

        // Ad listeners: 3 singles (two from the parent plus adProvider) and 3 sets (two from the
        // parent plus adSetProvider).
        SetProviderBuilder adListeners = SetProviderFactory.builder(3, 3);
        adListeners.singleProviders.add(parentComponent.adListenerProvider);
        adListeners.singleProviders.add(parentComponent.secondaryAdListenerProvider);
        adListeners.setProviders.add(parentComponent.adListenersProvider);
        adListeners.setProviders.add(parentComponent.extraAdListenersProvider);
        adListeners.singleProviders.add(this.adProvider);
        adListeners.setProviders.add(this.adSetProvider);
        SetProviderFactory adListenerSet = (SetProviderFactory) (this.adSetSecondaryProvider = adListeners.build());

        // The ad request takes the merged ad listener set, and the dispatcher built next depends
        // on adRequestProvider.
        InstanceProvider adRequestFactory = new AdRequestFactory(
                adListenerSet);
        this.adRequestProvider = !(adRequestFactory instanceof CachedProvider) ? new CachedProvider<>(adRequestFactory) : adRequestFactory;

        InstanceProvider adDispatcherFactory = new AdDispatcherFactory(
                this.adRequestProvider,
                this.settingsProvider);
        this.adDispatcherProvider = !(adDispatcherFactory instanceof CachedProvider) ? new CachedProvider<>(adDispatcherFactory) : adDispatcherFactory;

        this.adListenerSetProvider = new AdDispatcherListenersFactory(
                this.clientConfig,
                this.adDispatcherProvider);

        // ViewHostFactory and ViewFactory are stored unwrapped and also passed directly to
        // RendererFactory, so the renderer uses these same factory objects.
        ViewHostFactory viewHostFactory = new ViewHostFactory(
                this.clientConfig,
                parentComponent.contextProvider,
                parentComponent.windowInfoProvider);
        this.viewProvider = viewHostFactory;

        ViewFactory viewFactory = new ViewFactory(
                this.clientConfig);
        this.viewHolderProvider = viewFactory;

        // The RenderDefaults singleton is reused later by AdLoaderFactory.
        RenderDefaults renderDefaults = RenderDefaults.INSTANCE;

        InstanceProvider rendererFactory = new RendererFactory(
                viewHostFactory,
                parentComponent.contextProvider,
                parentComponent.coreComponent.renderSettingsProvider,
                viewFactory,
                renderDefaults);
        this.renderProvider = !(rendererFactory instanceof CachedProvider) ? new CachedProvider<>(rendererFactory) : rendererFactory;

        // The banner listener needs renderProvider, so this step must follow the renderer.
        this.bannerProvider = new BannerListenerFactory(
                this.clientConfig,
                this.renderProvider,
                (InstanceProvider) executorFactory);

        // Offer listeners: 4 singles (two from the parent, offerProvider, bannerProvider) and 3
        // sets (two from the parent, adListenerSetProvider). The merged set feeds
        // RewardHandlerFactory.
        SetProviderBuilder offerListeners = SetProviderFactory.builder(4, 3);
        offerListeners.singleProviders.add(parentComponent.offerListenerProvider);
        offerListeners.setProviders.add(parentComponent.offerListenersProvider);
        offerListeners.setProviders.add(parentComponent.extraOfferListenersProvider);
        offerListeners.singleProviders.add(parentComponent.secondaryOfferListenerProvider);
        offerListeners.singleProviders.add(this.offerProvider);
        offerListeners.setProviders.add(this.adListenerSetProvider);
        offerListeners.singleProviders.add(this.bannerProvider);
        SetProviderFactory offerListenerSet = (SetProviderFactory) (this.bannerSetProvider = offerListeners.build());

        // The reward handler is later consumed by params, headers, createRequestSpec and both task
        // factories.
        InstanceProvider rewardHandlerFactory = new RewardHandlerFactory(
                offerListenerSet);
        this.rewardProvider = !(rewardHandlerFactory instanceof CachedProvider) ? new CachedProvider<>(rewardHandlerFactory) : rewardHandlerFactory;

        this.inviteProvider = new InviteListenerFactory(
                this.listenerProvider,
                (InstanceProvider) executorFactory);

        // Invite listeners: 3 singles (two from the parent plus inviteProvider) and 2 parent sets.
        // The merged set feeds OfferSetFactory.
        SetProviderBuilder inviteListeners = SetProviderFactory.builder(3, 2);
        inviteListeners.singleProviders.add(parentComponent.inviteListenerProvider);
        inviteListeners.singleProviders.add(parentComponent.secondaryInviteListenerProvider);
        inviteListeners.setProviders.add(parentComponent.inviteListenersProvider);
        inviteListeners.setProviders.add(parentComponent.extraInviteListenersProvider);
        inviteListeners.singleProviders.add(this.inviteProvider);
        SetProviderFactory inviteListenerSet = (SetProviderFactory) (this.inviteSetProvider = inviteListeners.build());

        InstanceProvider offerSetFactory = new OfferSetFactory(
                inviteListenerSet);
        this.offerSetProvider = !(offerSetFactory instanceof CachedProvider) ? new CachedProvider<>(offerSetFactory) : offerSetFactory;

        // The timer draws on settings and the parent clock, and the ping listener binding is built
        // on the timer.
        InstanceProvider timerFactory = new TimerFactory(
                this.settingsProvider,
                parentComponent.clockProvider);
        this.timerProvider = !(timerFactory instanceof CachedProvider) ? new CachedProvider<>(timerFactory) : timerFactory;

        this.pingProvider = new PingListenerFactory(
                this.timerProvider,
                (InstanceProvider) executorFactory);

        // Ping listeners: the parent's set plus this component's single timer-based binding.
        SetProviderBuilder pingListeners = SetProviderFactory.builder(1, 1);
        pingListeners.setProviders.add(parentComponent.pingListenersProvider);
        pingListeners.singleProviders.add(this.pingProvider);
        SetProviderFactory pingListenerSet = (SetProviderFactory) (this.pingSetProvider = pingListeners.build());

        InstanceProvider pingHandlerFactory = new PingHandlerFactory(
                pingListenerSet);
        this.pingHandlerProvider = !(pingHandlerFactory instanceof CachedProvider) ? new CachedProvider<>(pingHandlerFactory) : pingHandlerFactory;

        this.sessionEventProvider = new SessionEventListenerFactory(
                this.listenerProvider,
                (InstanceProvider) executorFactory);

        // AdCacheFactory gets the client config object itself and is left unwrapped.
        this.adCacheProvider = new AdCacheFactory(
                this.clientConfig);

        InstanceProvider adLoaderFactory = new AdLoaderFactory(
                parentComponent.contextProvider,
                this.adCacheProvider,
                this.settingsProvider,
                parentComponent.coreComponent.credentialsProvider,
                renderDefaults);
        this.adLoaderProvider = !(adLoaderFactory instanceof CachedProvider) ? new CachedProvider<>(adLoaderFactory) : adLoaderFactory;

        // loaderProvider and signalSinkProvider both build on adLoaderProvider, so the loader must
        // be set before either.
        this.loaderProvider = new LoaderListenerFactory(
                this.clientConfig,
                this.adLoaderProvider);

        this.fetchProvider = new FetchListenerFactory(
                this.clientConfig,
                parentComponent.applicationContextProvider,
                parentComponent.coreComponent.credentialsProvider,
                this.settingsProvider,
                parentComponent.windowInfoProvider);

        // Fetch listeners: 7 singles (four from the parent plus the session event, loader and
        // fetch bindings) and 3 parent sets. The merged set feeds ParamsBuilderFactory, whose
        // provider is also read by createRequestSpec and createSession.
        SetProviderBuilder fetchListeners = SetProviderFactory.builder(7, 3);
        fetchListeners.singleProviders.add(parentComponent.fetchListenerProvider);
        fetchListeners.singleProviders.add(parentComponent.secondaryFetchListenerProvider);
        fetchListeners.singleProviders.add(parentComponent.tertiaryFetchListenerProvider);
        fetchListeners.setProviders.add(parentComponent.fetchListenersProvider);
        fetchListeners.setProviders.add(parentComponent.extraFetchListenersProvider);
        fetchListeners.setProviders.add(parentComponent.tertiaryFetchListenersProvider);
        fetchListeners.singleProviders.add(parentComponent.quaternaryFetchListenerProvider);
        fetchListeners.singleProviders.add(this.sessionEventProvider);
        fetchListeners.singleProviders.add(this.loaderProvider);
        fetchListeners.singleProviders.add(this.fetchProvider);
        SetProviderFactory fetchListenerSet = (SetProviderFactory) (this.fetchSetProvider = fetchListeners.build());

        InstanceProvider paramsBuilderFactory = new ParamsBuilderFactory(
                fetchListenerSet);
        this.paramsFactoryProvider = !(paramsBuilderFactory instanceof CachedProvider) ? new CachedProvider<>(paramsBuilderFactory) : paramsBuilderFactory;

        // Params derive from the reward handler. paramsProvider is used by the signal listener and
        // by createSession.
        InstanceProvider paramsFactory = new ParamsFactory(
                this.rewardProvider);
        this.paramsProvider = !(paramsFactory instanceof CachedProvider) ? new CachedProvider<>(paramsFactory) : paramsFactory;

        this.signalProvider = new SignalListenerFactory(
                this.clickTracker,
                this.paramsProvider);

        InstanceProvider signalSetFactory = new SignalSetFactory(
                this.logProvider,
                (InstanceProvider) executorFactory,
                this.jsonProvider);
        this.signalSetProvider = !(signalSetFactory instanceof CachedProvider) ? new CachedProvider<>(signalSetFactory) : signalSetFactory;

        this.signalSinkProvider = new SignalSinkListenerFactory(
                this.clientConfig,
                this.adLoaderProvider);

        // Signal listeners: 2 sets (the parent's and signalSetProvider) and 2 singles
        // (signalProvider and signalSinkProvider). The merged set feeds HostFactory.
        SetProviderBuilder signalListeners = SetProviderFactory.builder(2, 2);
        signalListeners.setProviders.add(parentComponent.signalListenersProvider);
        signalListeners.singleProviders.add(this.signalProvider);
        signalListeners.setProviders.add(this.signalSetProvider);
        signalListeners.singleProviders.add(this.signalSinkProvider);
        SetProviderFactory signalListenerSet = (SetProviderFactory) (this.signalSetSecondaryProvider = signalListeners.build());

        InstanceProvider hostFactory = new HostFactory(
                signalListenerSet);
        this.hostProvider = !(hostFactory instanceof CachedProvider) ? new CachedProvider<>(hostFactory) : hostFactory;

        // The host, host registry and path builders each take one set provider and no singles.
        SetProviderBuilder hostListeners = SetProviderFactory.builder(0, 1);
        hostListeners.setProviders.add(parentComponent.hostListenersProvider);
        SetProviderFactory hostListenerSet = (SetProviderFactory) (this.hostSetProvider = hostListeners.build());

        InstanceProvider hostListFactory = new HostListFactory(
                hostListenerSet);
        this.hostListProvider = !(hostListFactory instanceof CachedProvider) ? new CachedProvider<>(hostListFactory) : hostListFactory;

        SetProviderBuilder hostRegistryListeners = SetProviderFactory.builder(0, 1);
        hostRegistryListeners.setProviders.add(parentComponent.hostRegistryListenersProvider);
        SetProviderFactory hostRegistryListenerSet = (SetProviderFactory) (this.hostSetSecondaryProvider = hostRegistryListeners.build());

        InstanceProvider hostRegistryFactory = new HostRegistryFactory(
                hostRegistryListenerSet);
        this.hostFactoryProvider = !(hostRegistryFactory instanceof CachedProvider) ? new CachedProvider<>(hostRegistryFactory) : hostRegistryFactory;

        // The network is built on the event sink, and the path listener set is built on the
        // network.
        InstanceProvider networkFactory = new NetworkFactory(
                this.eventSinkProvider);
        this.networkProvider = !(networkFactory instanceof CachedProvider) ? new CachedProvider<>(networkFactory) : networkFactory;

        this.pathSetProvider = new PathListenersFactory(
                this.networkProvider);

        SetProviderBuilder pathListeners = SetProviderFactory.builder(0, 1);
        pathListeners.setProviders.add(this.pathSetProvider);
        SetProviderFactory pathListenerSet = (SetProviderFactory) (this.pathSetSecondaryProvider = pathListeners.build());

        InstanceProvider pathFactory = new PathFactory(
                pathListenerSet);
        this.pathProvider = !(pathFactory instanceof CachedProvider) ? new CachedProvider<>(pathFactory) : pathFactory;

        // The cookie combines the host and path providers, so both must be set before this step.
        InstanceProvider cookieFactory = new CookieFactory(
                this.hostProvider,
                this.pathProvider);
        this.cookieProvider = !(cookieFactory instanceof CachedProvider) ? new CachedProvider<>(cookieFactory) : cookieFactory;

        InstanceProvider headerFactory = new HeaderFactory(
                this.rewardProvider,
                this.settingsProvider);
        this.headerProvider = !(headerFactory instanceof CachedProvider) ? new CachedProvider<>(headerFactory) : headerFactory;

        this.tagProvider = new TagListenerFactory(
                this.clientConfig,
                this.headerProvider);

        // Tag listeners contain only this component's single tag binding and no sets.
        SetProviderBuilder tagListeners = SetProviderFactory.builder(1, 0);
        tagListeners.singleProviders.add(this.tagProvider);
        SetProviderFactory tagListenerSet = (SetProviderFactory) (this.tagSetProvider = tagListeners.build());

        InstanceProvider tagSinkFactory = new TagSinkFactory(
                tagListenerSet);
        this.tagSinkProvider = !(tagSinkFactory instanceof CachedProvider) ? new CachedProvider<>(tagSinkFactory) : tagSinkFactory;

        // Despite its name, userProvider yields a set of listener bindings, which is merged with
        // the parent's set next.
        InstanceProvider userListenersFactory = new UserListenersFactory(
                this.logProvider,
                (InstanceProvider) executorFactory,
                this.jsonProvider);
        this.userProvider = !(userListenersFactory instanceof CachedProvider) ? new CachedProvider<>(userListenersFactory) : userListenersFactory;

        SetProviderBuilder userListeners = SetProviderFactory.builder(0, 2);
        userListeners.setProviders.add(parentComponent.userListenersProvider);
        userListeners.setProviders.add(this.userProvider);
        // Unlike the other merged sets, this one is not cast, because UserSinkFactory takes the
        // field as a plain InstanceProvider.
        this.userSetProvider = userListeners.build();

        InstanceProvider userSinkFactory = new UserSinkFactory(
                parentComponent.applicationContextProvider,
                this.userSetProvider,
                this.settingsProvider);
        this.userSinkProvider = !(userSinkFactory instanceof CachedProvider) ? new CachedProvider<>(userSinkFactory) : userSinkFactory;

        // The store needs metricsSink, which the constructor created earlier. As with LogFactory,
        // the provider this returns is only wrapped if it is not already a CachedProvider.
        InstanceProvider storeFactory = StoreFactory.create(
                this.metricsSink,
                parentComponent.applicationContextProvider,
                parentComponent.coreComponent.credentialsProvider,
                this.settingsProvider,
                parentComponent.coreComponent.storeConfigProvider);
        this.storeProvider = !(storeFactory instanceof CachedProvider) ? new CachedProvider<>(storeFactory) : storeFactory;

        // Prefs combine sessionStore, the application context and the store, so storeProvider must
        // already be assigned.
        InstanceProvider prefsFactory = new PrefsFactory(
                this.sessionStore,
                parentComponent.applicationContextProvider,
                this.storeProvider);
        this.prefsProvider = !(prefsFactory instanceof CachedProvider) ? new CachedProvider<>(prefsFactory) : prefsFactory;

        // Despite its name, executorProvider is a task listener binding built from the client
        // config and the core shared executor.
        this.executorProvider = new TaskListenerFactory(
                this.clientConfig,
                parentComponent.coreComponent.sharedExecutorProvider);

        // Task listeners: the parent's set plus one binding. The merged set feeds TaskFactory.
        SetProviderBuilder taskListeners = SetProviderFactory.builder(1, 1);
        taskListeners.setProviders.add(parentComponent.taskListenersProvider);
        taskListeners.singleProviders.add(this.executorProvider);
        SetProviderFactory taskListenerSet = (SetProviderFactory) (this.executorSetProvider = taskListeners.build());

        InstanceProvider taskFactory = new TaskFactory(
                taskListenerSet);
        this.taskProvider = !(taskFactory instanceof CachedProvider) ? new CachedProvider<>(taskFactory) : taskFactory;

        // The session task depends on thirteen providers from both this component and the parent,
        // so it is built near the end, once each of them is set.
        InstanceProvider sessionTaskFactory = SessionTaskFactory.create(
                this.offerSetProvider,
                this.rewardProvider,
                parentComponent.sessionStateProvider,
                this.hostProvider,
                parentComponent.adMetadataProvider,
                parentComponent.coreComponent.sharedExecutorProvider,
                this.userSinkProvider,
                this.logProvider,
                this.prefsProvider,
                this.eventSinkProvider,
                this.storeProvider,
                parentComponent.sessionTaskInputProvider,
                this.taskProvider);
        this.sessionTaskProvider = !(sessionTaskFactory instanceof CachedProvider) ? new CachedProvider<>(sessionTaskFactory) : sessionTaskFactory;

        // The sink task draws on nine providers, including hostFactoryProvider (a HostRegistry)
        // and tagSinkProvider. It is the last field the constructor assigns.
        InstanceProvider sinkTaskFactory = new SinkTaskFactory(
                this.offerSetProvider,
                this.adRequestProvider,
                this.rewardProvider,
                this.paramsFactoryProvider,
                this.hostFactoryProvider,
                parentComponent.adMetadataProvider,
                this.hostListProvider,
                this.hostProvider,
                this.tagSinkProvider);
        this.sinkTaskProvider = !(sinkTaskFactory instanceof CachedProvider) ? new CachedProvider<>(sinkTaskFactory) : sinkTaskFactory;
    }

    /**
     * Each accessor returns get() of its provider field, read at call time. This one returns the
     * sink fed by the merged event listener set.
     */
    @Override
    public final EventSink eventSink() {
        return eventSinkProvider.get();
    }

    /**
     * The same reward provider that feeds params, headers and both task factories.
     */
    @Override
    public final RewardHandler rewardHandler() {
        return rewardProvider.get();
    }

    /**
     * The offer set built from the merged invite listener set.
     */
    @Override
    public final OfferSet offerSet() {
        return offerSetProvider.get();
    }

    /**
     * The ad request built from the merged ad listener set.
     */
    @Override
    public final AdRequest adRequest() {
        return adRequestProvider.get();
    }

    /**
     * The ping handler built from the parent's ping set plus the timer-based binding.
     */
    @Override
    public final PingHandler pingHandler() {
        return pingHandlerProvider.get();
    }

    /**
     * The session task, assembled from thirteen providers.
     */
    @Override
    public final SessionTask sessionTask() {
        return sessionTaskProvider.get();
    }

    /**
     * The host built from the merged signal listener set.
     */
    @Override
    public final Host host() {
        return hostProvider.get();
    }

    /**
     * The cookie that combines the host and path providers.
     */
    @Override
    public final Cookie cookie() {
        return cookieProvider.get();
    }

    /**
     * The tag sink fed by this component's single tag listener.
     */
    @Override
    public final TagSink tagSink() {
        return tagSinkProvider.get();
    }

    /**
     * The sink task, the last provider the constructor wires.
     */
    @Override
    public final SinkTask sinkTask() {
        return sinkTaskProvider.get();
    }
}
