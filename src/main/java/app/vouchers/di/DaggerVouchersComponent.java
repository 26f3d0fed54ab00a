/*
 * Builds and injects the dependency graph for VouchersActivity. newBuilder returns a builder that
 * must receive both an Activity and an AppComponent before build, which otherwise throws; build
 * then creates the component, whose constructor wires every provider in initialize. Each small
 * provider class at the end forwards one AppComponent accessor and throws a NullPointerException
 * if it returns null, and the factories in initialize combine those providers into the view model
 * graph. inject reads the navigator and a view model factory from that graph and sets them on the
 * activity. No provider here is wrapped in a caching holder, so any reuse of an object depends on
 * the factories and the app component.
 */
package app.vouchers.di;

import account.store.AuthProvider;
import app.analytics.buffer.AnalyticsEventBuffer;
import androidx.lifecycle.ViewModel;
import android.app.Activity;
import android.app.Application;
import app.analytics2.AnalyticsListener;
import app.auth.repository.DependencyBundleFactory;
import app.consumer.local.RestaurantMapModule;
import app.consumer.local.RestaurantMapModule_Factory;
import app.auth.repository.LogoutRepository;
import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepository_Factory;
import app.consumer.uk.ConsumerClient;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.feature.FeatureToggle;
import app.feature.RewardsGuestLoginFeatureFactory;
import app.feature.RewardsGuestLoginFeature;
import app.format.MoneyFormatter;
import app.network.result.RewardsInteractorFactory;
import app.network.result.RewardsRepository;
import app.rewards.api.RewardsServiceFactory;
import app.rewards.api.VouchersServiceFactory;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import app.vouchers.VouchersActivityInjector;
import app.vouchers.VouchersViewModel;
import app.vouchers.VouchersViewModelFactory;
import app.vouchers.factories.DataHolderFactory;
import app.vouchers.factories.FormComponentEventLogger;
import kirk.logging.Kirk;
import auth.AuthStateProvider;
import auth.tracking.AuthEventLogger;
import injection.RewardsModule_AuthEventLoggerFactory;
import auth.tracking.IdentifyEventLogger;
import auth.tracking.IdentifyEventLogger_Factory;
import com.privomex.rewards.api.datasource.api.RewardsService;
import com.privomex.rewards.api.datasource.api.VouchersService;
import com.privomex.vouchers.VouchersActivity;
import config.AppConfiguration;
import config.CountryCode;
import coroutines.CoroutineContexts;
import app.auth.AuthEventDispatcher;
import app.analytics.facebook.FacebookWrapper;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.preferences.AppPreferences;
import retrofit2.Retrofit;
import kotlinx.coroutines.CoroutineScope;
import session.LogoutUseCase;
import session.SessionCleaner;
import session.SessionCleaner_Factory;
import app.navigation.DestinationRouter;

public final class DaggerVouchersComponent {
  /**
   * Each call returns a new, empty builder, and nothing is shared between builders.
   */
  public static VouchersComponent.VouchersComponentBuilder newBuilder() {
    return new ComponentBuilder();
  }

