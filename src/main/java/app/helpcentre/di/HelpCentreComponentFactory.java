/*
 * Assembles the objects the help-centre screens need and hands them to those screens. The builder
 * collects an AppComponent and an Activity, and build() creates the component. The component's
 * constructor runs initialize() to set up a graph of Dagger providers, most of which read app-wide
 * objects through the small Get*Provider adapters at the bottom. Five inject entry points fill a
 * screen through static setter calls. Those setters take a few objects from scoped providers
 * shared for the component's lifetime and build the rest fresh through the create* methods. The
 * builder's setters must run before build(), and each inject call must come after construction.
 */
package app.helpcentre.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.renvalio.helpcentre.api.service.FaqArticleApi;
import com.renvalio.helpcentre.network.LegacyGarleRenApi;
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment;
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity;
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment;
import com.renvalio.helpcentre.ui.form.HelpFormActivity;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity;
import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService;

import java.time.Clock;

import app.analytics2.AnalyticsListener;
import app.di3.AppComponent;

import app.feature.e1_2;
import app.feature.f1_2;
import app.feature.n0_2;
import app.feature.x0_2;

import app.orders.mapper2.a0_2;
import app.orders.mapper2.a1_2;
import app.orders.mapper2.a2_2;
import app.orders.mapper2.b0_2;
import app.orders.mapper2.b1_2;
import app.orders.mapper2.b2_2;
import app.orders.mapper2.c0_2;
import app.orders.mapper2.c1_2;
import app.orders.mapper2.c2_2;
import app.orders.mapper2.d0_2;
import app.orders.mapper2.d1_2;
import app.orders.mapper2.d2_2;
import app.orders.mapper2.e0_2;
import app.orders.mapper2.e2_2;
import app.orders.mapper2.f0_2;
import app.orders.mapper2.f2_2;
import app.orders.mapper2.g0_2;
import app.orders.mapper2.g1_2;
import app.orders.mapper2.g2_2;
import app.orders.mapper2.h0_2;
import app.orders.mapper2.h1_2;
import app.orders.mapper2.h2_2;
import app.orders.mapper2.i0_2;
import app.orders.mapper2.i1_2;
import app.orders.mapper2.i2_2;
import app.orders.mapper2.j0_2;
import app.orders.mapper2.j1_2;
import app.orders.mapper2.j2_2;
import app.orders.mapper2.k0_2;
import app.orders.mapper2.k1_2;
import app.orders.mapper2.l0_2;
import app.orders.mapper2.l1_2;
import app.orders.mapper2.m0_2;
import app.orders.mapper2.m1_2;
import app.orders.mapper2.n1_2;
import app.orders.mapper2.o0_2;
import app.orders.mapper2.o1_2;
import app.orders.mapper2.p0_2;
import app.orders.mapper2.p1_2;
import app.orders.mapper2.q0_2;
import app.orders.mapper2.q1_2;
import app.orders.mapper2.r0_2;
import app.orders.mapper2.r1_2;
import app.orders.mapper2.s0_2;
import app.orders.mapper2.s1_2;
import app.orders.mapper2.t0_2;
import app.orders.mapper2.t1_2;
import app.orders.mapper2.u0_2;
import app.orders.mapper2.u1_2;
import app.orders.mapper2.v0_2;
import app.orders.mapper2.v1_2;
import app.orders.mapper2.w0_2;
import app.orders.mapper2.w1_2;
import app.orders.mapper2.w_2;
import app.orders.mapper2.x1_2;
import app.orders.mapper2.y0_2;
import app.orders.mapper2.y1_2;
import app.orders.mapper2.y_2;
import app.orders.mapper2.z0_2;
import app.orders.mapper2.z1_2;
import app.orders.mapper2.z_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state of its own, so each component's state lives in the HelpCentreComponentImpl that
 * its builder creates.
 */
public final class HelpCentreComponentFactory {
  /**
   * Each call returns a new, empty builder, so two screens that each build a component get
   * separate scoped instances, such as trackers and repositories.
   */
  public static HelpCentreComponent.Builder builder() {
    return new HelpCentreComponentBuilderImpl();
  }

  /**
   * Both setters must be called before build(). Calling a setter again overwrites the earlier
   * value, and each setter returns the builder so calls can be chained.
   */
  private static final class HelpCentreComponentBuilderImpl implements HelpCentreComponent.Builder {
    /**
     * Despite its name, this holds the AppComponent that supplies app-wide objects; it stays null
     * until setAppModule succeeds.
     */
    private AppComponent appModule;

    /**
     * Stays null until setActivity is called; build() stops with an exception while it is still
     * null.
     */
    private Activity activity;

    @Override
    public HelpCentreComponentBuilderImpl setAppModule(AppComponent appModule) {
      // The value is passed through dagger.internal.Preconditions.checkNotNull before it is stored, so the field holds that call's
      // result, not the raw argument.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public HelpCentreComponentBuilderImpl setActivity(Activity activity) {
      // A null argument throws NullPointerException here, so a failure later in build() can only
      // mean a setter was never called.
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HelpCentreComponent build() {
      // The Activity is checked before the AppComponent, so when neither was set, the
      // IllegalStateException from checkBuilderRequirement names Activity.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      // Both module objects are created fresh for every build. The h20.a_2 instance is kept as
      // apiModule, while the h20.f_2 instance reaches only initialize and the provider factories
      // it seeds.
      return new HelpCentreComponentImpl(new h20.a_2(), new h20.f_2(), appModule, activity);
    }
  }

  /**
   * Owns the provider graph for one screen flow. The provider fields are written once in
   * initialize(), while the create* methods build object trees directly for the inject methods.
   */
  private static final class HelpCentreComponentImpl implements HelpCentreComponent {
    /**
     * Every checkNotNullFromComponent call in this class reads from this object, and a null return
     * throws NullPointerException at that call.
     */
    private final AppComponent appComponent;

    /**
     * Kept so that createApiSettings and createEndpointConfig pass the same module instance the
     * provider graph received in initialize.
     */
    private final h20.a_2 apiModule;

    /**
     * Read only by provideSharedPreferences; the provider graph reaches the same Activity through
     * activityProvider. The component holds this reference for as long as it lives.
     */
    private final Activity activity;

    private final HelpCentreComponentImpl self = this;

