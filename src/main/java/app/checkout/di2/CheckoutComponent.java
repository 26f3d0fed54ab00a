/*
 * Builds the dependency graph for the ZenvoVo checkout activity from an AppComponent and the
 * Activity being opened. The builder requires both, adds a fresh WebModule, and constructs
 * CheckoutComponentImpl. Its initialize() wires providers in dependency order: activity-bound ones
 * first, then tracking, then the service, client, repository and view-model factory chain.
 * Activity-bound, tracking and view-model providers are wrapped in DoubleCheck, so each yields one
 * instance per component. injectZenvoVo then sets the activity's fields from these memoized
 * values, new helper objects and direct AppComponent reads.
 */
package app.checkout.di2;

import android.app.Activity;
import android.app.Application;

import app.analytics2.AnalyticsListener;

import retrofit2.Retrofit;

import app.basket4.BasketStore;

import app.zenberen.ZenbeRenWriter;

import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepositoryFactory;
import app.consumer.repository2.ConsumerRepositoryModule;
import app.consumer.services.ConsumerServiceFactory;
import app.consumer.services.ConsumerServiceFactoryProvider;
import app.consumer.uk.ConsumerClient;

import app.browser2.BrowserActivityInjector;

import app.di3.AppComponent;
import app.di4.CookieManagerFactory;
import app.di4.WebModule;

import app.feature.CheckoutOneAppGate;
import app.feature.DarkModeWebviewsFeature;
import app.feature.DataConsentFeature;
import app.feature.MarketingConsentGate;

import app.keyvalue.KeyValuePersistence;

import app.modules.RestaurantMapFactory;
import app.modules.TrendingModuleFactory;

import app.orders4.AnalyticsTracker;
import app.orders4.OrderCountPreference;
import app.orders4.SessionCounter;
import app.orders4.TransactionEventFactory;
import app.orders4.WebViewCookies;

import app.preferences.AppPreferences;

import reporting.ReportSink;

import app.restaurant.map.RestaurantMapModule;

import checkout.zenvovo.ZenvoVoViewModelFactory;

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
import com.renvalio.zenvovo.uk.ZenvoVoActivity;
import com.renvalio.zenvovo.uk.ZenvoVoInjector;

import config.AppConfiguration;
import config.CountryCode;

import coroutines.CoroutineContexts;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import zenvovo.logging.ZenvoVoLogger;

public final class CheckoutComponent {
  /**
   * Each call gives a new builder. The activity is fixed at build time, and every activity-bound
   * provider reads that one instance.
   */
  public static ZenvoVoComponent.ZenvoVoComponentBuilder builder() {
    return new CheckoutComponentBuilder();
  }

  private static final class CheckoutComponentImpl implements ZenvoVoComponent {
    /**
     * Created by the builder, never passed in; read only by createAddressHelper to obtain a cookie
     * manager.
     */
    private final WebModule checkoutModule;

    private final AppComponent appComponent;

    private final CheckoutComponentImpl self = this;

    private Provider<AppPreferences> analyticsProvider;

    private Provider<ReportSink> sessionProvider;

    private Provider<AnalyticsListener> navigationProvider;

    private Provider<TransactionEventFactory> interactorProvider;

    private Provider<KeyValuePersistence<OrderCountPreference>> dispatcherSourceProvider;

    private Provider<CountryCode> settingsProvider;

    private Provider<ConsumerServiceFactory> authProvider;

    private Provider<Activity> activityProvider;

    private Provider<CheckoutDispatcherData> checkoutDataProvider;

    private Provider<WebViewCookies> checkoutStateProvider;

    private Provider<app.consumer.repository2.ConsumerRepository> repositoryProvider;

    private Provider<ConsumerClient> accountRepositoryProvider;

    private Provider<ConsumerRepository> mapperProvider;

    private Provider<Retrofit> serviceProvider;

    private Provider<AppConfiguration> prefsProvider;

    private Provider<Application> applicationProvider;

    private Provider<CoroutineContexts> configProvider;

    private Provider<RestaurantMapModule> networkProvider;

    private Provider<SessionCounter> dispatcherProvider;

    private Provider<ZenvoVoViewModelFactory> viewModelProvider;

    private Provider<AnalyticsTracker> presenterProvider;

    private CheckoutComponentImpl(
            WebModule checkoutModuleParam, AppComponent appComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      this.checkoutModule = checkoutModuleParam;

      initialize(checkoutModuleParam, appComponentParam, activityParam);

    }

    /**
     * Builds a new BasketStore per call from the parent's Application and basket storage; it
     * becomes the activity's checkout cache.
     */
    private BasketStore createTrackingHelper() {
      return new BasketStore(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.basketStorage()));
    }