  /**
   * Collects the two required inputs. The setters return the builder itself so calls can be
   * chained, and build may be called more than once, creating a separate component each time.
   */
  private static final class ComponentBuilder implements VouchersComponent.VouchersComponentBuilder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public ComponentBuilder withActivity(Activity activity) {
      // checkNotNull throws a NullPointerException at once on a null activity, so the failure
      // shows at the setter instead of later in build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ComponentBuilder withContainer(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VouchersComponent build() {
      // Throws if withActivity was never called; the activity is then passed into initialize
      // although no provider in the graph reads it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Throws if withContainer was never called, since every bridging provider below reads from
      // the app component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VouchersComponentImpl(appComponent, activity);
    }
  }

  /**
   * Holds the provider fields filled by initialize; they are not final, but every one is assigned
   * before the constructor returns, so inject finds them set.
   */
  private static final class VouchersComponentImpl implements VouchersComponent {
    private final AppComponent appComponent;

    private final VouchersComponentImpl vouchersComponentImpl = this;

    private VouchersComponentImpl(AppComponent appComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      // initialize runs inside the constructor, so no caller can reach inject while the provider
      // fields are still null.
      initialize(appComponentParam, activityParam);
    }

    /**
     * Field names do not match their types, for example routerProvider yields a Retrofit, so
     * go by the generic type, not the name.
     */
    private Provider<Retrofit> routerProvider;

    private Provider<AppConfiguration> configProvider;

    private Provider<RewardsService> rewardsServiceProvider;

    private Provider<CountryCode> sessionProvider;

    
    private Provider<ConsumerClient> vouchersRepositoryProvider;

    private Provider<VouchersService> vouchersServiceProvider;

    private Provider<RewardsRepository> paymentsProvider;

    private Provider<MoneyFormatter> featureFlagsProvider;

    private Provider<AuthStateProvider> networkProvider;

    private Provider<AuthEventDispatcher> loggerProvider;

    private Provider<AnalyticsListener> userProvider;

    private Provider<FormComponentEventLogger> analyticsProvider;

    private Provider<AuthProvider> navigationProvider;

    private Provider<Application> applicationProvider;

    private Provider<CrashLogger> localeProvider;

    private Provider<FacebookWrapper> addressProvider;

    private Provider<SessionCleaner> storageProvider;

    private Provider<CoroutineContexts> resourcesProvider;

    private Provider<Kirk> configurationProvider;

    /**
     * Fully qualified because this xs.AuthEventLogger type differs from the imported
     * auth.tracking.AuthEventLogger held by checkoutRouterProvider.
     */
    private Provider<xs.AuthEventLogger> imageProvider;

    private Provider<LogoutRepository> voucherMapperProvider;

    private Provider<RestaurantMapModule> dateProvider;

    private Provider<AppPreferences> sessionManagerProvider;

    private Provider<ConsumerRepository> offersProvider;

    private Provider<CoroutineScope> profileProvider;

    private Provider<AnalyticsEventBuffer> accountProvider;

    private Provider<IdentifyEventLogger> checkoutProvider;

    private Provider<AuthEventLogger> checkoutRouterProvider;

    private Provider<LogoutUseCase> cartProvider;

    private Provider<FeatureToggle.FeatureFlagFactory> helpProvider;

    private Provider<DestinationRouter> navigatorProvider;

    private Provider<RewardsGuestLoginFeature> helpersProvider;

    private Provider<VouchersViewModel> presenterProvider;

    /**
     * Raw type because it holds the map provider built with an unchecked cast in initialize; only
     * ViewModelMapFactory.create reads it.
     */
    private Provider presenterFactoryBuilder;

    private Provider<ViewModelFactory> presenterLazy;

    // Builds the provider graph that ends in the view model factory injected into the activity.
    private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
      // Providers are created before any factory that takes them, since each factory call receives
      // the field's current value; moving a line like this below its first use would pass a null
      // field into that factory.
      this.routerProvider = new RouterProvider(appComponentParam);
      this.configProvider = new ConfigProvider(appComponentParam);
      // routerProvider and configProvider feed three factories: this one, the ConsumerClient
      // module factory and VouchersServiceFactory.
      this.rewardsServiceProvider = RewardsServiceFactory.create(routerProvider, configProvider);
      this.sessionProvider = new SessionProvider(appComponentParam);
      // A new DataModule instance is created for each component and handed to its factory together
      // with the country code, Retrofit and configuration providers.
      this.vouchersRepositoryProvider = DataModule_ProvideConsumerClientFactory.create(new DataModule(), sessionProvider, routerProvider, configProvider);
      this.vouchersServiceProvider = VouchersServiceFactory.create(routerProvider, configProvider);
      // Combines the rewards service, ConsumerClient, vouchers service and country code providers
      // into the RewardsRepository provider that the view model factory takes first.
      this.paymentsProvider = RewardsInteractorFactory.create(rewardsServiceProvider, vouchersRepositoryProvider, vouchersServiceProvider, sessionProvider);
      this.featureFlagsProvider = new FeatureFlagsProvider(appComponentParam);
      this.networkProvider = new NetworkProvider(appComponentParam);
      this.loggerProvider = new LoggerProvider(appComponentParam);
      this.userProvider = new UserProvider(appComponentParam);
      // The AnalyticsListener from userProvider feeds FormComponentEventLogger here, and also the
      // IdentifyEventLogger, the RewardsModule logger and the view model factories below.
      this.analyticsProvider = DataHolderFactory.create(userProvider);
      this.navigationProvider = new NavigationProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.localeProvider = new LocaleProvider(appComponentParam);
      this.addressProvider = new AddressProvider(appComponentParam);
      // The SessionCleaner provider reads the Application, CrashLogger and FacebookWrapper
      // providers set on the three lines above.
      this.storageProvider = SessionCleaner_Factory.create(applicationProvider, localeProvider, addressProvider);
      this.resourcesProvider = new ResourcesProvider(appComponentParam);
      this.configurationProvider = new ConfigurationProvider(appComponentParam);
      this.imageProvider = xs.AuthEventLogger_Factory.create(configurationProvider, localeProvider);
      // Bundles the AuthProvider, AuthEventDispatcher, SessionCleaner, CoroutineContexts and
      // xs.AuthEventLogger providers into the LogoutRepository provider that cartProvider reads.
      this.voucherMapperProvider = DependencyBundleFactory.create(navigationProvider, loggerProvider, storageProvider, resourcesProvider, imageProvider);
      this.dateProvider = RestaurantMapModule_Factory.create();
      this.sessionManagerProvider = new SessionManagerProvider(appComponentParam);
      // ConsumerRepository reuses the ConsumerClient provider from the vouchers path, together
      // with the RestaurantMapModule, CoroutineContexts and AppPreferences providers.
      this.offersProvider = ConsumerRepository_Factory.create(vouchersRepositoryProvider, dateProvider, resourcesProvider, sessionManagerProvider);
      this.profileProvider = new ProfileProvider2(appComponentParam);
      this.accountProvider = new AccountProvider2(appComponentParam);
      // IdentifyEventLogger draws on seven providers; resourcesProvider, userProvider and
      // localeProvider also feed the logger factory on the next line.
      this.checkoutProvider = IdentifyEventLogger_Factory.create(resourcesProvider, userProvider, networkProvider, offersProvider, localeProvider, profileProvider, accountProvider);
      this.checkoutRouterProvider = RewardsModule_AuthEventLoggerFactory.create(userProvider, checkoutProvider, resourcesProvider, localeProvider);
      // Builds a new LogoutUseCase on every get, reading both dependencies from their providers at
      // that moment; nothing is cached between calls.
      this.cartProvider = () -> new LogoutUseCase(voucherMapperProvider.get(), checkoutRouterProvider.get());
      this.helpProvider = new HelpProvider(appComponentParam);
      // The RewardsGuestLoginFeature provider is built from the app component's
      // FeatureFlagFactory, and only the view model factory below reads it.
      this.helpersProvider = RewardsGuestLoginFeatureFactory.of(helpProvider);
      this.navigatorProvider = new NavigatorProvider(appComponentParam);
      this.presenterProvider = VouchersViewModelFactory.create(paymentsProvider, featureFlagsProvider, networkProvider, loggerProvider, userProvider, analyticsProvider, cartProvider, helpersProvider);
      // builder(1) sizes the map for its single entry, keyed by VouchersViewModel.class; the raw
      // Provider cast lets a Provider<VouchersViewModel> sit where the map expects a
      // Provider<ViewModel>.
      this.presenterFactoryBuilder = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(VouchersViewModel.class, (Provider) presenterProvider).build();
      // ViewModelMapFactory receives the one-entry map, so VouchersViewModel is the only view
      // model class this component registers.
      this.presenterLazy = ViewModelMapFactory.create(presenterFactoryBuilder);
    }

    @Override
    public void inject(VouchersActivity activity) {
      // Delegates to the helper, and the instance it returns is ignored.
      injectVouchersActivity(activity);
    }

    private VouchersActivity injectVouchersActivity(VouchersActivity instance) {
      // Reads the DestinationRouter from the app component at injection time, not at build time,
      // so a null result fails here.
      VouchersActivityInjector.injectNavigator(instance, navigatorProvider.get());
      // Each injection calls get, so every activity gets its own view model factory over the same
      // underlying graph.
      VouchersActivityInjector.injectViewModelFactory(instance, presenterLazy.get());
      return instance;
    }
  }

  /**
   * Each bridging provider class below holds the app component and calls one accessor anew on
   * every get; checkNotNullFromComponent turns a null result into a NullPointerException.
   */
  private static final class RouterProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RouterProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
    }
  }

  private static final class ConfigProvider implements Provider<AppConfiguration> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AppConfiguration get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
    }
  }

  private static final class SessionProvider implements Provider<CountryCode> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public CountryCode get() {
      return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
    }
  }

  private static final class FeatureFlagsProvider implements Provider<MoneyFormatter> {
    private final AppComponent appComponent;

    FeatureFlagsProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public MoneyFormatter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter());
    }
  }

  private static final class NetworkProvider implements Provider<AuthStateProvider> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AuthStateProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
    }
  }

  private static final class LoggerProvider implements Provider<AuthEventDispatcher> {
    private final AppComponent appComponent;

    LoggerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AuthEventDispatcher get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authEventDispatcher());
    }
  }

  private static final class UserProvider implements Provider<AnalyticsListener> {
    private final AppComponent appComponent;

    UserProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AnalyticsListener get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
    }
  }

  private static final class NavigationProvider implements Provider<AuthProvider> {
    private final AppComponent appComponent;

    NavigationProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AuthProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authProvider());
    }
  }

  /**
   * The Application reaches this graph only through SessionCleaner_Factory.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class LocaleProvider implements Provider<CrashLogger> {
    private final AppComponent appComponent;

    LocaleProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public CrashLogger get() {
      return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
    }
  }

  private static final class AddressProvider implements Provider<FacebookWrapper> {
    private final AppComponent appComponent;

    AddressProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FacebookWrapper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper());
    }
  }

  private static final class ResourcesProvider implements Provider<CoroutineContexts> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public CoroutineContexts get() {
      return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
    }
  }

  /**
   * The Kirk instance reaches only the xs.AuthEventLogger factory.
   */
  private static final class ConfigurationProvider implements Provider<Kirk> {
    private final AppComponent appComponent;

    ConfigurationProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Kirk get() {
      return Preconditions.checkNotNullFromComponent(appComponent.kirk());
    }
  }

  /**
   * AppPreferences reach only ConsumerRepository_Factory in this graph.
   */
  private static final class SessionManagerProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    SessionManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
    }
  }

  /**
   * The CoroutineScope from the app component reaches only the IdentifyEventLogger factory.
   */
  private static final class ProfileProvider2 implements Provider<CoroutineScope> {
    private final AppComponent appComponent;

    ProfileProvider2(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public CoroutineScope get() {
      return Preconditions.checkNotNullFromComponent(appComponent.coroutineScope());
    }
  }

  private static final class AccountProvider2 implements Provider<AnalyticsEventBuffer> {
    private final AppComponent appComponent;

    AccountProvider2(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AnalyticsEventBuffer get() {
      // The accessor read here is failedAnalyticsEventBuffer; its result goes only to the
      // IdentifyEventLogger factory through accountProvider.
      return Preconditions.checkNotNullFromComponent(appComponent.failedAnalyticsEventBuffer());
    }
  }

  private static final class HelpProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
    private final AppComponent appComponent;

    HelpProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FeatureToggle.FeatureFlagFactory get() {
      return Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory());
    }
  }

  /**
   * Read directly by injectVouchersActivity rather than through any factory.
   */
  private static final class NavigatorProvider implements Provider<DestinationRouter> {
    private final AppComponent appComponent;

    NavigatorProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public DestinationRouter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.destinationRouter());
    }
  }
}