    /**
     * Provider fields are not final because initialize(), not a field initializer, assigns them. A
     * provider that is not wrapped in DoubleCheck or SingleCheck builds a new object on every
     * get().
     */
    private dagger.internal.Provider<AnalyticsListener> analyticsListenerProvider;

    private dagger.internal.Provider<s40.a_2> eventTrackerProvider;

    /**
     * Scoped through DoubleCheck, so the provider graph and the inject methods, which call get()
     * directly, share one tracker per component.
     */
    private dagger.internal.Provider<d20.a_2> helpCentreTrackerProvider;

    private dagger.internal.Provider<a20.e_2> stateMapperProvider;

    private dagger.internal.Provider<a20.k_2> stateReducerProvider;

    private dagger.internal.Provider<n0_2.a_2> configProvider;

    private dagger.internal.Provider<w10.a_2> configSourceProvider;

    private dagger.internal.Provider<w10.b_2> configSettingsProvider;

    private dagger.internal.Provider<er.c_2> featureFlagsProvider;

    private dagger.internal.Provider<uz.b_2> dispatchersProvider;

    private dagger.internal.Provider<t10.b_2> featureCheckProvider;

    private dagger.internal.Provider<hv.c_2> loggerProvider;

    /**
     * Registered in the view-model map under a20.m_2.class; it is reachable only through
     * viewModelFactoryProvider.
     */
    private dagger.internal.Provider<a20.m_2> contactViewModelProvider;

    private dagger.internal.Provider<Resources> resourcesProvider;

    /**
     * Has the same type as faqDataSourceProvider, so the two are told apart only by their position
     * in the faqRepositoryProvider factory call.
     */
    private dagger.internal.Provider<n20.c_2> localFaqSourceProvider;

    private dagger.internal.Provider<vy.h_2> appConfigProvider;

    private dagger.internal.Provider<OkHttpClient> okHttpClientProvider;

    private dagger.internal.Provider<Retrofit> retrofitProvider;

    private dagger.internal.Provider<f20.b_2> apiSettingsProvider;

    private dagger.internal.Provider<fz.a_2> deviceInfoProvider;

    private dagger.internal.Provider<f20.f_2> apiConfigurationProvider;

    private dagger.internal.Provider<v40.c_2> languageProvider;

    private dagger.internal.Provider<i20.a_2> headersInterceptorProvider;

    private dagger.internal.Provider<FaqArticleApi> faqArticleApiProvider;

    private dagger.internal.Provider<o20.b_2> remoteFaqSourceProvider;

    private dagger.internal.Provider<n20.c_2> faqDataSourceProvider;

    private dagger.internal.Provider<e1_2> localeMapperProvider;

    private dagger.internal.Provider<m20.a_2> faqRepositoryProvider;

    private dagger.internal.Provider<x0_2> userSessionProvider;

    private dagger.internal.Provider<pm0.e_2> accountStateProvider;

    /**
     * Scoped through DoubleCheck, so injectArticleViewer and the view models that depend on it see
     * the same state object.
     */
    private dagger.internal.Provider<u20.b_2> helpCentreStateProvider;

    private dagger.internal.Provider<n70.a_2> schedulersProvider;

    private dagger.internal.Provider<er.d_2> environmentProvider;

    private dagger.internal.Provider<d30.c_2> garleRenHeadersProvider;

    private dagger.internal.Provider<vy.c_2> tenantProvider;

    /**
     * This field and the next both provide LegacyGarleRenApi from identical arguments through
     * different factories; garleRenRepositoryProvider receives both, in this order.
     */
    private dagger.internal.Provider<LegacyGarleRenApi> legacyGarleRenApiProvider;

    private dagger.internal.Provider<LegacyGarleRenApi> legacyGarleRenApiAltProvider;

    /**
     * Scoped through DoubleCheck, so the help form repository, the view models and the article
     * link resolver all share one repository per component.
     */
    private dagger.internal.Provider<d30.b_2> garleRenRepositoryProvider;

    private dagger.internal.Provider<vy.a_2> marketProvider;

    private dagger.internal.Provider<OrderOrchestratorService> orderOrchestratorServiceProvider;

    private dagger.internal.Provider<w0_2> catalogRepoProvider;

    private dagger.internal.Provider<o0_2> faqSearchUseCaseProvider;

    private dagger.internal.Provider<ng0.e_2> restaurantInfoMapperProvider;

    private dagger.internal.Provider<ng0.i_2> addressMapperProvider;

    private dagger.internal.Provider<ng0.k_2> deliveryAddressMapperProvider;

    private dagger.internal.Provider<i0_2> paymentMapperProvider;

    private dagger.internal.Provider<ng0.g_2> orderDetailsMapperProvider;

    private dagger.internal.Provider<k1_2> itemMapperProvider;

    private dagger.internal.Provider<ng0.a_2> priceMapperProvider;

    private dagger.internal.Provider<ng0.o_2> discountMapperProvider;

    private dagger.internal.Provider<m1_2> sortOrderSourceProvider;

    private dagger.internal.Provider<o1_2> settingsSourceProvider;

    private dagger.internal.Provider<w1_2> webAnalyticsProvider;

    private dagger.internal.Provider<ng0.q_2> totalsMapperProvider;

    private dagger.internal.Provider<ng0.e1_2> categoryMapperProvider;

    private dagger.internal.Provider<mg0.c_2> cacheRepoProvider;

    private dagger.internal.Provider<mg0.e_2> cacheWrapperProvider;

    private dagger.internal.Provider<y1_2> requestFactoryProvider;

    private dagger.internal.Provider<q1_2> filterSourceProvider;

    private dagger.internal.Provider<mg0.a_2> cacheSourceProvider;

    private dagger.internal.Provider<lg0.a_2> messageRepoProvider;

    private dagger.internal.Provider<sg0.a_2> orderHistoryProvider;

    private dagger.internal.Provider<f20.c_2> endpointConfigProvider;

    private dagger.internal.Provider<Clock> clockProvider;

    private dagger.internal.Provider<fn0.h_2> dateFormatterProvider;

    private dagger.internal.Provider<tg0.e_2> orderEligibilityProvider;

    private dagger.internal.Provider<vg0.a_2> orderFilterProvider;

    private dagger.internal.Provider<tg0.c_2> orderSelectorProvider;

    private dagger.internal.Provider<w20.d_2> recentOrdersUseCaseProvider;

    private dagger.internal.Provider<Application> applicationProvider;

