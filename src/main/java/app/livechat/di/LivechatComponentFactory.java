/*
 * Assembles the object graph behind the live chat screen from a parent AppComponent. createBuilder
 * hands out a builder that must be given the AppComponent before build, which pairs it with a new
 * LivechatModule in a ChatComponentImpl whose constructor wires every provider once in initialize.
 * One chain runs from OrderOrchestratorService through ChatStoreFactory into OrderApi, and another
 * from ChatSocket through LivechatConsumerApi into ChatSession. Both meet in the LiveChatViewModel
 * provider, which sits alone in the map behind the ViewModelFactory. inject then fills five
 * members of a LivechatActivity.
 */
package app.livechat.di;

import com.google.gson.Gson;
import com.renvalio.help.livechat.LivechatActivity;
import com.renvalio.help.livechat.network.LivechatConsumerApi;
import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService;

import app.analytics.di.AnalyticsServiceFactory;
import app.analytics.di.BasketAnalyticsFactory;
import app.analytics.di.ChatOrdersSummaryMapper;
import app.analytics.di.ConsumerAnalyticsFactory;
import app.analytics.di.ReviewsComponentFactory;
import app.analytics.di.ReviewsModuleFactory;
import app.analytics.di.ReviewsRepositoryFactory;
import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.livechat.ChatSession;
import app.livechat.LivechatServiceFactory;
import app.network.error2.NetworkErrorResponseMapper;
import app.network.error2.StringsFactory;
import app.order.api.OrderApi;
import app.orders.datasource.ChatStoreFactory;
import app.orders.datasource.OrderDataSource;
import app.preferences.AppPreferences;
import app.util3.NetworkStatus;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import auth.AuthStateProvider;
import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;
import garleren.config.CountryConfig;
import garleren.config.CustomerServiceConfig;
import conversation.request.ConversationRequestFactory;
import coroutines.CoroutineContexts;
import environment.Environment;
import featureflags.FeatureFlagManager;
import kirk.logging.Kirk;
import livechat.ChatPresenterFactory;
import livechat.LiveChatViewModel;
import livechat.LivechatActivityInjector;
import livechat.messages.ChatMessageSource;
import livechat.messages.ChatMessageSourceFactory;
import livechat.module.ChatRepositoryFactory;
import livechat.module.ChatViewModelFactory;
import livechat.module.LivechatModule;
import livechat.socket.ChatSocket;
import livechat.socket.ChatSocketFactory;
import livechat2.AuLiveChatConfig;
import livechat2.EnvironmentLiveChatConfig;
import livechat2.LiveChatManager;
import livechat2.LiveChatTags;
import livechat2.LiveChatTagsFactory;
import livechat2.MenulogLiveChatConfig;
import livechat2.MenulogLiveChatConfigFactory;
import mapping.AdapterFactory;
import app.orders.mapper2.AddressInfoMapper;
import app.orders.mapper2.ApiClientModule;
import app.orders.mapper2.AuthModule;
import app.orders.mapper2.BasketInfoItemMapper;
import app.orders.mapper2.BasketInfoMapper;
import app.orders.mapper2.BasketStateFactory;
import app.orders.mapper2.BasketSummaryItemMapper;
import app.orders.mapper2.BasketSummaryMapper;
import app.orders.mapper2.CacheModule;
import app.orders.mapper2.CapabilitiesMapper;
import app.orders.mapper2.ChatCacheModule;
import app.orders.mapper2.ChatCoreModule;
import app.orders.mapper2.ChatFactory;
import app.orders.mapper2.ChatLoaderFactory;
import app.orders.mapper2.ChatLoaderModule;
import app.orders.mapper2.ChatRepositoryModule;
import app.orders.mapper2.ClockModule;
import mapping.ConfigModule;
import app.orders.mapper2.ConstantFactory;
import app.orders.mapper2.ConsumerInfoMapper;
import app.orders.mapper2.ContextModule;
import app.orders.mapper2.DataSourceModule;
import app.orders.mapper2.DispatcherModule;
import app.orders.mapper2.ErrorHandlerModule;
import app.orders.mapper2.EventModule;
import app.orders.mapper2.FormatterModule;
import app.orders.mapper2.GroupSummaryMapper;
import app.orders.mapper2.LoggingModule;
import app.orders.mapper2.MapperModule;
import app.orders.mapper2.MealPartMapper;
import app.orders.mapper2.MessageModule;
import app.orders.mapper2.OrderFactory;
import app.orders.mapper2.OrderInformationMapper;
import app.orders.mapper2.ParcelFactory;
import app.orders.mapper2.PaymentInfoMapper;
import app.orders.mapper2.ProviderModule;
import app.orders.mapper2.ReducerModule;
import mapping.RepositoryFactory;
import mapping.RepositoryModule;
import app.orders.mapper2.RestaurantImagesMapper;
import app.orders.mapper2.RestaurantInfoMapper;
import app.orders.mapper2.ResultModule;
import app.orders.mapper2.ReviewInfoMapper;
import app.orders.mapper2.RouteMapper;
import mapping.RouteMapperFactory;
import app.orders.mapper2.SchedulerModule;
import app.orders.mapper2.ServiceModule;
import app.orders.mapper2.SessionModule;
import app.orders.mapper2.SocketModule;
import app.orders.mapper2.StatusInfoMapper;
import app.orders.mapper2.StatusMapper;
import app.orders.mapper2.StoreModule;
import app.orders.mapper2.StreamModule;
import app.orders.mapper2.SummaryFactory;
import app.orders.mapper2.SyncModule;
import app.orders.mapper2.ThreadModule;
import app.orders.mapper2.TimeModule;
import app.orders.mapper2.UseCaseModule;
import app.orders.mapper2.ValidatorModule;
import app.orders.mapper2.ViewModelModule;
import okhttp3.OkHttpClient;
import ordersapi.module.OrderApiFactory;
import order.factory.OrderOrchestratorServiceFactory;
import retrofit2.Retrofit;

