/*
 * Builds the dependency graph for ZalleFenFinderFragment and ZalleFenFinderIndicatorFragment from
 * an AppComponent, a FragmentActivity and a Fragment. The Builder collects the three inputs and
 * will not build until all are set. The component then wires every provider once in initialize, in
 * dependency order, and the inject methods draw from those providers when a fragment is injected.
 * Values from AppComponent are read on demand through small adapter providers that reject null.
 * One BasketIndicatorStateManager and one view-model factory are cached per component and shared
 * by the bindings that use them.
 */
package zallefen.di;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.zallefen.ZalleFenRepository;
import app.zallefen.SearchOverlayProvider;
import app.zallefen.viewmodel.ZalleFenFinderViewModel;
import app.zallefen.viewmodel.ZalleFenFinderViewModelFactory;
import app.analytics.BravaNiaAnalytics;
import app.analytics.ContextTrackerFactory;
import app.analytics2.AnalyticsListener;
import app.basket.inject.BasketServiceFactory;
import app.basket.inject.RestaurantInfoServiceFactory;
import app.basket4.BasketErrorReporter;
import app.basket4.BasketErrorReporter_Factory;
import app.basket4.BasketRepository;
import app.basket4.BasketRepository_Factory;
import app.basket4.BasketStore;
import app.basket4.BasketStore_Factory;
import app.basket4.BasketSummaryUpdater_Factory;
import app.basket4.RestaurantInfoRepository;
import app.basket4.RestaurantInfoRepository_Factory;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.feature.FeatureToggle;
import app.feature.FilterFactory;
import app.feature.MenuBasketSubstitutionFeature;
import app.feature.MenuMultiLanguageFeature;
import app.feature.MenuBasketSubstitutionFeatureFactory;
import app.language.LanguageSettings;
import applocale.LanguageTagProvider_Factory;
import app.util3.NetworkStatus;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import applocale.LanguageTagProvider;
import basket.BasketResultPresenter;
import basket2.BasketStateHolder;
import basket2.BasketErrorMapper_Factory;
import basket2.SensitiveInformationConsentDelegate;
import bravania.injectors.BravaNiaFragmentInjector;
import bravania.injectors.BravaNiaIndicatorInjector;
import coroutines.CoroutineContexts;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import app.ralravik.BravaNiaNavigator;
import kirk.logging.Kirk;
import app.errors.AddressModule;
import app.errors.AddressModule_Factory;
import retrofit2.Retrofit;
import recentsearch.RecentSearchManager;
import config.AppConfiguration;
import config.CountryCode;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase_Factory;

import app.bravania.ZalleFenResultHandler;
import app.bravania.BasketHost;
import app.bravania.BasketIndicatorStateManager;
import app.bravania.ClearZalleFenUseCase;
import app.bravania.ClientFactory;
import app.bravania.ConfigProviderFactory;
import app.bravania.ControllerFactory;
import app.bravania.ZalleFenStateHolder2;
import app.bravania.GatewayFactory;
import app.bravania.GetZalleFenUseCase;
import app.bravania.InteractorFactory;
import app.bravania.MapperFactory;
import app.bravania.ZalleFenRefresher;
import app.bravania.NavigateToMenuUseCase;
import app.bravania.PresenterFactory;
import app.bravania.ReporterFactory;
import app.bravania.RepositoryFactory;
import app.bravania.ShowZalleFenUseCase;
import app.bravania.ZalleFenStateHolder;
import app.bravania.ZalleFenViewedUseCase;