    private dagger.internal.Provider<s10.a_2> notificationSettingsProvider;

    private dagger.internal.Provider<s10.e_2> pushTokenProvider;

    private dagger.internal.Provider<s10.c_2> notificationsProvider;

    private dagger.internal.Provider<t20.d_2> helpFormFeatureProvider;

    /**
     * Wraps the builder's Activity with InstanceFactory, so every get() returns that same Activity
     * object.
     */
    private dagger.internal.Provider<Activity> activityProvider;

    private dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider;

    private dagger.internal.Provider<v30.a_2> contactFormStorageProvider;

    private dagger.internal.Provider<co0.f_2> feedbackConfigProvider;

    private dagger.internal.Provider<co0.d_2> submitFeedbackUseCaseProvider;

    private dagger.internal.Provider<w20.b_2> faqFeedbackUseCaseProvider;

    private dagger.internal.Provider<fn0.g_2> timeFormatterProvider;

    private dagger.internal.Provider<b30.e_2> feedbackStateMapperProvider;

    private dagger.internal.Provider<b30.c_2> feedbackTrackerProvider;

    private dagger.internal.Provider<w30.c_2> helpCentreViewModelProvider;

    private dagger.internal.Provider<uq.d_2> navigatorProvider;

    private dagger.internal.Provider<t20.f_2> linkFeatureProvider;

    private dagger.internal.Provider<d20.c_2> linkHandlerProvider;

    private dagger.internal.Provider<h30.h_2> articleViewerViewModelProvider;

    private dagger.internal.Provider<t20.b_2> articleFeatureProvider;

    private dagger.internal.Provider<h30.c_2> faqArticleListViewModelProvider;

    private dagger.internal.Provider<Gson> gsonProvider;

    private dagger.internal.Provider<e30.c_2> storageProvider;

    private dagger.internal.Provider<e30.a_2> helpFormRepositoryProvider;

    private dagger.internal.Provider<o30.b_2> helpFormViewModelProvider;

    private dagger.internal.Provider<y30.a_2> helpFormDataSourceProvider;

    private dagger.internal.Provider<p20.a_2> articleLinkResolverProvider;

    private dagger.internal.Provider<x30.c_2> helpTopicsViewModelProvider;

    /**
     * Raw-typed; its value is the map from view-model class to provider that is built at the end
     * of initialize().
     */
    private dagger.internal.Provider viewModelMapProvider;

    /**
     * Scoped through SingleCheck, so every inject method that calls get() receives the same
     * factory object.
     */
    private dagger.internal.Provider<do0.e_2> viewModelFactoryProvider;

    /**
     * Builds a new t20.f_2 on each call from appComponent.o0(), the same accessor
     * GetConfigProvider reads. Because createLinkHandler calls this, every link handler gets its
     * own instance.
     */
    private t20.f_2 createLinkFeature() {
      return new t20.f_2(
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.o0()));
    }