/**
 * Holds no state; its only member is the static createBuilder, and everything it builds lives in
 * the two nested classes below.
 */
public final class LivechatComponentFactory {
  /** Get the Builder for the component. This will always create a new instance of the Builder. */
  public static LivechatComponent.Builder createBuilder() {
    // Each builder starts with no AppComponent, so a value set on one builder is never seen by
    // another.
    return new ComponentBuilderImpl();
  }

  /**
   * Holds only the AppComponent. A second setComponent call replaces the first, and build may be
   * called repeatedly, each call producing an independent ChatComponentImpl with its own providers
   * and its own single-check ViewModelFactory.
   */
  private static final class ComponentBuilderImpl implements LivechatComponent.Builder {
    private AppComponent component;

    @Override
    public ComponentBuilderImpl setComponent(AppComponent component) {
      // Keeps the given AppComponent after passing it through dagger.internal.Preconditions.checkNotNull. The setter returns the
      // same builder so that calls can be chained.
      this.component = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public LivechatComponent build() {
      // Checks with dagger.internal.Preconditions.checkBuilderRequirement that an AppComponent has been set before build goes on. The
      // component is the only required input, and the LivechatModule is always created fresh
      // inside build.
      dagger.internal.Preconditions.checkBuilderRequirement(
          component, AppComponent.class);
      return new ChatComponentImpl(
          new LivechatModule(), component);
    }
  }

  /**
   * Each instance owns its provider fields, all assigned once by initialize during construction
   * and not reassigned in this class afterwards; the AppComponent and LivechatModule are kept for
   * the create methods that run on each inject.
   */
  private static final class ChatComponentImpl implements LivechatComponent {
    private final AppComponent appComponent;

    private final LivechatModule livechatModule;

    private final ChatComponentImpl self = this;