    private MarketingConsentGate.MarketingConsentCountryConfig createBasketStep() {
      return new MarketingConsentGate.MarketingConsentCountryConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    /**
     * Composes a CheckoutOneAppGate from a feature-flag wrapper and a country-code production
     * config, both built afresh on each call.
     */
    private CheckoutOneAppGate createDispatcherState() {
      return new CheckoutOneAppGate(createStateArgs(), createDialogState());
    }

    private CheckoutOneAppGate.CheckoutOneAppFeature createStateArgs() {
      return new CheckoutOneAppGate.CheckoutOneAppFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlags()));
    }

    /**
     * Calls CookieManagerFactory.provide directly with the stored WebModule on every call, with no
     * provider caching.
     */
    private ZenbeRenWriter createAddressHelper() {
      return new ZenbeRenWriter(CookieManagerFactory.provide(checkoutModule));
    }

    private DarkModeWebviewsFeature createPaymentNavigator() {
      return new DarkModeWebviewsFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlags()));
    }

    private DataConsentFeature createMenuRouter() {
      return new DataConsentFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlags()));
    }

    private MarketingConsentGate.MarketingConsentJetfmFeature createPaymentStep() {
      return new MarketingConsentGate.MarketingConsentJetfmFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlags()));
    }

    private CheckoutOneAppGate.CheckoutOneAppProductionConfig createDialogState() {
      return new CheckoutOneAppGate.CheckoutOneAppProductionConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    private ZenvoVoLogger createTermsPresenter() {
      return new ZenvoVoLogger(Preconditions.checkNotNullFromComponent(appComponent.logSink()));
    }

    /**
     * Order matters because each factory captures the providers passed to it. activityProvider
     * comes first since three factories read it, and interactorProvider must precede
     * presenterProvider. The client chain runs settingsProvider, authProvider,
     * accountRepositoryProvider, mapperProvider, repositoryProvider, then viewModelProvider.
     * Moving any step above a provider it uses would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebModule checkoutModuleParam, final AppComponent appComponentParam,
        final Activity activityParam) {
      // InstanceFactory wraps the single Activity given to the builder, so every activity-bound
      // provider here sees that one object.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck caches the dispatcher data after the first read, so later injections through
      // this component reuse it even if a different activity instance is passed to injectZenvoVo.
      this.checkoutDataProvider = DoubleCheck.provider(CheckoutDispatcherDataFactory.create(activityProvider));
      // CheckoutStateFactory.create() returns a shared factory object, but DoubleCheck still gives
      // this component its own cached WebViewCookies.
      this.checkoutStateProvider = DoubleCheck.provider(CheckoutStateFactory.create());
      this.analyticsProvider = new CheckoutAnalyticsProvider(appComponentParam);
      // The basket feature depends only on the AppPreferences adapter, which is why
      // analyticsProvider is assigned just above.
      this.dispatcherProvider = DoubleCheck.provider(BasketSuppressFeature.create(analyticsProvider));
      this.dispatcherSourceProvider = DoubleCheck.provider(CheckoutDispatcherFactory.create(activityProvider));
      // The transaction event factory is built from the key-value persistence provider set on the
      // previous step.
      this.interactorProvider = DoubleCheck.provider(FreeItemHeaderView.create(dispatcherSourceProvider));
      this.sessionProvider = new CheckoutSessionProvider(appComponentParam);
      this.navigationProvider = new CheckoutNavigatorProvider(appComponentParam);
      // Arguments follow CheckoutPresenterFactory's order: activity, transaction event factory,
      // analytics listener, report sink.
      this.presenterProvider = DoubleCheck.provider(CheckoutPresenterFactory.create(activityProvider, interactorProvider, navigationProvider, sessionProvider));
      this.settingsProvider = new CheckoutSettingsProvider(appComponentParam);
      // This provider and the client, map, repository and repository-module providers after it are
      // left unwrapped, so in that chain only viewModelProvider is cached.
      this.authProvider = ConsumerServiceFactoryProvider.create(settingsProvider);
      this.serviceProvider = new CheckoutServiceProvider(appComponentParam);
      this.prefsProvider = new CheckoutPrefsProvider(appComponentParam);
      // Takes the service factory, the Retrofit read from configSource and the app configuration,
      // in that order.
      this.accountRepositoryProvider = TrendingModuleFactory.create(authProvider, serviceProvider, prefsProvider);
      this.applicationProvider = new CheckoutApplicationProvider(appComponentParam);
      // Unlike the account component's argument-free map module, this one is built from the
      // Application adapter.
      this.networkProvider = RestaurantMapFactory.create(applicationProvider);
      this.configProvider = new CheckoutConfigProvider(appComponentParam);
      // Same argument order as in the account graph: client, map module, coroutine contexts, then
      // AppPreferences.
      this.mapperProvider = ConsumerRepositoryFactory.create(accountRepositoryProvider, networkProvider, configProvider, analyticsProvider);
      this.repositoryProvider = ConsumerRepositoryModule.create(mapperProvider, configProvider);
      // DoubleCheck makes this the only cached step of the client chain; the factory behind it
      // runs at most once per component.
      this.viewModelProvider = DoubleCheck.provider(ButtonSize.create(repositoryProvider));
    }

    /**
     * Delegates to injectZenvoVo2 and drops its return value.
     */
    @Override
    public void injectZenvoVo(ZenvoVoActivity zenvoVoActivity) {
      injectZenvoVo2(zenvoVoActivity);
    }

    /**
     * Sets eight browser-level fields, then the ZenvoVo-specific ones. The analytics listener,
     * logger, app configuration and device info are each read from the AppComponent twice, once
     * per injector. A null read throws NullPointerException and stops injection partway. Memoized
     * providers give the same objects on every injection through this component, while helpers
     * such as createTermsPresenter and createCheckoutWorkflow make new ones.
     */
    private ZenvoVoActivity injectZenvoVo2(ZenvoVoActivity instance) {
      BrowserActivityInjector.setAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      BrowserActivityInjector.setLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.logger()));
      BrowserActivityInjector.setFeatureFlags(instance, createMenuRouter());
      BrowserActivityInjector.setCookieManager(instance, Preconditions.checkNotNullFromComponent(appComponent.cookieManager()));
      BrowserActivityInjector.setSslPreferences(instance, createAddressHelper());
      BrowserActivityInjector.setUserAgentProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfo()));
      BrowserActivityInjector.setAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
      BrowserActivityInjector.setDarkModeFlags(instance, createPaymentNavigator());
      ZenvoVoInjector.setConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
      ZenvoVoInjector.setDeviceInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfo()));
      ZenvoVoInjector.setCheckoutCache(instance, createTrackingHelper());
      ZenvoVoInjector.setCheckoutData(instance, checkoutDataProvider.get());
      ZenvoVoInjector.setCookieManager(instance, checkoutStateProvider.get());
      ZenvoVoInjector.setBasketRepository(instance, dispatcherProvider.get());
      ZenvoVoInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      ZenvoVoInjector.setLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.logger()));
      ZenvoVoInjector.setWebLogger(instance, createTermsPresenter());
      ZenvoVoInjector.setCheckoutTracker(instance, presenterProvider.get());
      ZenvoVoInjector.setSession(instance, Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
      ZenvoVoInjector.setNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      ZenvoVoInjector.setCheckoutSessionProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
      ZenvoVoInjector.setViewModelFactory(instance, viewModelProvider.get());
      ZenvoVoInjector.setPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.performanceTracker()));
      ZenvoVoInjector.setMarket(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      ZenvoVoInjector.setExperiments(instance, createCheckoutWorkflow());
      return instance;
    }

    /**
     * Adapters below read the AppComponent each time get() is called; Preconditions.checkNotNullFromComponent is applied
     * to every value they return.
     */
    private static final class CheckoutSessionProvider implements Provider<ReportSink> {
      private final AppComponent appComponent;

      CheckoutSessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ReportSink get() {
        // Supplies the ReportSink that CheckoutPresenterFactory receives last.
        return Preconditions.checkNotNullFromComponent(appComponent.reportSink());
      }
    }

    private static final class CheckoutAnalyticsProvider implements Provider<AppPreferences> {
      private final AppComponent appComponent;

      CheckoutAnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppPreferences get() {
        // Reads renvaLioPreferences, not appPreferences, and feeds both the basket feature and the
        // consumer repository.
        return Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences());
      }
    }

    private static final class CheckoutNavigatorProvider implements Provider<AnalyticsListener> {
      private final AppComponent appComponent;

      CheckoutNavigatorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsListener get() {
        // The listener that injectZenvoVo2 reads directly is also handed to the presenter factory
        // through this adapter.
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
      }
    }

    private static final class CheckoutSettingsProvider implements Provider<CountryCode> {
      private final AppComponent appComponent;

      CheckoutSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        // Country code for the consumer service factory; injection reads it separately through
        // appComponent.countryCode().
        return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    private static final class CheckoutServiceProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      CheckoutServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        // The Retrofit here comes from configSource() and is passed to the client factory as its
        // second argument.
        return Preconditions.checkNotNullFromComponent(appComponent.configSource());
      }
    }

    private static final class CheckoutPrefsProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      CheckoutPrefsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    private static final class CheckoutApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      CheckoutApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        // Feeds only the restaurant map factory.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class CheckoutConfigProvider implements Provider<CoroutineContexts> {
      private final AppComponent appComponent;

      CheckoutConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineContexts get() {
        // Shared by ConsumerRepositoryFactory and ConsumerRepositoryModule.
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
      }
    }

    /**
     * Public, and rebuilds the whole gate on every call from the marketing consent feature, the
     * country config and a new CheckoutOneAppGate, in that constructor order.
     */
    public MarketingConsentGate createCheckoutWorkflow() {
      return new MarketingConsentGate(createPaymentStep(), createBasketStep(), createDispatcherState());
    }
  }

  /**
   * Both setters reject null immediately with NullPointerException and return this for chaining.
   */
  private static final class CheckoutComponentBuilder implements ZenvoVoComponent.ZenvoVoComponentBuilder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public CheckoutComponentBuilder setContainer(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CheckoutComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZenvoVoComponent build() {
      // The activity is checked before the parent, so if neither was set the IllegalStateException
      // names Activity. WebModule is always created here and cannot be supplied by callers.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CheckoutComponentImpl(new WebModule(), appComponent, activity);
    }
  }
}