    /**
     * Each provider is created from providers assigned above it. Moving a line above one of its
     * inputs would pass a null field to the factory, so keep the order when adding bindings. Only
     * providers are set up here; no object is built until get() is called.
     */
    private void initialize(h20.a_2 apiModule, h20.f_2 uiModule,
                            AppComponent appComponent, Activity activity) {
      // These two adapters are assigned first because the scoped tracker on the next line takes
      // both as inputs.
      analyticsListenerProvider = new GetAnalyticsListenerProvider(appComponent);
      eventTrackerProvider = new GetEventTrackerProvider(appComponent);
      // Wrapped in dagger.internal.DoubleCheck.provider, unlike most providers here. The same wrapper is used for the
      // help-centre state and the consumer-help repository.
      helpCentreTrackerProvider = dagger.internal.DoubleCheck.provider(HelpCentreTrackerFactory.create(analyticsListenerProvider, eventTrackerProvider));
      // The state mapper must exist before the reducer, which receives it along with two inputs
      // that have none of their own.
      stateMapperProvider = a20.f_2.a(a20.h_2.a());
      stateReducerProvider = a20.l_2.a(stateMapperProvider, a20.b_2.a(), a20.h_2.a());
      // Shared by eight later bindings, including the config source and settings, locale mapper,
      // order filter, and the help-form, link and article feature providers.
      configProvider = new GetConfigProvider(appComponent);
      configSourceProvider = w10.d_2.a(configProvider);
      configSettingsProvider = w10.c_2.a(configProvider);
      featureFlagsProvider = new GetFeatureFlagsProvider(appComponent);
      dispatchersProvider = new GetDispatchersProvider(appComponent);
      featureCheckProvider = t10.c_2.a(featureFlagsProvider, dispatchersProvider);
      loggerProvider = new GetLoggerProvider(appComponent);
      // dispatchersProvider reaches the contact view model twice: once directly, and once inside
      // featureCheckProvider.
      contactViewModelProvider = a20.n_2.a(stateReducerProvider, configSourceProvider, configSettingsProvider,
              featureCheckProvider, loggerProvider, dispatchersProvider);
      resourcesProvider = new GetResourcesProvider(appComponent);
      // Built from the UI module alone, with none of the network providers below it.
      localFaqSourceProvider = h20.g_2.a(uiModule);
      appConfigProvider = new GetAppConfigProvider(appComponent);
      okHttpClientProvider = new GetOkHttpClientProvider(appComponent);
      retrofitProvider = new GetRetrofitProvider(appComponent);
      // apiSettingsProvider feeds both apiConfigurationProvider and endpointConfigProvider, so
      // both derive from the same app-config source.
      apiSettingsProvider = h20.b_2.a(apiModule, appConfigProvider);
      deviceInfoProvider = new GetDeviceInfoProvider(appComponent);
      apiConfigurationProvider = h20.e_2.a(apiModule, apiSettingsProvider, deviceInfoProvider);
      languageProvider = new GetLanguageProvider(appComponent);
      headersInterceptorProvider = i20.b_2.a(languageProvider);
      // Combines the API module, the shared HTTP client and Retrofit, the API configuration, the
      // language-based header interceptor, and an i20.d_2 factory that has no inputs.
      faqArticleApiProvider = h20.d_2.a(apiModule, okHttpClientProvider, retrofitProvider,
              apiConfigurationProvider, headersInterceptorProvider, i20.d_2.a());
      remoteFaqSourceProvider = o20.c_2.a(apiConfigurationProvider, languageProvider);
      // Depends on the API provider above and on remoteFaqSourceProvider, so both of those must be
      // assigned before this line.
      faqDataSourceProvider = h20.h_2.a(uiModule, appConfigProvider, faqArticleApiProvider, remoteFaqSourceProvider);
      localeMapperProvider = f1_2.a(configProvider);
      // The repository receives the local and remote sources of the same type in this order,
      // together with dispatchers, the locale mapper and the language provider.
      faqRepositoryProvider = h20.i_2.a(uiModule, dispatchersProvider, localFaqSourceProvider,
              faqDataSourceProvider, localeMapperProvider, languageProvider);
      userSessionProvider = new GetUserSessionProvider(appComponent);
      accountStateProvider = new GetAccountStateProvider(appComponent);
      // The five inputs are adapters over the AppComponent, so the single scoped state object
      // reads user session, app config, account state, logger and resources from there.
      helpCentreStateProvider = dagger.internal.DoubleCheck.provider(HelpCentreStateFactory.create(userSessionProvider, appConfigProvider,
              accountStateProvider, loggerProvider, resourcesProvider));
      schedulersProvider = new GetSchedulersProvider(appComponent);
      environmentProvider = new GetEnvironmentProvider(appComponent);
      garleRenHeadersProvider = d30.d_2.a(loggerProvider);
      tenantProvider = new GetTenantProvider(appComponent);
      // The same seven providers feed this factory and the alternate one below, in the same order;
      // changing one call without the other would make the two APIs differ.
      legacyGarleRenApiProvider = LegacyGarleRenApiFactory.create(environmentProvider, appConfigProvider,
              okHttpClientProvider, garleRenHeadersProvider, apiConfigurationProvider,
              headersInterceptorProvider, tenantProvider);
      legacyGarleRenApiAltProvider = LegacyGarleRenApiAltFactory.create(environmentProvider, appConfigProvider,
              okHttpClientProvider, garleRenHeadersProvider, apiConfigurationProvider,
              headersInterceptorProvider, tenantProvider);
      // Depends on the scoped state and tracker providers, which must already be assigned. Its
      // DoubleCheck wrapper means the eight inputs are resolved only on the first get().
      garleRenRepositoryProvider = dagger.internal.DoubleCheck.provider(GarleRenRepositoryFactory.create(appConfigProvider,
              apiConfigurationProvider, helpCentreStateProvider, schedulersProvider, helpCentreTrackerProvider,
              dispatchersProvider, legacyGarleRenApiProvider, legacyGarleRenApiAltProvider));
      marketProvider = new GetMarketProvider(appComponent);
      // The orchestrator service is built from the shared Retrofit and market providers;
      // createOrderOrchestrator mirrors this with appComponent.o() and appComponent.y().
      orderOrchestratorServiceProvider = pg0.b_2.a(retrofitProvider, marketProvider);
      // From here down to cacheSourceProvider, each binding wraps ones assigned above it or
      // factories with no inputs. Changing a constructor means updating both the factory call here
      // and the matching create* method.
      catalogRepoProvider = ng0.x0_2.a(r0_2.a(), ng0.x_2.a());
      faqSearchUseCaseProvider = p0_2.a(ng0.n0_2.a());
      restaurantInfoMapperProvider = ng0.f_2.a(faqSearchUseCaseProvider, ng0.n0_2.a(), z_2.a(), ng0.n_2.a());
      addressMapperProvider = ng0.j_2.a(ng0.n0_2.a());
      deliveryAddressMapperProvider = ng0.l_2.a(addressMapperProvider);
      paymentMapperProvider = j0_2.a(b1_2.a());
      // Nine inputs, in the order that createOrderDetailsMapper repeats with direct constructors.
      orderDetailsMapperProvider = ng0.h_2.a(b0_2.a(), f0_2.a(), restaurantInfoMapperProvider, v0_2.a(),
              f2_2.a(), deliveryAddressMapperProvider, ng0.d_2.a(), j1_2.a(), paymentMapperProvider);
      itemMapperProvider = l1_2.a(l0_2.a());
      priceMapperProvider = ng0.b_2.a(h0_2.a());
      discountMapperProvider = ng0.p_2.a(d0_2.a());
      sortOrderSourceProvider = n1_2.a(itemMapperProvider, priceMapperProvider, discountMapperProvider, ng0.t_2.a());
      settingsSourceProvider = p1_2.a(t1_2.a());
      webAnalyticsProvider = x1_2.a(ng0.v_2.a(), j2_2.a(), v1_2.a(), b2_2.a(), t0_2.a());
      totalsMapperProvider = ng0.r.a(priceMapperProvider);
      categoryMapperProvider = ng0.f1_2.a(h2_2.a(), h1_2.a(), f0_2.a(), d2_2.a(), d1_2.a());
      // Takes eight inputs, the last of which is a factory with no dependencies. Because
      // cacheRepoProvider is unscoped, each get() builds a new repository.
      cacheRepoProvider = mg0.d_2.a(catalogRepoProvider, orderDetailsMapperProvider, sortOrderSourceProvider,
              settingsSourceProvider, webAnalyticsProvider, totalsMapperProvider, categoryMapperProvider,
              qg0.b_2.a());
      // The wrapper gets cacheRepoProvider, not a shared instance, so the repository it wraps
      // differs from the one messageRepoProvider receives directly.
      cacheWrapperProvider = mg0.f_2.a(cacheRepoProvider);
      requestFactoryProvider = z1_2.a(webAnalyticsProvider);
      filterSourceProvider = r1_2.a(z0_2.a());
      cacheSourceProvider = mg0.b_2.a(mg0.h_2.a());
      // Combines the orchestrator, schedulers, dispatchers, app config and the whole cache chain.
      // Every order-history consumer below depends on this.
      messageRepoProvider = lg0.b_2.a(orderOrchestratorServiceProvider, schedulersProvider, dispatchersProvider,
              appConfigProvider, cacheWrapperProvider, cacheRepoProvider, requestFactoryProvider,
              filterSourceProvider, cacheSourceProvider);
      // Used by the help-centre, FAQ list, help-form and form data source view models. As it is
      // unscoped, each of those builds its own history object.
      orderHistoryProvider = pg0.c_2.a(messageRepoProvider, accountStateProvider, loggerProvider, schedulersProvider);
      // Derived from the same apiSettingsProvider as the API configuration. It feeds the clock,
      // the storage and the help-form view model.
      endpointConfigProvider = h20.c_2.a(apiModule, apiSettingsProvider);
      // The Clock is derived from the endpoint config; createClock does the same with
      // ClockFactory.provide.
      clockProvider = ClockFactory.create(endpointConfigProvider);
      dateFormatterProvider = fn0.i_2.a(clockProvider, languageProvider);
      orderEligibilityProvider = tg0.f_2.a(schedulersProvider);
      orderFilterProvider = vg0.b_2.a(configProvider);
      // The selector gets the date formatter, a selection config from a factory with no inputs,
      // the eligibility check and the config-driven filter.
      orderSelectorProvider = tg0.d_2.a(dateFormatterProvider, OrderSelectionConfigFactory.create(),
              orderEligibilityProvider, orderFilterProvider);
      recentOrdersUseCaseProvider = w20.e_2.a(orderSelectorProvider);
      applicationProvider = new GetApplicationProvider(appComponent);
      notificationSettingsProvider = s10.b_2.a(appConfigProvider);
      pushTokenProvider = s10.f_2.a(appConfigProvider, deviceInfoProvider);
      notificationsProvider = s10.d_2.a(applicationProvider, appConfigProvider, userSessionProvider,
              schedulersProvider, notificationSettingsProvider, pushTokenProvider, eventTrackerProvider);
      helpFormFeatureProvider = t20.e_2.a(configProvider);
      // Assigned here, just before its first consumer, sharedPreferencesProvider, because nothing
      // above needs the Activity.
      activityProvider = dagger.internal.InstanceFactory.create(activity);
      sharedPreferencesProvider = SharedPreferencesFactory.create(activityProvider);
      contactFormStorageProvider = v30.b_2.a(helpFormFeatureProvider, dispatchersProvider, appConfigProvider,
              clockProvider, sharedPreferencesProvider);
      feedbackConfigProvider = co0.g_2.a(marketProvider);
      submitFeedbackUseCaseProvider = co0.e_2.a(resourcesProvider, feedbackConfigProvider);
      faqFeedbackUseCaseProvider = w20.c_2.a(submitFeedbackUseCaseProvider);
      timeFormatterProvider = new GetTimeFormatterProvider(appComponent);
      feedbackStateMapperProvider = b30.f_2.a(faqFeedbackUseCaseProvider, timeFormatterProvider, xg0.b_2.a(),
              orderSelectorProvider);
      feedbackTrackerProvider = b30.d_2.a(loggerProvider);
      // Takes fourteen inputs in the factory's fixed order. Three of them are the scoped state,
      // repository and tracker, so the view model shares those with the rest of the component.
      helpCentreViewModelProvider = w30.d_2.a(resourcesProvider, faqRepositoryProvider, helpCentreStateProvider,
              garleRenRepositoryProvider, orderHistoryProvider, recentOrdersUseCaseProvider, loggerProvider,
              accountStateProvider, notificationsProvider, contactFormStorageProvider, helpCentreTrackerProvider,
              b30.b_2.a(), feedbackStateMapperProvider, feedbackTrackerProvider);
      navigatorProvider = new GetNavigatorProvider(appComponent);
      linkFeatureProvider = t20.g_2.a(configProvider);
      // Consumed by six bindings below: the article viewer, FAQ list, help form, form data source,
      // article link resolver and help topics providers.
      linkHandlerProvider = d20.d_2.a(navigatorProvider, linkFeatureProvider, eventTrackerProvider);
      articleViewerViewModelProvider = h30.i_2.a(faqRepositoryProvider, linkHandlerProvider);
      articleFeatureProvider = t20.c_2.a(configProvider);
      faqArticleListViewModelProvider = h30.d_2.a(helpCentreStateProvider, faqRepositoryProvider,
              garleRenRepositoryProvider, orderHistoryProvider, notificationsProvider, articleFeatureProvider,
              linkHandlerProvider);
      gsonProvider = new GetGsonProvider(appComponent);
      // Storage combines the endpoint config, schedulers and the app-wide Gson; createStorage
      // passes the same three, in the same order.
      storageProvider = e30.d_2.a(endpointConfigProvider, schedulersProvider, gsonProvider);
      helpFormRepositoryProvider = e30.b_2.a(garleRenRepositoryProvider, dispatchersProvider, storageProvider);
      helpFormViewModelProvider = o30.d_2.a(helpFormRepositoryProvider, loggerProvider, endpointConfigProvider,
              helpCentreTrackerProvider, timeFormatterProvider, linkHandlerProvider, orderHistoryProvider);
      helpFormDataSourceProvider = y30.b_2.a(orderHistoryProvider, loggerProvider, timeFormatterProvider,
              analyticsListenerProvider, faqFeedbackUseCaseProvider, linkHandlerProvider);
      // Receives the scoped repository and tracker, so link resolution reports through the same
      // tracker as the screens.
      articleLinkResolverProvider = ArticleLinkResolverFactory.create(eventTrackerProvider,
              garleRenRepositoryProvider, helpCentreTrackerProvider, linkHandlerProvider);
      helpTopicsViewModelProvider = x30.d_2.a(helpCentreTrackerProvider, articleLinkResolverProvider,
              garleRenRepositoryProvider, x30.f_2.a(), linkHandlerProvider);
      // View model providers keyed by view model class, backing the view model factory
      viewModelMapProvider = dagger.internal.MapProviderFactory.builder(7)
              .put(a20.m_2.class, contactViewModelProvider)
              .put(w30.c_2.class, helpCentreViewModelProvider)
              .put(h30.h_2.class, articleViewerViewModelProvider)
              .put(h30.c_2.class, faqArticleListViewModelProvider)
              .put(o30.b_2.class, helpFormViewModelProvider)
              .put(y30.a_2.class, helpFormDataSourceProvider)
              .put(x30.c_2.class, helpTopicsViewModelProvider)
              .build();
      // SingleCheck caches the first factory it builds without locking, unlike DoubleCheck, so
      // concurrent first calls could each build one.
      viewModelFactoryProvider = dagger.internal.SingleCheck.provider(do0.f_2.a(viewModelMapProvider));
    }