    /**
     * Supplies AppComponent.configSource(), a Retrofit, to OrderOrchestratorServiceFactory
     * together with ordersApiProvider.
     */
    private dagger.internal.Provider<Retrofit> apiConfigProvider;

    /**
     * Supplies AppComponent.appConfiguration(); its only consumer here is
     * OrderOrchestratorServiceFactory.
     */
    private dagger.internal.Provider<AppConfiguration> ordersApiProvider;

    private dagger.internal.Provider<OrderOrchestratorService> orderOrchestratorProvider;

    /**
     * Supplies the AppComponent's CrashLogger, taken by ChatStoreFactory, OrderApiFactory and
     * StringsFactory.
     */
    private dagger.internal.Provider<CrashLogger> sessionProvider;

    /**
     * Supplies CoroutineContexts, shared by ChatStoreFactory, LivechatServiceFactory and
     * ChatPresenterFactory.
     */
    private dagger.internal.Provider<CoroutineContexts> accountStoreProvider;

    /**
     * Supplies the CountryCode. Five factories read it: ChatStoreFactory,
     * MenulogLiveChatConfigFactory, LiveChatTagsFactory, LivechatConsumerApiFactory and
     * LivechatServiceFactory.
     */
    private dagger.internal.Provider<CountryCode> orderRepositoryProvider;

    /**
     * This provider and the mapper providers down to flagProvider are built only from module and
     * factory classes, with no AppComponent input; ReviewsComponentFactory later combines seven of
     * them.
     */
    private dagger.internal.Provider<OrderInformationMapper> loggerProvider;

    private dagger.internal.Provider<MealPartMapper> mealPartMapperProvider;

    private dagger.internal.Provider<BasketInfoItemMapper> repositoryProvider;

    private dagger.internal.Provider<BasketSummaryItemMapper> cacheProvider;

    private dagger.internal.Provider<BasketSummaryMapper> serviceProvider;

    private dagger.internal.Provider<GroupSummaryMapper> mapperProvider;

    private dagger.internal.Provider<BasketInfoMapper> useCaseProvider;

    private dagger.internal.Provider<RestaurantImagesMapper> storeProvider;

    private dagger.internal.Provider<AddressInfoMapper> adapterProvider;

    private dagger.internal.Provider<CapabilitiesMapper> dispatcherProvider;

    private dagger.internal.Provider<RestaurantInfoMapper> stateProvider;

    private dagger.internal.Provider<ReviewInfoMapper> eventProvider;

    /**
     * sourceProvider feeds both ReviewsComponentFactory and SummaryFactory, so the
     * StatusInfoMapper reaches the chat store by two routes.
     */
    private dagger.internal.Provider<StatusInfoMapper> sourceProvider;

    private dagger.internal.Provider<ConsumerInfoMapper> factoryProvider;

    private dagger.internal.Provider<PaymentInfoMapper> flagProvider;

    /**
     * Passed to ChatStoreFactory directly, and also wrapped by ReviewsModuleFactory to form
     * getOledProvider.
     */
    private dagger.internal.Provider<ChatOrdersSummaryMapper> snapshotProvider;

    private dagger.internal.Provider<BasketAnalyticsFactory> getOledProvider;

    private dagger.internal.Provider<StatusMapper> statusMapperProvider;

    private dagger.internal.Provider<RouteMapper> routeMapperProvider;

    private dagger.internal.Provider<ConsumerAnalyticsFactory> analyticsFactoryProvider;

    private dagger.internal.Provider<OrderDataSource> chatStoreProvider;

    /**
     * Supplies NetworkStatus to OrderApiFactory.
     */
    private dagger.internal.Provider<NetworkStatus> consentProvider;

    /**
     * Supplies the AuthStateProvider to both OrderApiFactory and ChatPresenterFactory.
     */
    private dagger.internal.Provider<AuthStateProvider> analyticsProvider;