import com.renvalio.activebasketfinder.ui.ZalleFenFinderFragment;
import com.renvalio.activebasketfinder.ui.ZalleFenFinderIndicatorFragment;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.basketapi.network.api.RestaurantInfoService;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZalleFenFinderComponent {
  // Each call returns a new builder that collects the three inputs build requires.
  public static ZalleFenComponent.ZalleFenComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements ZalleFenComponent.ZalleFenComponentBuilder {
    private Fragment fragment;

    private AppComponent parentComponent;

    private FragmentActivity fragmentManager;

    @Override
    public Builder setFragment(Fragment fragment) {
      // Null is rejected as soon as it is set, not deferred to build.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.parentComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setActivity(FragmentActivity activity) {
      this.fragmentManager = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZalleFenComponent build() {
      // A missing input throws here, naming its type; because of this check the setters may be
      // called in any order.
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
      return new ZalleFenFinderComponentImpl(parentComponent, fragmentManager, fragment);
    }
  }

  // Each provider field is assigned once in initialize and only read after that.
  private static final class ZalleFenFinderComponentImpl implements ZalleFenComponent {
    private final ZalleFenFinderComponentImpl componentInstance = this;

    private final AppComponent parentComponent;

    /**
     * Kept for createPresenter, which needs the activity on every finder injection.
     */
    private final FragmentActivity fragmentManager;

    private Provider<ShowZalleFenUseCase> stateFlowProvider;

    private Provider<ZalleFenViewedUseCase> dispatcherProvider;

    private Provider<NavigateToMenuUseCase> mapperProvider;

    private Provider<ClearZalleFenUseCase> gatewayProvider;

    private Provider<GetZalleFenUseCase> formatterProvider;

    private Provider<ZalleFenStateHolder2> converterProvider;

    private Provider<ZalleFenResultHandler> validatorProvider;

    private Provider<ZalleFenRefresher> controllerProvider;

    private Provider<ZalleFenStateHolder> factoryProvider;

    private Provider<ZalleFenFinderViewModel> presentationProvider;

    private Provider<GetLatestRecentSearchUseCase> featureProvider;

    private Provider viewModelMapProvider;

    private Provider<BasketIndicatorStateManager> serviceProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<BasketHost> presenterProvider;

    private Provider<ViewModelFactory> fragmentInjectorProvider;

    private Provider<ZalleFenRepository> viewModelProvider;

    private Provider<Retrofit> schedulerProvider;

    private Provider<AppConfiguration> basketNavigatorProvider;

    private Provider<BasketService> basketServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<BasketStateHolder> configProvider;

    private Provider<BasketStore> trackerProvider;

    private Provider<CoroutineContexts> preferencesProvider;

    private Provider<Kirk> analyticsProvider;

    private Provider<BasketErrorReporter> authProvider;

    private Provider<NetworkStatus> locationProvider;

    private Provider<FeatureToggle.FeatureFlagFactory> pagerProvider;

    private Provider<AddressModule> pagerAdapterProvider;

    private Provider<MenuMultiLanguageFeature> addressProvider;

    private Provider<MenuBasketSubstitutionFeature> menuProvider;

    private Provider<LanguageSettings> deliveryProvider;

    private Provider<LanguageTagProvider> cacheProvider;

    private Provider<SensitiveInformationConsentDelegate> repositoryProvider;

    private Provider<BasketRepository> useCaseProvider;

    private Provider<AnalyticsListener> userProvider;

    private Provider<BravaNiaAnalytics> navigatorProvider;

    private Provider<RestaurantInfoService> restaurantInfoProvider;

    private Provider<CountryCode> stateProvider;

    private Provider<CrashLogger> settingsProvider;

    private Provider<RestaurantInfoRepository> sessionProvider;

    private Provider<RecentSearchManager> preferencesStoreProvider;

    /**
     * parentComponent and fragmentManager are kept for the inject methods; the fragment itself is
     * captured only by fragmentProvider in initialize.
     */
    private ZalleFenFinderComponentImpl(AppComponent appComponentParam,
        FragmentActivity activityParam, Fragment fragmentParam) {
      this.parentComponent = appComponentParam;
      this.fragmentManager = activityParam;
      initialize(appComponentParam, activityParam, fragmentParam);
    }

    /**
     * Order matters: a factory receives a field's current value, so a field used before it is
     * assigned would pass null. Each provider is therefore created after every provider it takes.
     */
    private void initialize(final AppComponent appComponentParam,
        final FragmentActivity activityParam, final Fragment fragmentParam) {
      // This Retrofit provider feeds both the basket service and the restaurant info service.
      this.schedulerProvider = new SchedulerProvider(appComponentParam);
      // AppConfiguration feeds the basket service and RestaurantInfoRepository.
      this.basketNavigatorProvider = new BasketNavigatorProvider(appComponentParam);
      this.basketServiceProvider = BasketServiceFactory.create(schedulerProvider, basketNavigatorProvider);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The BasketStateHolder goes to three consumers: BasketStore, BasketRepository and
      // SearchOverlayProvider.
      this.configProvider = new ConfigProvider(appComponentParam);
      this.trackerProvider = BasketStore_Factory.create(applicationProvider, configProvider);
      // CoroutineContexts is shared by BasketRepository and RestaurantInfoRepository.
      this.preferencesProvider = new TrackerProvider(appComponentParam);
      this.analyticsProvider = new AnalyticsProvider(appComponentParam);
      this.authProvider = BasketErrorReporter_Factory.create(analyticsProvider);
      this.locationProvider = new LocationProvider(appComponentParam);
      // One feature flag factory feeds both features built two lines below.
      this.pagerProvider = new PagerProvider(appComponentParam);
      this.pagerAdapterProvider = AddressModule_Factory.create(locationProvider);
      this.addressProvider = FilterFactory.of(pagerProvider);
      this.menuProvider = MenuBasketSubstitutionFeatureFactory.of(pagerProvider);
      this.deliveryProvider = new DeliveryProvider(appComponentParam);
      // The language tag provider is derived from LanguageSettings and passed to BasketRepository.
      this.cacheProvider = LanguageTagProvider_Factory.create(deliveryProvider);
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      // This is the basket repository built from thirteen inputs. The clock, the error mapper and
      // the summary updater come from stateless shared factories and not from AppComponent.
      this.useCaseProvider = BasketRepository_Factory.create(basketServiceProvider, trackerProvider, preferencesProvider, ClockFactory.create(), BasketErrorMapper_Factory.create(), authProvider, pagerAdapterProvider, configProvider, addressProvider, menuProvider, cacheProvider, BasketSummaryUpdater_Factory.create(), repositoryProvider);
      this.restaurantInfoProvider = RestaurantInfoServiceFactory.create(schedulerProvider);
      this.stateProvider = new NetworkProvider(appComponentParam);
      this.settingsProvider = new SettingsProvider(appComponentParam);
      // RestaurantInfoRepository takes five inputs: the service, coroutine contexts, app
      // configuration, country code and crash logger.
      this.sessionProvider = RestaurantInfoRepository_Factory.create(restaurantInfoProvider, preferencesProvider, basketNavigatorProvider, stateProvider, settingsProvider);
      // Combines both repositories with the state holder and the store; ShowZalleFenUseCase and
      // ClearZalleFenUseCase both read it.
      this.viewModelProvider = SearchOverlayProvider.create(useCaseProvider, sessionProvider, configProvider, trackerProvider);
      // DoubleCheck caches the first manager, so the nine use-case providers below that take
      // serviceProvider all share one BasketIndicatorStateManager per component.
      this.serviceProvider = DoubleCheck.provider(CoreServiceFactory.create());
      this.preferencesStoreProvider = new PreferencesProvider(appComponentParam);
      // The recent-search use case is used only by ControllerFactory.
      this.featureProvider = GetLatestRecentSearchUseCase_Factory.create(preferencesStoreProvider);
      this.stateFlowProvider = ControllerFactory.create(viewModelProvider, serviceProvider, featureProvider);
      this.userProvider = new UserProvider(appComponentParam);
      // InstanceFactory wraps the fragment passed to the builder, so every get returns that same
      // instance.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Resolves the BasketHost from that fragment on each get, which goes into the analytics
      // built next.
      this.presenterProvider = FragmentServiceFactory.create(fragmentProvider);
      // This analytics provider is passed to six of the nine use cases; GatewayFactory and
      // ClientFactory take only the state manager.
      this.navigatorProvider = ContextTrackerFactory.create(userProvider, presenterProvider);
      this.dispatcherProvider = InteractorFactory.create(serviceProvider, navigatorProvider);
      this.mapperProvider = MapperFactory.create(serviceProvider, navigatorProvider);
      this.gatewayProvider = PresenterFactory.create(viewModelProvider, serviceProvider, navigatorProvider);
      this.formatterProvider = RepositoryFactory.create(serviceProvider, navigatorProvider);
      this.converterProvider = GatewayFactory.create(serviceProvider);
      this.validatorProvider = ReporterFactory.create(serviceProvider, navigatorProvider);
      this.controllerProvider = ConfigProviderFactory.create(serviceProvider, navigatorProvider);
      this.factoryProvider = ClientFactory.create(serviceProvider);
      // Of these nine inputs, only serviceProvider is wrapped in a caching provider here.
      this.presentationProvider = ZalleFenFinderViewModelFactory.create(stateFlowProvider, dispatcherProvider, mapperProvider, gatewayProvider, formatterProvider, converterProvider, validatorProvider, controllerProvider, factoryProvider);
      // The map holds one entry, which maps ZalleFenFinderViewModel to its provider. The raw
      // cast fits the typed provider into the map's generic value type.
      this.viewModelMapProvider = MapProviderFactory.builder(1).put(ZalleFenFinderViewModel.class, (Provider) presentationProvider).build();
      // SingleCheck caches the ViewModelFactory after the first get, so both fragments injected
      // from this component receive the same factory.
      this.fragmentInjectorProvider = SingleCheck.provider(ViewModelMapFactory.create(viewModelMapProvider));
    }

    @Override
    public void injectIndicator(ZalleFenFinderIndicatorFragment zalleFenIndicatorFragment) {
      injectIndicatorFragment(zalleFenIndicatorFragment);
    }

    @Override
    public void injectFinder(ZalleFenFinderFragment zalleFenFinderFragment) {
      injectFragment(zalleFenFinderFragment);
    }

    private ZalleFenFinderFragment injectFragment(
        ZalleFenFinderFragment instance) {
      // The money formatter and image loader are read from parentComponent at injection time. A
      // null from either throws instead of leaving the field unset.
      BravaNiaFragmentInjector.setViewModelFactory(instance, fragmentInjectorProvider.get());
      BravaNiaFragmentInjector.setMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(parentComponent.moneyFormatter()));
      BravaNiaFragmentInjector.setImageLoader(instance, Preconditions.checkNotNullFromComponent(parentComponent.picasso()));
      // The presenter is set after the view-model factory, money formatter and image loader.
      BravaNiaFragmentInjector.setPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * destinationRouter is read from parentComponent on every call, and a null router throws.
     */
    private BravaNiaNavigator createPresenter() {
      // A new presenter is built on every injection and is tied to the FragmentActivity that was passed to the
      // builder.
      return new BravaNiaNavigator(fragmentManager, Preconditions.checkNotNullFromComponent(parentComponent.destinationRouter()));
    }

    private ZalleFenFinderIndicatorFragment injectIndicatorFragment(
        ZalleFenFinderIndicatorFragment instance) {
      // This presenter is built directly rather than through a provider, so each injection gets a
      // new one.
      BravaNiaIndicatorInjector.setIndicatorPresenter(instance, new BasketResultPresenter());
      BravaNiaIndicatorInjector.setIndicatorViewModelFactory(instance, fragmentInjectorProvider.get());
      return instance;
    }

    /**
     * Each adapter below keeps only the AppComponent and reads its binding on every get, so
     * nothing is cached, and a null from AppComponent throws at that moment.
     */
    private static final class SchedulerProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      SchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
      }
    }

    /**
     * Shared by the basket service and RestaurantInfoRepository.
     */
    private static final class BasketNavigatorProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      BasketNavigatorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    /**
     * Supplies the Application that BasketStore is built with.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class ConfigProvider implements Provider<BasketStateHolder> {
      private final AppComponent appComponent;

      ConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BasketStateHolder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.basketStateHolder());
      }
    }

    /**
     * Supplies the CoroutineContexts used by both repositories.
     */
    private static final class TrackerProvider implements Provider<CoroutineContexts> {
      private final AppComponent appComponent;

      TrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineContexts get() {
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
      }
    }

    /**
     * Supplies the Kirk instance that only BasketErrorReporter receives.
     */
    private static final class AnalyticsProvider implements Provider<Kirk> {
      private final AppComponent appComponent;

      AnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Kirk get() {
        return Preconditions.checkNotNullFromComponent(appComponent.kirk());
      }
    }

    /**
     * NetworkStatus is consumed only by AddressModule.
     */
    private static final class LocationProvider implements Provider<NetworkStatus> {
      private final AppComponent appComponent;

      LocationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NetworkStatus get() {
        return Preconditions.checkNotNullFromComponent(appComponent.networkStatus());
      }
    }

    /**
     * The flag factory from here builds both the multi-language and basket-substitution features.
     */
    private static final class PagerProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
      private final AppComponent appComponent;

      PagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureToggle.FeatureFlagFactory get() {
        return Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory());
      }
    }

    /**
     * LanguageSettings is read only to build LanguageTagProvider.
     */
    private static final class DeliveryProvider implements Provider<LanguageSettings> {
      private final AppComponent appComponent;

      DeliveryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LanguageSettings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.languageSettings());
      }
    }

    /**
     * The consent delegate is the last of BasketRepository's thirteen inputs.
     */
    private static final class RepositoryProvider implements Provider<SensitiveInformationConsentDelegate> {
      private final AppComponent appComponent;

      RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SensitiveInformationConsentDelegate get() {
        return Preconditions.checkNotNullFromComponent(appComponent.sensitiveInformationConsentDelegate());
      }
    }

    /**
     * The analytics listener is combined with the BasketHost to build BravaNiaAnalytics.
     */
    private static final class UserProvider implements Provider<AnalyticsListener> {
      private final AppComponent appComponent;

      UserProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
      }
    }

    /**
     * The country code goes only to RestaurantInfoRepository.
     */
    private static final class NetworkProvider implements Provider<CountryCode> {
      private final AppComponent appComponent;

      NetworkProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    /**
     * The crash logger goes only to RestaurantInfoRepository.
     */
    private static final class SettingsProvider implements Provider<CrashLogger> {
      private final AppComponent appComponent;

      SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CrashLogger get() {
        return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
      }
    }

    /**
     * RecentSearchManager feeds GetLatestRecentSearchUseCase, which ControllerFactory uses.
     */
    private static final class PreferencesProvider implements Provider<RecentSearchManager> {
      private final AppComponent appComponent;

      PreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RecentSearchManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager());
      }
    }
  }
}