    /**
     * Each injection reuses the scoped state, tracker and view-model factory, but builds a fresh
     * analytics helper, endpoint config, link handler and c20.b_2. appComponent.B() is the
     * accessor GetSchedulersProvider reads.
     */
    private ArticleViewerFragment injectArticleViewer(ArticleViewerFragment instance) {
      h30.b_2.e(instance, helpCentreStateProvider.get());
      h30.b_2.a(instance, helpCentreTrackerProvider.get());
      h30.b_2.c(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.B()));
      h30.b_2.h(instance, createAnalyticsHelper());
      h30.b_2.f(instance, new c20.b_2());
      h30.b_2.i(instance, viewModelFactoryProvider.get());
      h30.b_2.d(instance, createEndpointConfig());
      h30.b_2.b(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.y()));
      h30.b_2.g(instance, createLinkHandler());
      return instance;
    }

    /**
     * Sets one member, but createHelpFormDataSource builds a complete order-history and
     * message-repository tree for it on every call.
     */
    private FaqArticleListActivity injectFaqArticleListActivity(
            FaqArticleListActivity instance) {
      h30.f_2.a(instance, createHelpFormDataSource());
      return instance;
    }

    /**
     * appComponent.t() is also used by injectHelpCentreActivity, while appComponent.h() is the
     * accessor GetAnalyticsListenerProvider reads.
     */
    private FaqArticleListFragment injectFaqArticleListFragment(FaqArticleListFragment instance) {
      h30.g_2.f(instance, viewModelFactoryProvider.get());
      h30.g_2.b(instance, helpCentreTrackerProvider.get());
      h30.g_2.e(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.e0()));
      h30.g_2.d(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.t()));
      h30.g_2.a(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.h()));
      h30.g_2.c(instance, createLinkHandler());
      return instance;
    }

    /**
     * Sets ten members. Four separate link handlers are built per injection: one directly, one
     * inside createHelpFormDataSource, and two inside createHelpTopicsViewModel (one via
     * createArticleLinkResolver). The scoped tracker and view-model factory are shared.
     */
    private HelpCentreActivity injectHelpCentreActivity(HelpCentreActivity instance) {
      u30.a_2.c(instance, helpCentreTrackerProvider.get());
      u30.a_2.d(instance, new c20.b_2());
      u30.a_2.g(instance, createHelpCentreEvents());
      u30.a_2.h(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.t()));
      u30.a_2.j(instance, viewModelFactoryProvider.get());
      u30.a_2.i(instance, createHelpFormDataSource());
      u30.a_2.b(instance, createHelpTopicsViewModel());
      u30.a_2.e(instance, createHelpCentreFeature());
      u30.a_2.a(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.K()));
      u30.a_2.f(instance, createLinkHandler());
      return instance;
    }

    /**
     * The controller passed here brings its own order history, repository, contact-form storage
     * and link handler, none of them shared with other screens.
     */
    private HelpFormActivity injectHelpFormActivity(HelpFormActivity instance) {
      o30.a_2.b(instance, createHelpFormController());
      o30.a_2.a(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.h()));
      return instance;
    }

    /**
     * Both the use case and its m0_2 are new on every call; createRestaurantInfoMapper also passes
     * a separate m0_2 beside it.
     */
    private o0_2 createFaqSearchUseCase() {
      return new o0_2(
              new m0_2());
    }

    private c40.b_2 createAnalyticsHelper() {
      return new c40.b_2(
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.s()));
    }

    /**
     * Reads the activity field directly, unlike sharedPreferencesProvider, which goes through
     * activityProvider; both reach the same Activity.
     */
    private SharedPreferences provideSharedPreferences() {
      return SharedPreferencesFactory.provide(
              activity);
    }

    /**
     * createCacheWrapper builds its own cache repository, and createCacheRepo is called again for
     * the sixth argument, so one message repository holds two distinct cache repositories. The
     * three accessors match the schedulers, dispatchers and app-config adapters.
     */
    private lg0.a_2 createMessageRepo() {
      return new lg0.a_2(createOrderOrchestrator(),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.B()),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.b()),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.d()),
              createCacheWrapper(), createCacheRepo(),
              createRequestFactory(),
              createFilterSource(),
              createCacheSource());
    }

    /**
     * Each call builds the whole mapper tree again. createWebAnalytics runs here and again inside
     * createRequestFactory, producing separate objects.
     */
    private mg0.c_2 createCacheRepo() {
      return new mg0.c_2(createCatalogRepo(),
              createOrderDetailsMapper(),
              createSortOrderSource(),
              createSettingsSource(),
              createWebAnalytics(),
              createTotalsMapper(),
              createCategoryMapper(),
              new qg0.a_2());
    }

    private mg0.e_2 createCacheWrapper() {
      return new mg0.e_2(
              createCacheRepo());
    }

    private w0_2 createCatalogRepo() {
      return new w0_2(
              new q0_2(),
              new w_2());
    }

    /**
     * Mirrors orderOrchestratorServiceProvider, with o() read by GetRetrofitProvider and y() read
     * by GetMarketProvider.
     */
    private OrderOrchestratorService createOrderOrchestrator() {
      return pg0.b_2.c(
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.o()),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.y()));
    }

    /**
     * Argument order matches helpFormDataSourceProvider: order history, logger (K), time formatter
     * (k), analytics listener (h), FAQ feedback and link handler.
     */
    private y30.a_2 createHelpFormDataSource() {
      return new y30.a_2(createOrderHistory(),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.K()),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.k()),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.h()),
              createFaqFeedbackUseCase(), createLinkHandler());
    }

    private w20.b_2 createFaqFeedbackUseCase() {
      return new w20.b_2(createSubmitFeedbackUseCase());
    }

    /**
     * Mirrors orderHistoryProvider: message repository, account state (q), logger (K), schedulers
     * (B). A new message-repository tree is built on every call.
     */
    private sg0.a_2 createOrderHistory() {
      return pg0.c_2.c(
              createMessageRepo(),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.q()),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.K()),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.B()));
    }

    private ng0.e1_2 createCategoryMapper() {
      return new ng0.e1_2(
              new g2_2(),
              new g1_2(),
              new e0_2(),
              new c2_2(),
              new c1_2());
    }

    private k1_2 createItemMapper() {
      return new k1_2(
              new k0_2());
    }

    /**
     * Item, price and discount mappers are built fresh here; createTotalsMapper builds yet another
     * price mapper of its own.
     */
    private m1_2 createSortOrderSource() {
      return new m1_2(
              createItemMapper(),
              createPriceMapper(),
              createDiscountMapper(),
              new ng0.s_2());
    }

    private o1_2 createSettingsSource() {
      return new o1_2(
              new s1_2());
    }

    private q1_2 createFilterSource() {
      return new q1_2(
              new y0_2());
    }

    /**
     * Five parts with no dependencies; the provider version in initialize passes the matching
     * factories in the same order.
     */
    private w1_2 createWebAnalytics() {
      return new w1_2(
              new ng0.u_2(),
              new i2_2(),
              new u1_2(),
              new a2_2(),
              new s0_2());
    }

    private y1_2 createRequestFactory() {
      return new y1_2(
              createWebAnalytics());
    }

    /**
     * Builds a new endpoint config per call, then adds the schedulers (B) and Gson (g0) accessors,
     * matching storageProvider.
     */
    private e30.c_2 createStorage() {
      return new e30.c_2(createEndpointConfig(),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.B()),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.g0()));
    }

    /**
     * appComponent.s() is the Resources accessor that GetResourcesProvider reads; the feedback
     * config comes from the market accessor y().
     */
    private co0.d_2 createSubmitFeedbackUseCase() {
      return new co0.d_2(
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.s()),
              createFeedbackConfig());
    }

    private co0.f_2 createFeedbackConfig() {
      return new co0.f_2(
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.y()));
    }

    private ng0.a_2 createPriceMapper() {
      return new ng0.a_2(
              new g0_2());
    }

    /**
     * Each call builds a new FAQ search use case plus a separate m0_2, y_2 and ng0.m_2.
     */
    private ng0.e_2 createRestaurantInfoMapper() {
      return new ng0.e_2(
              createFaqSearchUseCase(),
              new m0_2(),
              new y_2(),
              new ng0.m_2());
    }

    /**
     * Nine arguments in the order of orderDetailsMapperProvider, with constructors in place of
     * factory calls.
     */
    private ng0.g_2 createOrderDetailsMapper() {
      return new ng0.g_2(
              new a0_2(),
              new e0_2(),
              createRestaurantInfoMapper(),
              new u0_2(),
              new e2_2(),
              createDeliveryAddressMapper(),
              new ng0.c_2(),
              new i1_2(),
              createPaymentMapper());
    }

    private ng0.i_2 createAddressMapper() {
      return new ng0.i_2(
              new m0_2());
    }

    private ng0.k_2 createDeliveryAddressMapper() {
      return new ng0.k_2(
              createAddressMapper());
    }

    private ng0.o_2 createDiscountMapper() {
      return new ng0.o_2(
              new c0_2());
    }

    /**
     * Builds a new endpoint config, and through it new API settings, before deriving the Clock.
     */
    private Clock createClock() {
      return ClockFactory.provide(
              createEndpointConfig());
    }

    private ng0.q_2 createTotalsMapper() {
      return new ng0.q_2(
              createPriceMapper());
    }

    private mg0.a_2 createCacheSource() {
      return new mg0.a_2(
              new mg0.g_2());
    }

    /**
     * Uses the same apiModule instance as the provider graph; appComponent.d() is the app-config
     * accessor that GetAppConfigProvider reads.
     */
    private f20.b_2 createApiSettings() {
      return h20.b_2.c(apiModule,
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.d()));
    }

    /**
     * Not cached: createClock, createStorage, createHelpFormController and injectArticleViewer
     * each get their own endpoint config.
     */
    private f20.c_2 createEndpointConfig() {
      return h20.c_2.c(apiModule,
              createApiSettings());
    }

    /**
     * Takes the event tracker (f), the scoped repository and tracker, and a new link handler, in
     * the order articleLinkResolverProvider uses.
     */
    private p20.a_2 createArticleLinkResolver() {
      return ArticleLinkResolverFactory.provide(
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.f()),
              garleRenRepositoryProvider.get(),
              helpCentreTrackerProvider.get(),
              createLinkHandler());
    }

    private i0_2 createPaymentMapper() {
      return new i0_2(
              new a1_2());
    }

    /**
     * Mirrors helpTopicsViewModelProvider, but passes new x30.e_2() in the position where the
     * provider passes x30.f_2.a().
     */
    private x30.c_2 createHelpTopicsViewModel() {
      return new x30.c_2(helpCentreTrackerProvider.get(),
              createArticleLinkResolver(),
              garleRenRepositoryProvider.get(),
              new x30.e_2(),
              createLinkHandler());
    }

    private q20.a_2 createHelpCentreEvents() {
      return new q20.a_2(
              helpCentreTrackerProvider.get());
    }

    /**
     * Reads appComponent.o0(), the accessor GetConfigProvider reads, just as createLinkFeature and
     * createHelpFormFeature do.
     */
    private t20.a_2 createHelpCentreFeature() {
      return new t20.a_2(
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.o0()));
    }

    /**
     * Combines a new help-form feature, dispatchers (b), app config (d), a new Clock and the
     * Activity's SharedPreferences.
     */
    private v30.a_2 createContactFormStorage() {
      return new v30.a_2(createHelpFormFeature(),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.b()),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.d()),
              createClock(),
              provideSharedPreferences());
    }

    private t20.d_2 createHelpFormFeature() {
      return new t20.d_2(
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.o0()));
    }

    private e30.a_2 createHelpFormRepository() {
      return new e30.a_2(garleRenRepositoryProvider.get(),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.b()),
              createStorage());
    }

    /**
     * Eight arguments: a new repository, logger (K), a new order history, a new endpoint config,
     * the scoped tracker, time formatter (k), new contact-form storage and a new link handler.
     */
    private o30.c_2 createHelpFormController() {
      return new o30.c_2(createHelpFormRepository(),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.K()),
              createOrderHistory(),
              createEndpointConfig(),
              helpCentreTrackerProvider.get(),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.k()),
              createContactFormStorage(),
              createLinkHandler());
    }

    /**
     * Mirrors linkHandlerProvider: navigator (k0), link feature, event tracker (f). Every call
     * returns a distinct handler.
     */
    private d20.c_2 createLinkHandler() {
      return new d20.c_2(
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.k0()),
              createLinkFeature(),
              dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.f()));
    }

    /**
     * The five public entry points delegate to the private injectors and discard their return
     * value; the passed screen is modified in place.
     */
    @Override
    public void injectArticleViewerFragment(ArticleViewerFragment articleViewerFragment) {
      injectArticleViewer(articleViewerFragment);
    }

    @Override
    public void injectFaqActivity(FaqArticleListActivity faqArticleListActivity) {
      injectFaqArticleListActivity(faqArticleListActivity);
    }

    @Override
    public void injectHelpCentre(HelpCentreActivity helpCentreActivity) {
      injectHelpCentreActivity(helpCentreActivity);
    }

    @Override
    public void injectFaqFragment(FaqArticleListFragment faqArticleListFragment) {
      injectFaqArticleListFragment(faqArticleListFragment);
    }

    @Override
    public void injectHelpForm(HelpFormActivity helpFormActivity) {
      injectHelpFormActivity(helpFormActivity);
    }

    /**
     * The fields are assigned before initialize() runs, so the create* methods can rely on them.
     * The UI module reaches only initialize() and is not kept.
     */
    private HelpCentreComponentImpl(h20.a_2 apiModuleParam, h20.f_2 uiModuleParam,
                                    AppComponent appModuleParam, Activity activityParam) {

      this.appComponent = appModuleParam;
      this.apiModule = apiModuleParam;
      this.activity = activityParam;
      initialize(apiModuleParam, uiModuleParam, appModuleParam, activityParam);
    }
  }

  /**
   * The adapter classes below hold only the AppComponent and call one accessor on each get().
   * Nothing is cached at this level, and a null return throws NullPointerException through
   * checkNotNullFromComponent.
   */
  private static final class GetAnalyticsListenerProvider implements dagger.internal.Provider<AnalyticsListener> {
    private final AppComponent appComponent;

    GetAnalyticsListenerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AnalyticsListener get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.h());
    }
  }

  private static final class GetEventTrackerProvider implements dagger.internal.Provider<s40.a_2> {
    private final AppComponent appComponent;

    GetEventTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public s40.a_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.f());
    }
  }

  /**
   * Reads appComponent.o0(); many feature and config bindings in initialize() take this provider.
   */
  private static final class GetConfigProvider implements dagger.internal.Provider<n0_2.a_2> {
    private final AppComponent appComponent;

    GetConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public n0_2.a_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.o0());
    }
  }

  private static final class GetFeatureFlagsProvider implements dagger.internal.Provider<er.c_2> {
    private final AppComponent appComponent;

    GetFeatureFlagsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public er.c_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.U());
    }
  }

  /**
   * Reads appComponent.b(), which also feeds the contact view model, the FAQ repository and the
   * contact-form storage.
   */
  private static final class GetDispatchersProvider implements dagger.internal.Provider<uz.b_2> {
    private final AppComponent appComponent;

    GetDispatchersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public uz.b_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.b());
    }
  }

  /**
   * Reads appComponent.K(); the logger reaches the view models and the order history through this
   * provider.
   */
  private static final class GetLoggerProvider implements dagger.internal.Provider<hv.c_2> {
    private final AppComponent appComponent;

    GetLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public hv.c_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.K());
    }
  }

  private static final class GetResourcesProvider implements dagger.internal.Provider<Resources> {
    private final AppComponent appComponent;

    GetResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public Resources get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.s());
    }
  }

  /**
   * Reads appComponent.d(); it feeds the API settings, both legacy API factories, the
   * notifications and the contact-form storage.
   */
  private static final class GetAppConfigProvider implements dagger.internal.Provider<vy.h_2> {
    private final AppComponent appComponent;

    GetAppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public vy.h_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.d());
    }
  }

  private static final class GetOkHttpClientProvider implements dagger.internal.Provider<OkHttpClient> {
    private final AppComponent appComponent;

    GetOkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public OkHttpClient get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.x0());
    }
  }

  private static final class GetRetrofitProvider implements dagger.internal.Provider<Retrofit> {
    private final AppComponent appComponent;

    GetRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public Retrofit get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.o());
    }
  }

  private static final class GetDeviceInfoProvider implements dagger.internal.Provider<fz.a_2> {
    private final AppComponent appComponent;

    GetDeviceInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public fz.a_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.V());
    }
  }

  private static final class GetLanguageProvider implements dagger.internal.Provider<v40.c_2> {
    private final AppComponent appComponent;

    GetLanguageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public v40.c_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.M());
    }
  }

  private static final class GetUserSessionProvider implements dagger.internal.Provider<x0_2> {
    private final AppComponent appComponent;

    GetUserSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public x0_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.n0());
    }
  }

  private static final class GetAccountStateProvider implements dagger.internal.Provider<pm0.e_2> {
    private final AppComponent appComponent;

    GetAccountStateProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public pm0.e_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.q());
    }
  }

  /**
   * Reads appComponent.B(); it feeds the scoped repository, the message repository, order history
   * and storage.
   */
  private static final class GetSchedulersProvider implements dagger.internal.Provider<n70.a_2> {
    private final AppComponent appComponent;

    GetSchedulersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public n70.a_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.B());
    }
  }

  private static final class GetEnvironmentProvider implements dagger.internal.Provider<er.d_2> {
    private final AppComponent appComponent;

    GetEnvironmentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public er.d_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.c());
    }
  }

  private static final class GetTenantProvider implements dagger.internal.Provider<vy.c_2> {
    private final AppComponent appComponent;

    GetTenantProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public vy.c_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.m());
    }
  }

  /**
   * Reads appComponent.y(); it feeds the orchestrator service and the feedback config.
   */
  private static final class GetMarketProvider implements dagger.internal.Provider<vy.a_2> {
    private final AppComponent appComponent;

    GetMarketProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public vy.a_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.y());
    }
  }

  private static final class GetApplicationProvider implements dagger.internal.Provider<Application> {
    private final AppComponent appComponent;

    GetApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.g());
    }
  }

  private static final class GetTimeFormatterProvider implements dagger.internal.Provider<fn0.g_2> {
    private final AppComponent appComponent;

    GetTimeFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public fn0.g_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.k());
    }
  }

  /**
   * Reads appComponent.k0(); its only consumer in initialize() is linkHandlerProvider.
   */
  private static final class GetNavigatorProvider implements dagger.internal.Provider<uq.d_2> {
    private final AppComponent appComponent;

    GetNavigatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public uq.d_2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.k0());
    }
  }

  /**
   * Reads appComponent.g0(); its only consumer in initialize() is storageProvider.
   */
  private static final class GetGsonProvider implements dagger.internal.Provider<Gson> {
    private final AppComponent appComponent;

    GetGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.g0());
    }
  }
}