    private dagger.internal.Provider<OrderApi> presenterProvider;

    private dagger.internal.Provider<AnalyticsListener> contextProvider;

    private dagger.internal.Provider<MenulogLiveChatConfig> menulogLiveChatConfigProvider;

    private dagger.internal.Provider<LiveChatTags> liveChatTagsProvider;

    /**
     * Supplies the AppComponent's Kirk to ChatPresenterFactory; createChatPresenter reads the same
     * accessor directly.
     */
    private dagger.internal.Provider<Kirk> connectivityProvider;

    private dagger.internal.Provider<OkHttpClient> httpClientProvider;

    private dagger.internal.Provider<Environment> deliveryProvider;

    /**
     * Supplies AppComponent.renvaLioPreferences() to ChatSocketFactory, paired with tokenProvider.
     */
    private dagger.internal.Provider<AppPreferences> clockProvider;

    private dagger.internal.Provider<AppInfo> tokenProvider;

    private dagger.internal.Provider<ChatSocket> chatSocketProvider;

    private dagger.internal.Provider<LivechatConsumerApi> livechatApiProvider;

    private dagger.internal.Provider<Gson> gsonProvider;

    /**
     * Built by StringsFactory from the CrashLogger and Gson providers, then handed to
     * LivechatServiceFactory.
     */
    private dagger.internal.Provider<NetworkErrorResponseMapper> stringsProvider;

    private dagger.internal.Provider<ChatSession> chatSessionProvider;

    /**
     * Supplies the FeatureFlagManager, read only by ChatMessageSourceFactory.
     */
    private dagger.internal.Provider<FeatureFlagManager> sessionStoreProvider;

    private dagger.internal.Provider<ChatMessageSource> chatMessageSourceProvider;

    /**
     * Built by ChatPresenterFactory from nine providers; it is the single value placed in
     * viewModelMapProvider.
     */
    private dagger.internal.Provider<LiveChatViewModel> liveChatViewModelProvider;

    /**
     * Declared without a type argument because it is filled from the dagger.internal.MapProviderFactory map builder in
     * initialize.
     */
    private dagger.internal.Provider viewModelMapProvider;

    /**
     * This is the only provider here wrapped with SingleCheck, so every inject on one component
     * instance receives the same ViewModelFactory; the providers it depends on carry no such
     * wrapper.
     */
    private dagger.internal.Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Fields are assigned before initialize runs. initialize itself uses only its parameters,
     * while the create methods read the fields later, during inject.
     */
    private ChatComponentImpl(LivechatModule livechatModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.livechatModule = livechatModuleParam;
      initialize(livechatModuleParam, appComponentParam);

    }

    /**
     * Reads the country code on every call, so each CountryConfig built here reflects the
     * AppComponent value at injection time, not at construction; checkNotNullFromComponent throws
     * if the accessor returns null.
     */
    @SuppressWarnings("unchecked")
    private CountryConfig createLivechatModule() {
      return ChatRepositoryFactory.newInstance(livechatModule, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    /**
     * Builds a new AuLiveChatConfig on each call from the current country code.
     */
    @SuppressWarnings("unchecked")
    private AuLiveChatConfig createChatViewModule() {
      return new AuLiveChatConfig(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    /**
     * Chains through createLivechatModule, so every CustomerServiceConfig comes with a newly built
     * CountryConfig.
     */
    @SuppressWarnings("unchecked")
    private CustomerServiceConfig createViewModelFactory() {
      return ChatViewModelFactory.newInstance(livechatModule, createLivechatModule());
    }

    /**
     * The order of these assignments matters. Each create call captures provider fields that must
     * already be assigned, so moving a line above the assignment of a field it reads would hand
     * that factory a null. For example, OrderOrchestratorServiceFactory needs apiConfigProvider
     * and ordersApiProvider set on the two lines before it, and ChatPresenterFactory needs nine
     * fields set above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LivechatModule livechatModuleParam,
        final AppComponent appComponentParam) {
      // The AppComponent-backed providers are plain adapters: none resolves its value here, and
      // each one calls its accessor on every get.
      this.apiConfigProvider = new ConfigSourceProvider(appComponentParam);
      this.ordersApiProvider = new OrdersApiProvider(appComponentParam);
      this.orderOrchestratorProvider = OrderOrchestratorServiceFactory.create(this.apiConfigProvider, this.ordersApiProvider);
      this.sessionProvider = new SessionManagerProvider(appComponentParam);
      this.accountStoreProvider = new AccountStoreProvider(appComponentParam);
      this.orderRepositoryProvider = new OrderRepositoryProvider(appComponentParam);
      this.loggerProvider = ProviderModule.create(ServiceModule.create(), ConstantFactory.getInstance());
      this.mealPartMapperProvider = RepositoryModule.create(ContextModule.create());
      this.repositoryProvider = RepositoryFactory.create(this.mealPartMapperProvider, ContextModule.create(), OrderFactory.getInstance(), ChatRepositoryModule.create());
      this.cacheProvider = ChatCacheModule.create(ContextModule.create());
      this.serviceProvider = ChatLoaderModule.create(this.cacheProvider);
      this.mapperProvider = FormatterModule.create(CacheModule.create());
      // Combines three earlier providers, repositoryProvider, serviceProvider and mapperProvider,
      // with module factories created inline; DispatcherModule.create is called here and again
      // later for flagProvider.
      this.useCaseProvider = ChatCoreModule.create(ConfigModule.create(), DispatcherModule.create(), this.repositoryProvider, ApiClientModule.create(), SchedulerModule.create(), this.serviceProvider, ChatLoaderFactory.create(), ValidatorModule.create(), this.mapperProvider);
      this.storeProvider = SessionModule.create(AuthModule.create());
      this.adapterProvider = AdapterFactory.create(StoreModule.create());
      this.dispatcherProvider = DataSourceModule.create(ClockModule.create());
      this.stateProvider = ViewModelModule.create(this.storeProvider, this.adapterProvider, this.dispatcherProvider, ReducerModule.create());
      this.eventProvider = UseCaseModule.create(MessageModule.create());
      this.sourceProvider = BasketStateFactory.create(SyncModule.create(), ResultModule.create(), StreamModule.create(), LoggingModule.create(), SocketModule.create());
      this.factoryProvider = ChatFactory.create(this.adapterProvider);
      this.flagProvider = EventModule.create(MapperModule.create(), ErrorHandlerModule.create(), DispatcherModule.create(), ThreadModule.create(), TimeModule.create());
      this.snapshotProvider = ReviewsComponentFactory.create(this.loggerProvider, this.useCaseProvider, this.stateProvider, this.eventProvider, this.sourceProvider, this.factoryProvider, this.flagProvider, ConversationRequestFactory.create());
      this.getOledProvider = ReviewsModuleFactory.create(this.snapshotProvider);
      this.statusMapperProvider = SummaryFactory.create(this.sourceProvider);
      this.routeMapperProvider = RouteMapperFactory.create(ParcelFactory.create());
      this.analyticsFactoryProvider = AnalyticsServiceFactory.create(ReviewsRepositoryFactory.create());
      // The chat store joins the order service with the CrashLogger, CoroutineContexts and
      // CountryCode providers and five mapper and analytics providers built above, so it must come
      // after all of them.
      this.chatStoreProvider = ChatStoreFactory.create(this.orderOrchestratorProvider, this.sessionProvider, this.accountStoreProvider, this.orderRepositoryProvider, this.getOledProvider, this.snapshotProvider, this.statusMapperProvider, this.routeMapperProvider, this.analyticsFactoryProvider);
      this.consentProvider = new ConsentManagerProvider(appComponentParam);
      this.analyticsProvider = new AnalyticsProvider(appComponentParam);
      this.presenterProvider = OrderApiFactory.create(this.chatStoreProvider, this.consentProvider, this.analyticsProvider, this.sessionProvider);
      this.contextProvider = new ContextProvider(appComponentParam);
      this.menulogLiveChatConfigProvider = MenulogLiveChatConfigFactory.create(this.orderRepositoryProvider);
      this.liveChatTagsProvider = LiveChatTagsFactory.create(this.orderRepositoryProvider);
      this.connectivityProvider = new ConnectivityMonitorProvider(appComponentParam);
      this.httpClientProvider = new HttpClientProvider(appComponentParam);
      this.deliveryProvider = new DeliveryServiceProvider(appComponentParam);
      this.clockProvider = new ClockProvider(appComponentParam);
      this.tokenProvider = new TokenStoreProvider(appComponentParam);
      // The chat traffic chain starts here: the socket takes the preferences and AppInfo
      // providers, LivechatConsumerApiFactory then takes the socket, and LivechatServiceFactory
      // takes that API, so these steps must keep this order.
      this.chatSocketProvider = ChatSocketFactory.create(this.clockProvider, this.tokenProvider);
      this.livechatApiProvider = LivechatConsumerApiFactory.create(this.httpClientProvider, this.orderRepositoryProvider, this.deliveryProvider, this.chatSocketProvider);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.stringsProvider = StringsFactory.create(this.sessionProvider, this.gsonProvider);
      this.chatSessionProvider = LivechatServiceFactory.create(this.livechatApiProvider, this.orderRepositoryProvider, this.accountStoreProvider, this.stringsProvider);
      this.sessionStoreProvider = new SessionStoreProvider(appComponentParam);
      this.chatMessageSourceProvider = ChatMessageSourceFactory.create(this.sessionStoreProvider);
      this.liveChatViewModelProvider = ChatPresenterFactory.create(this.presenterProvider, this.analyticsProvider, this.contextProvider, this.menulogLiveChatConfigProvider, this.liveChatTagsProvider, this.connectivityProvider, this.chatSessionProvider, this.accountStoreProvider, this.chatMessageSourceProvider);
      // Builds a one-entry map keyed by LiveChatViewModel.class; the builder size 1 matches the
      // single put, and a lookup of any other ViewModel class finds no entry here.
      this.viewModelMapProvider = dagger.internal.MapProviderFactory.builder(1).put(LiveChatViewModel.class, this.liveChatViewModelProvider).build();
      // Wraps the map factory with dagger.internal.SingleCheck.provider. The ViewModelFactory is then reached only through
      // this wrapper.
      this.viewModelFactoryProvider = dagger.internal.SingleCheck.provider(ViewModelMapFactory.create(this.viewModelMapProvider));
    }

    /**
     * Performs five injections in a fixed order. The LiveChatManager and CustomerServiceConfig are
     * built anew on every call, while analytics and the crash logger are read straight from
     * AppComponent and throw through checkNotNullFromComponent if null. The same instance is
     * returned.
     */
    @SuppressWarnings("unchecked")
    private LivechatActivity injectLivechatActivity(LivechatActivity instance) {
      LivechatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LivechatActivityInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      LivechatActivityInjector.injectLiveChatManager(instance, createChatPresenter());
      LivechatActivityInjector.injectCustomerServiceConfig(instance, createViewModelFactory());
      LivechatActivityInjector.injectCrashLogger(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      return instance;
    }

    /**
     * Reads the country code three times per call: once directly, once in createChatViewModule and
     * once in createChatRouter. The other accessor arguments, livechatAppId, helpCentreFeature,
     * crashLogger and kirk, each go through the same non-null check.
     */
    @SuppressWarnings("unchecked")
    private LiveChatManager createChatPresenter() {
      return new LiveChatManager(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.livechatAppId()), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.countryCode()), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.helpCentreFeature()), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), createChatViewModule(), createChatRouter(), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.kirk()));
    }

    /**
     * Pairs the current country code with the AppComponent environment, giving a new instance on
     * each inject.
     */
    @SuppressWarnings("unchecked")
    private EnvironmentLiveChatConfig createChatRouter() {
      return new EnvironmentLiveChatConfig(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.countryCode()), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.environment()));
    }

    /**
     * Fills the given activity in place; the instance returned by injectLivechatActivity is not
     * used.
     */
    @Override
    public void inject(LivechatActivity activity) {
      injectLivechatActivity(activity);
    }

    /**
     * Like each adapter below, this one keeps only the AppComponent and calls one accessor per get
     * with a non-null check, caching nothing; here it yields configSource() as a Retrofit.
     */
    private static final class ConfigSourceProvider implements dagger.internal.Provider<Retrofit> {
      private final AppComponent appComponent;

      ConfigSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.configSource());
      }
    }

    /**
     * Yields appConfiguration() for OrderOrchestratorServiceFactory.
     */
    private static final class OrdersApiProvider implements dagger.internal.Provider<AppConfiguration> {
      private final AppComponent appComponent;

      OrdersApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    /**
     * Yields crashLogger(); injectLivechatActivity and createChatPresenter also call the same
     * accessor directly.
     */
    private static final class SessionManagerProvider implements dagger.internal.Provider<CrashLogger> {
      private final AppComponent appComponent;

      SessionManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CrashLogger get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
      }
    }

    private static final class AccountStoreProvider implements dagger.internal.Provider<CoroutineContexts> {
      private final AppComponent appComponent;

      AccountStoreProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineContexts get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
      }
    }

    /**
     * Yields countryCode(), the accessor that the create methods of ChatComponentImpl also call
     * directly.
     */
    private static final class OrderRepositoryProvider implements dagger.internal.Provider<CountryCode> {
      private final AppComponent appComponent;

      OrderRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    private static final class ConsentManagerProvider implements dagger.internal.Provider<NetworkStatus> {
      private final AppComponent appComponent;

      ConsentManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NetworkStatus get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.networkStatus());
      }
    }

    private static final class AnalyticsProvider implements dagger.internal.Provider<AuthStateProvider> {
      private final AppComponent appComponent;

      AnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthStateProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
      }
    }

    private static final class ContextProvider implements dagger.internal.Provider<AnalyticsListener> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsListener get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
      }
    }

    /**
     * Yields kirk() for ChatPresenterFactory.
     */
    private static final class ConnectivityMonitorProvider implements dagger.internal.Provider<Kirk> {
      private final AppComponent appComponent;

      ConnectivityMonitorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Kirk get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.kirk());
      }
    }

    private static final class HttpClientProvider implements dagger.internal.Provider<OkHttpClient> {
      private final AppComponent appComponent;

      HttpClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
      }
    }

    private static final class DeliveryServiceProvider implements dagger.internal.Provider<Environment> {
      private final AppComponent appComponent;

      DeliveryServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Environment get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.environment());
      }
    }

    /**
     * Yields renvaLioPreferences() as AppPreferences for ChatSocketFactory.
     */
    private static final class ClockProvider implements dagger.internal.Provider<AppPreferences> {
      private final AppComponent appComponent;

      ClockProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppPreferences get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences());
      }
    }

    private static final class TokenStoreProvider implements dagger.internal.Provider<AppInfo> {
      private final AppComponent appComponent;

      TokenStoreProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppInfo get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.appInfo());
      }
    }

    private static final class GsonProvider implements dagger.internal.Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.gson());
      }
    }

    /**
     * Yields featureFlagManager() for ChatMessageSourceFactory.
     */
    private static final class SessionStoreProvider implements dagger.internal.Provider<FeatureFlagManager> {
      private final AppComponent appComponent;

      SessionStoreProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureFlagManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
      }
    }
  }
}
