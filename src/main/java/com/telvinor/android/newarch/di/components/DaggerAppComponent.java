/*
 * Wires the app's object graph: a top-level component, built through its Builder from required and
 * default modules, creates app-wide providers for configuration, request helpers, storage, user
 * and location services in one initialize pass. Four child scopes (order flow, address search,
 * feature screens and bridges) are inner classes that read those shared providers through
 * DaggerAppComponent.this and add their own per-instance providers. Each child scope except the
 * bridges puts its view model factories in a map keyed by class, wraps it in a
 * ViewModelInjectionFactory and sets that on activities and fragments in its inject methods. The
 * bridge scope instead hands app-wide repositories straight to bridge objects. A child builder can
 * only be reached from a built component, so the shared providers are always assigned before any
 * child scope reads them.
 */
package com.telvinor.android.newarch.di.components;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.telvinor.android.activity.content.ContactFormContent;
import com.telvinor.android.activity.content.ContactFormContent_MembersInjector;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.RedesignedSidebar_MembersInjector;
import com.telvinor.android.bridges.countries.BackwardsConfigBridge;
import com.telvinor.android.bridges.countries.ConfigBridge;
import com.telvinor.android.bridges.countries.ConfigBridge_MembersInjector;
import com.telvinor.android.bridges.language.LanguageBridge;
import com.telvinor.android.bridges.language.LanguageBridge_MembersInjector;
import com.telvinor.android.bridges.restaurants.BackwardsRestaurantsBridge;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.checkout.CheckoutViewModel;
import com.telvinor.android.core.checkout.CheckoutViewModel_Factory;
import com.telvinor.android.core.contactform.ContactFormViewModel;
import com.telvinor.android.core.contactform.ContactFormViewModel_Factory;
import com.telvinor.android.core.foodtracker.FoodTrackerViewModel;
import com.telvinor.android.core.foodtracker.FoodTrackerViewModel_Factory;
import com.telvinor.android.core.legal.LegalViewModel;
import com.telvinor.android.core.legal.LegalViewModel_Factory;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel_Factory;
import com.telvinor.android.core.menu.MenuViewModel;
import com.telvinor.android.core.menu.MenuViewModel_Factory;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel_Factory;
import com.telvinor.android.core.restaurant.RestaurantViewModel;
import com.telvinor.android.core.restaurant.RestaurantViewModel_Factory;
import com.telvinor.android.core.restaurants.RestaurantsViewModel;
import com.telvinor.android.core.restaurants.RestaurantsViewModel_Factory;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.sidebar.SidebarViewModel_Factory;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.core.splash.SplashViewModel_Factory;
import com.telvinor.android.core.success.SuccessViewModel;
import com.telvinor.android.core.success.SuccessViewModel_Factory;
import com.telvinor.android.newarch.checkout.CartFragment;
import com.telvinor.android.newarch.checkout.CartFragment_MembersInjector;
import com.telvinor.android.newarch.checkout.CheckoutActivity;
import com.telvinor.android.newarch.checkout.CheckoutActivity_MembersInjector;
import com.telvinor.android.newarch.checkout.DeliveryInfoFragment;
import com.telvinor.android.newarch.checkout.DeliveryInfoFragment_MembersInjector;
import com.telvinor.android.newarch.checkout.PaymentFragment;
import com.telvinor.android.newarch.checkout.PaymentFragment_MembersInjector;
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.newarch.di.modules.app.ApplicationModule;
import com.telvinor.android.newarch.di.modules.app.ApplicationModule_ProvideContextFactory;
import com.telvinor.android.newarch.di.modules.app.ApplicationModule_ProvideTakeawayConfigurationFactory;
import com.telvinor.android.newarch.di.modules.app.ConfigModule;
import com.telvinor.android.newarch.di.modules.app.ConfigModule_ProvideConfigRepositoryFactory;
import com.telvinor.android.newarch.di.modules.app.ConfigModule_ProvideLanguageRepositoryFactory;
import com.telvinor.android.newarch.di.modules.app.ConfigModule_ProvideRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.app.NetworkModule;
import com.telvinor.android.newarch.di.modules.app.NetworkModule_ProvideApiRequestHelperFactory;
import com.telvinor.android.newarch.di.modules.app.NetworkModule_ProvideFastlyRequestHelperFactory;
import com.telvinor.android.newarch.di.modules.app.NetworkModule_ProvideLocationRequestHelperFactory;
import com.telvinor.android.newarch.di.modules.app.NetworkModule_ProvideRequestHelperFactory;
import com.telvinor.android.newarch.di.modules.app.NotificationModule;
import com.telvinor.android.newarch.di.modules.app.NotificationModule_ProvideNotificationHelperFactory;
import com.telvinor.android.newarch.di.modules.app.StorageModule;
import com.telvinor.android.newarch.di.modules.app.StorageModule_ProvideCacheDatabaseFactory;
import com.telvinor.android.newarch.di.modules.app.UserLocationModule;
import com.telvinor.android.newarch.di.modules.app.UserLocationModule_ProvideUserLocationRepositoryFactory;
import com.telvinor.android.newarch.di.modules.app.UserModule;
import com.telvinor.android.newarch.di.modules.app.UserModule_ProvideRemoteDataSouceFactory;
import com.telvinor.android.newarch.di.modules.app.UserModule_ProvideUserAddressRepositoryFactory;
import com.telvinor.android.newarch.di.modules.features.legal.LegalModule;
import com.telvinor.android.newarch.di.modules.features.legal.LegalModule_ProvideLegalUrlsRemoteDataSouceFactory;
import com.telvinor.android.newarch.di.modules.features.legal.LegalModule_ProvideLegalUrlsRepositoryFactory;
import com.telvinor.android.newarch.di.modules.features.orderhistory.OrderHistoryModule;
import com.telvinor.android.newarch.di.modules.features.orderhistory.OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.features.orderhistory.OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory;
import com.telvinor.android.newarch.di.modules.features.personalinformation.PersonalInformationModule;
import com.telvinor.android.newarch.di.modules.features.personalinformation.PersonalInformationModule_ProvidePersonalInformationDataSourceFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideGoogleGeocodeRepositoryFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideGooglePlacesDataSourceFactory;
import com.telvinor.android.newarch.di.modules.location.LocationHistoryModule;
import com.telvinor.android.newarch.di.modules.location.LocationHistoryModule_ProvideLocationHistoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.CartModule;
import com.telvinor.android.newarch.di.modules.orderflow.CartModule_ProvideCartRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.MenuModule;
import com.telvinor.android.newarch.di.modules.orderflow.MenuModule_ProvideApiDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.MenuModule_ProvideMenuRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.MenuModule_ProvideRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule;
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule_ProvideIdealBanksRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule_ProvideIdealBanksRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule_ProvideOrderRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule_ProvideOrderRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule_ProvideCoroutineContextProviderFactory;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule_ProvideRestaurantListRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule_ProvideRestaurantRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.SidebarModule;
import com.telvinor.android.newarch.di.modules.orderflow.SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.SidebarModule_ProvideFeatureUrlsRepositoryFactory;
import com.telvinor.android.newarch.foodtracker.FoodTrackerActivity;
import com.telvinor.android.newarch.foodtracker.FoodTrackerActivity_MembersInjector;
import com.telvinor.android.newarch.general.TakeawayApplication;
import com.telvinor.android.newarch.menu.MenuActivity;
import com.telvinor.android.newarch.menu.MenuActivity_MembersInjector;
import com.telvinor.android.newarch.menu.list.MenuListFragment;
import com.telvinor.android.newarch.menu.list.MenuListFragment_MembersInjector;
import com.telvinor.android.newarch.personalinformation.PersonalInformationActivity;
import com.telvinor.android.newarch.personalinformation.PersonalInformationActivity_MembersInjector;
import com.telvinor.android.newarch.restaurant.RestaurantActivity;
import com.telvinor.android.newarch.restaurant.RestaurantActivity_MembersInjector;
import com.telvinor.android.newarch.restaurant.discounts.DiscountsFragment;
import com.telvinor.android.newarch.restaurant.discounts.DiscountsFragment_MembersInjector;
import com.telvinor.android.newarch.restaurant.info.RestaurantInfoFragment;
import com.telvinor.android.newarch.restaurant.info.RestaurantInfoFragment_MembersInjector;
import com.telvinor.android.newarch.restaurant.reviews.ReviewsFragment;
import com.telvinor.android.newarch.restaurant.reviews.ReviewsFragment_MembersInjector;
import com.telvinor.android.newarch.restaurants.RestaurantsActivity;
import com.telvinor.android.newarch.restaurants.RestaurantsActivity_MembersInjector;
import com.telvinor.android.newarch.restaurants.list.RestaurantListFragment;
import com.telvinor.android.newarch.restaurants.list.RestaurantListFragment_MembersInjector;
import com.telvinor.android.newarch.restaurants.map.RestaurantMapFragment;
import com.telvinor.android.newarch.restaurants.map.RestaurantMapFragment_MembersInjector;
import com.telvinor.android.newarch.restaurants.search.AddressSearchFragment;
import com.telvinor.android.newarch.restaurants.search.AddressSearchFragment_MembersInjector;
import com.telvinor.android.newarch.restaurants.sorting.SortingFragment;
import com.telvinor.android.newarch.restaurants.sorting.SortingFragment_MembersInjector;
import com.telvinor.android.newarch.sidemenu.LegalInfoActivity;
import com.telvinor.android.newarch.sidemenu.LegalInfoActivity_MembersInjector;
import com.telvinor.android.newarch.splash.SplashActivity;
import com.telvinor.android.newarch.splash.SplashActivity_MembersInjector;
import com.telvinor.android.newarch.success.SuccessActivity;
import com.telvinor.android.newarch.success.SuccessActivity_MembersInjector;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.addresses.UserAddressRepository;
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource;
import com.telvinor.android.repositories.cart.CartRepository;
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRepository;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepository;
import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;
import com.telvinor.android.repositories.language.LanguageRepository;
import com.telvinor.android.repositories.location.LocationRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.datasources.MenuApiDataSource;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.order.OrderRepository;
import com.telvinor.android.repositories.order.datasources.OrderRemoteDataSource;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.service.api.ApiRequestHelper;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the graph; each field holds the provider for one app-wide binding, and the child scope
 * classes below read these fields directly. The suppression covers the raw Provider casts used to
 * store typed view model factories in maps of Provider<ViewModel>.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Plain factory, not wrapped in DoubleCheck, so every get() calls StorageModule again with the
  // context; the config repository factory is the only consumer that captures it here.
  private StorageModule_ProvideCacheDatabaseFactory provideCacheDatabaseProvider;

  // Memoized request helper captured by most remote data sources in this file: user address,
  // personal information, order details, legal URLs, restaurant list, restaurant, menu remote,
  // order, iDEAL banks and feature URLs all read it.
  private Provider<RequestHelper> provideRequestHelperProvider;

  // Read only by the menu API data source in the order flow scope, so it is built the first time a
  // menu repository is created.
  private Provider<ApiRequestHelper> provideApiRequestHelperProvider;

  // Memoized user address remote data source built from the shared request helper; the user
  // address repository is its only consumer.
  private Provider<UserAddressRemoteDataSource> provideRemoteDataSouceProvider;

  // Memoized, so the address search view model and the checkout view model receive the same
  // repository instance within one app component.
  private Provider<UserAddressRepository> provideUserAddressRepositoryProvider;

  // Memoized application context; both the cache database and the user location repository are
  // built from it.
  private Provider<Context> provideContextProvider;

  // Memoized location repository shared by the splash and address search view models.
  private Provider<LocationRepository> provideUserLocationRepositoryProvider;

  // Unscoped factory: each get() asks PersonalInformationModule for a new data source, so the
  // checkout, contact form and personal information view models each receive a fresh one.
  private PersonalInformationModule_ProvidePersonalInformationDataSourceFactory providePersonalInformationDataSourceProvider;

  // Root of the network chain: the Fastly, request, API and location helpers are all built from
  // this configuration.
  private Provider<TakeawayConfiguration> provideTakeawayConfigurationProvider;

  // Used only to build the config remote data source.
  private Provider<FastlyRequestHelper> provideFastlyRequestHelperProvider;

  // Built from the Fastly helper and consumed only by the config repository.
  private Provider<ConfigRemoteDataSource> provideRemoteDataSourceProvider;

  // Memoized config repository; nearly every view model factory and the config bridge read it, so
  // all of them share one instance.
  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  // Memoized language repository with no dependencies; read by the language bridge and the legal,
  // personal information and contact form view models.
  private Provider<LanguageRepository> provideLanguageRepositoryProvider;

  // Memoized; set directly on the splash and checkout activities rather than passed through a view
  // model.
  private Provider<NotificationHelper> provideNotificationHelperProvider;

  // Location helper used only by the address search scope's places data source.
  private Provider<GoogleRequestHelper> provideLocationRequestHelperProvider;

  // All wiring happens in initialize; the builder's module references are read there and are not
  // kept afterwards.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
  }

  // Callers must set both applicationModule and application before build(), otherwise build()
  // throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Assignment order follows dependencies: each factory's create() captures the provider objects
  // passed to it, so a field read before it is assigned would be captured as null and fail on the
  // first get(). For example the takeaway configuration comes before the Fastly helper that reads
  // it, which in turn comes before the config remote data source. Nothing is actually built here;
  // DoubleCheck only creates its value on the first get().
  private void initialize(final DaggerAppComponent.Builder builder) {
    // Placed first because four request helpers below capture it.
    this.provideTakeawayConfigurationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTakeawayConfigurationFactory.create(
                builder.applicationModule));
    // Memoized with DoubleCheck, so all consumers share one Fastly helper even when first
    // requested from several threads.
    this.provideFastlyRequestHelperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideFastlyRequestHelperFactory.create(
                builder.networkModule, provideTakeawayConfigurationProvider));
    // Must follow the Fastly helper, whose provider it captures.
    this.provideRemoteDataSourceProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideRemoteDataSourceFactory.create(
                builder.configModule, provideFastlyRequestHelperProvider));
    // Must precede both the cache database and the user location repository, which capture this
    // provider.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Left unwrapped, so this component does not cache the database itself; caching, if any, is up
    // to StorageModule.
    this.provideCacheDatabaseProvider =
        StorageModule_ProvideCacheDatabaseFactory.create(builder.storageModule, provideContextProvider);
    // Needs both the config remote data source and the cache database, so it is assigned only
    // after both of them.
    this.provideConfigRepositoryProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideConfigRepositoryFactory.create(
                builder.configModule, provideRemoteDataSourceProvider, provideCacheDatabaseProvider));
    this.provideUserLocationRepositoryProvider =
        DoubleCheck.provider(
            UserLocationModule_ProvideUserLocationRepositoryFactory.create(
                builder.userLocationModule, provideContextProvider));
    // Both this helper and the API helper below read the takeaway configuration assigned at the
    // top of this method.
    this.provideRequestHelperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRequestHelperFactory.create(
                builder.networkModule, provideTakeawayConfigurationProvider));
    this.provideApiRequestHelperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiRequestHelperFactory.create(
                builder.networkModule, provideTakeawayConfigurationProvider));
    // Must come after the request helper provider it captures, and before the user address
    // repository that captures it.
    this.provideRemoteDataSouceProvider =
        DoubleCheck.provider(
            UserModule_ProvideRemoteDataSouceFactory.create(
                builder.userModule, provideRequestHelperProvider));
    this.provideUserAddressRepositoryProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserAddressRepositoryFactory.create(
                builder.userModule, provideRemoteDataSouceProvider));
    // Unscoped like the cache database; assigned after the request helper it depends on.
    this.providePersonalInformationDataSourceProvider =
        PersonalInformationModule_ProvidePersonalInformationDataSourceFactory.create(
            builder.personalInformationModule, provideRequestHelperProvider);
    // Has no dependencies, so its place in this sequence is free; the bridge and several view
    // models read it.
    this.provideLanguageRepositoryProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideLanguageRepositoryFactory.create(builder.configModule));
    // Built without dependencies; the splash and checkout activity injections call get() on it.
    this.provideNotificationHelperProvider =
        DoubleCheck.provider(
            NotificationModule_ProvideNotificationHelperFactory.create(builder.notificationModule));
    // Reads the takeaway configuration; only the address search scope captures it.
    this.provideLocationRequestHelperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLocationRequestHelperFactory.create(
                builder.networkModule, provideTakeawayConfigurationProvider));
  }

  // Each call returns a new builder, so every built order-flow component has its own SingleCheck
  // providers while the app-wide ones stay shared. Example: two order-flow components built one
  // after another share one config repository but hold two separate menu and cart repositories.
  @Override
  public OrderFlowComponent.Builder orderFlowComponentBuilder() {
    return new OrderFlowComponentBuilder();
  }

  // New builder per call; each resulting address search component gets its own location history
  // repository.
  @Override
  public AddressSearchComponent.Builder addressSearchComponentBuilder() {
    return new AddressSearchComponentBuilder();
  }

  // New builder per call; order details and legal URL repositories are memoized per built feature
  // component.
  @Override
  public FeatureComponent.Builder featureComponentBuilder() {
    return new FeatureComponentBuilder();
  }

  // New builder per call; the bridge scope holds no state of its own, so every instance reads the
  // same app-wide repositories.
  @Override
  public BridgeComponent.Builder bridgeComponentBuilder() {
    return new BridgeComponentBuilder();
  }

  // Collects the modules for the top-level component; build() either fills in a missing optional
  // module or rejects a missing required one.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Required; build() throws if it was never set.
     */
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private ConfigModule configModule;

    private StorageModule storageModule;

    private UserLocationModule userLocationModule;

    private UserModule userModule;

    private PersonalInformationModule personalInformationModule;

    private NotificationModule notificationModule;

    /**
     * Required; build() throws if it was never set.
     */
    private TakeawayApplication application;

    private Builder() {}

    /**
     * Checks applicationModule first, then replaces each missing optional module with a new
     * no-argument instance, then checks application. If both required values are missing, the
     * exception names ApplicationModule because that check runs first.
     */
    @Override
    public AppComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // This and the following defaults mean only ApplicationModule and the application ever need
      // to be supplied by callers.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (userLocationModule == null) {
        this.userLocationModule = new UserLocationModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (personalInformationModule == null) {
        this.personalInformationModule = new PersonalInformationModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      // Checked after the defaults are filled in, so a builder missing only the application still
      // fails here.
      if (application == null) {
        throw new IllegalStateException(
            TakeawayApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException right away on null, so a null module fails at
      // this setter rather than at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder application(TakeawayApplication application) {
      // Same null check as the module setter; a null application fails here, not in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Both modules fall back to new instances, so build() never throws for a missing module. As an
  // inner class it builds against the enclosing component's shared providers.
  private final class AddressSearchComponentBuilder implements AddressSearchComponent.Builder {
    private GoogleMapsModule googleMapsModule;

    private LocationHistoryModule locationHistoryModule;

    private AddressSearchComponentBuilder() {}

    @Override
    public AddressSearchComponent build() {
      if (googleMapsModule == null) {
        this.googleMapsModule = new GoogleMapsModule();
      }
      if (locationHistoryModule == null) {
        this.locationHistoryModule = new LocationHistoryModule();
      }
      return new AddressSearchComponentImpl(this);
    }
  }

  // Address search scope: builds Google-backed repositories and a location history repository, and
  // exposes only the address search view model.
  private final class AddressSearchComponentImpl implements AddressSearchComponent {
    /**
     * Unscoped, so each of the three repository factories gets a new places data source from it on
     * every get().
     */
    private GoogleMapsModule_ProvideGooglePlacesDataSourceFactory
        provideGooglePlacesDataSourceProvider;

    /**
     * Unscoped like the other Google repository factories, so each view model creation builds a
     * new autocomplete repository.
     */
    private GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory
        provideGoogleAutocompleteRepositoryProvider;

    private GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory
        provideGoogleDetailsRepositoryProvider;

    private GoogleMapsModule_ProvideGoogleGeocodeRepositoryFactory
        provideGoogleGeocodeRepositoryProvider;

    /**
     * SingleCheck memoizes without locking: one history repository per address search component,
     * though two threads racing on the first get() may each build one.
     */
    private Provider<LocationHistoryRepository> provideLocationHistoryProvider;

    /**
     * Not memoized, so every get() builds a new AddressSearchViewModel from the seven providers
     * captured in initialize.
     */
    private AddressSearchViewModel_Factory addressSearchViewModelProvider;

    private AddressSearchComponentImpl(AddressSearchComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Only one view model lives in this scope, so a singleton map is used; the raw cast lets a
     * typed factory be stored as Provider<ViewModel>.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          AddressSearchViewModel.class, (Provider) addressSearchViewModelProvider);
    }

    /**
     * Builds a new map and factory on every call, so each injected fragment gets its own
     * ViewModelInjectionFactory over the same providers.
     */
    private ViewModelInjectionFactory getViewModelInjectionFactory() {
      return new ViewModelInjectionFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The places data source is assigned first because the three Google repository factories
     * capture it, and all repositories come before the view model factory that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddressSearchComponentBuilder builder) {
      this.provideGooglePlacesDataSourceProvider =
          GoogleMapsModule_ProvideGooglePlacesDataSourceFactory.create(
              builder.googleMapsModule, DaggerAppComponent.this.provideLocationRequestHelperProvider);
      this.provideGoogleAutocompleteRepositoryProvider =
          GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory.create(
              builder.googleMapsModule, provideGooglePlacesDataSourceProvider);
      this.provideGoogleDetailsRepositoryProvider =
          GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory.create(
              builder.googleMapsModule, provideGooglePlacesDataSourceProvider);
      this.provideGoogleGeocodeRepositoryProvider =
          GoogleMapsModule_ProvideGoogleGeocodeRepositoryFactory.create(
              builder.googleMapsModule, provideGooglePlacesDataSourceProvider);
      this.provideLocationHistoryProvider =
          SingleCheck.provider(
              LocationHistoryModule_ProvideLocationHistoryFactory.create(builder.locationHistoryModule));
      // Mixes four app-wide providers with three local ones; argument order must match the
      // factory's create() signature.
      this.addressSearchViewModelProvider =
          AddressSearchViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              DaggerAppComponent.this.provideUserLocationRepositoryProvider,
              provideGoogleAutocompleteRepositoryProvider,
              provideGoogleDetailsRepositoryProvider,
              provideGoogleGeocodeRepositoryProvider,
              DaggerAppComponent.this.provideUserAddressRepositoryProvider,
              provideLocationHistoryProvider);
    }

    /**
     * Delegates so the injection steps live in one private method that returns the instance.
     */
    @Override
    public void inject(AddressSearchFragment addressSearchFragment) {
      injectAddressSearchFragment(addressSearchFragment);
    }

    /**
     * Sets the view model factory field; no other members of the fragment are set by this scope.
     */
    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
      AddressSearchFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }
  }

  // Takes no modules, so build() cannot fail.
  private final class BridgeComponentBuilder implements BridgeComponent.Builder {
    private BridgeComponentBuilder() {}

    @Override
    public BridgeComponent build() {
      return new BridgeComponentImpl(this);
    }
  }

  // Bridge scope: passes concrete app-wide repositories to bridge objects instead of a view model
  // factory.
  private final class BridgeComponentImpl implements BridgeComponent {
    private BridgeComponentImpl(BridgeComponentBuilder builder) {}

    /**
     * No members are set on this type by this component, so the call returns without effect.
     */
    @Override
    public void inject(BackwardsConfigBridge backwardsConfigBridge) {}

    /**
     * Likewise sets nothing on the restaurants bridge.
     */
    @Override
    public void inject(BackwardsRestaurantsBridge backwardsRestaurantsBridge) {}

    @Override
    public void inject(ConfigBridge configBridge) {
      injectConfigBridge(configBridge);
    }

    @Override
    public void inject(LanguageBridge languageBridge) {
      injectLanguageBridge(languageBridge);
    }

    /**
     * get() at injection time makes DoubleCheck build the config repository on first use. On that
     * first call it pulls the remote data source, which pulls the Fastly helper, which pulls the
     * takeaway configuration, plus one cache database; later bridges reuse the same repository.
     */
    private ConfigBridge injectConfigBridge(ConfigBridge instance) {
      ConfigBridge_MembersInjector.injectConfigRepository(
          instance, DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * The language repository needs no dependencies, so the first get() builds it directly and
     * later calls return the same instance.
     */
    private LanguageBridge injectLanguageBridge(LanguageBridge instance) {
      LanguageBridge_MembersInjector.injectLanguageRepository(
          instance, DaggerAppComponent.this.provideLanguageRepositoryProvider.get());
      return instance;
    }
  }

  // Both modules default to new instances, so build() never throws.
  private final class FeatureComponentBuilder implements FeatureComponent.Builder {
    private OrderHistoryModule orderHistoryModule;

    private LegalModule legalModule;

    private FeatureComponentBuilder() {}

    @Override
    public FeatureComponent build() {
      if (orderHistoryModule == null) {
        this.orderHistoryModule = new OrderHistoryModule();
      }
      if (legalModule == null) {
        this.legalModule = new LegalModule();
      }
      return new FeatureComponentImpl(this);
    }
  }

  // Feature scope: order details and legal URL repositories are memoized per component, while the
  // three view model factories are not.
  private final class FeatureComponentImpl implements FeatureComponent {
    private Provider<OrderDetailsRemoteDataSource> providesOrderDetailsRemoteDataSourceProvider;

    private Provider<OrderDetailsRepository> providesOrderDetailsRepositoryProvider;

    private FoodTrackerViewModel_Factory foodTrackerViewModelProvider;

    /**
     * SingleCheck memoized per feature component; read only by the legal URLs repository.
     */
    private Provider<LegalUrlsRemoteDataSource> provideLegalUrlsRemoteDataSouceProvider;

    private Provider<LegalUrlsRepository> provideLegalUrlsRepositoryProvider;

    private LegalViewModel_Factory legalViewModelProvider;

    private PersonalInformationViewModel_Factory personalInformationViewModelProvider;

    private FeatureComponentImpl(FeatureComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Capacity 3 matches the three entries put below; each value is a raw-cast view model factory.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(FoodTrackerViewModel.class, (Provider) foodTrackerViewModelProvider)
          .put(LegalViewModel.class, (Provider) legalViewModelProvider)
          .put(PersonalInformationViewModel.class, (Provider) personalInformationViewModelProvider)
          .build();
    }

    /**
     * New map and factory per call, so each activity receives its own factory instance.
     */
    private ViewModelInjectionFactory getViewModelInjectionFactory() {
      return new ViewModelInjectionFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each remote data source is assigned before the repository that captures it, and each
     * repository before the view model factory that reads it.
     */
    private void initialize(final FeatureComponentBuilder builder) {
      this.providesOrderDetailsRemoteDataSourceProvider =
          SingleCheck.<OrderDetailsRemoteDataSource>provider(
              OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory.create(
                  builder.orderHistoryModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.providesOrderDetailsRepositoryProvider =
          SingleCheck.<OrderDetailsRepository>provider(
              OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory.create(
                  builder.orderHistoryModule, providesOrderDetailsRemoteDataSourceProvider));
      // Combines the app-wide config repository with this scope's order details repository.
      this.foodTrackerViewModelProvider =
          FoodTrackerViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              providesOrderDetailsRepositoryProvider);
      this.provideLegalUrlsRemoteDataSouceProvider =
          SingleCheck.<LegalUrlsRemoteDataSource>provider(
              LegalModule_ProvideLegalUrlsRemoteDataSouceFactory.create(
                  builder.legalModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideLegalUrlsRepositoryProvider =
          SingleCheck.<LegalUrlsRepository>provider(
              LegalModule_ProvideLegalUrlsRepositoryFactory.create(
                  builder.legalModule, provideLegalUrlsRemoteDataSouceProvider));
      // Legal view model reads config and language from the app component and legal URLs from this
      // scope.
      this.legalViewModelProvider =
          LegalViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              provideLegalUrlsRepositoryProvider,
              DaggerAppComponent.this.provideLanguageRepositoryProvider);
      // Reads the unscoped personal information data source, so every view model created gets a
      // new data source.
      this.personalInformationViewModelProvider =
          PersonalInformationViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              DaggerAppComponent.this.providePersonalInformationDataSourceProvider,
              DaggerAppComponent.this.provideLanguageRepositoryProvider);
    }

    /**
     * Delegates to the private injector, which sets only the view model factory.
     */
    @Override
    public void inject(FoodTrackerActivity foodTrackerActivity) {
      injectFoodTrackerActivity(foodTrackerActivity);
    }

    @Override
    public void inject(LegalInfoActivity legalInfoActivity) {
      injectLegalInfoActivity(legalInfoActivity);
    }

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    /**
     * Each activity injection builds a fresh ViewModelInjectionFactory backed by the same three
     * providers.
     */
    private FoodTrackerActivity injectFoodTrackerActivity(FoodTrackerActivity instance) {
      FoodTrackerActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private LegalInfoActivity injectLegalInfoActivity(LegalInfoActivity instance) {
      LegalInfoActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      PersonalInformationActivity_MembersInjector.injectFactory(
          instance, getViewModelInjectionFactory());
      return instance;
    }
  }

  // All five modules fall back to new instances, so build() never throws.
  private final class OrderFlowComponentBuilder implements OrderFlowComponent.Builder {
    private RestaurantModule restaurantModule;

    private MenuModule menuModule;

    private CartModule cartModule;

    private OrderModule orderModule;

    private SidebarModule sidebarModule;

    private OrderFlowComponentBuilder() {}

    @Override
    public OrderFlowComponent build() {
      if (restaurantModule == null) {
        this.restaurantModule = new RestaurantModule();
      }
      if (menuModule == null) {
        this.menuModule = new MenuModule();
      }
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (sidebarModule == null) {
        this.sidebarModule = new SidebarModule();
      }
      return new OrderFlowComponentImpl(this);
    }
  }

  // Order flow scope: its repositories are memoized per component with SingleCheck, so the eight
  // view models created from one component share the same restaurant, menu, cart, order and banks
  // repositories.
  private final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<RestaurantListRemoteDataSource> provideRestaurantListRemoteDataSourceProvider;

    private Provider<RestaurantListRepository> provideRestaurantListRepositoryProvider;

    private SplashViewModel_Factory splashViewModelProvider;

    /**
     * Memoized per component; read only by the restaurants view model.
     */
    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private RestaurantsViewModel_Factory restaurantsViewModelProvider;

    private Provider<MenuRemoteDataSource> provideRemoteDataSourceProvider;

    private Provider<MenuApiDataSource> provideApiDataSourceProvider;

    /**
     * Shared by the menu, restaurant, checkout and success view models, so they see the same menu
     * repository within one component.
     */
    private Provider<MenuRepository> provideMenuRepositoryProvider;

    /**
     * Takes no dependencies; shared by the menu, checkout and success view models, so a cart
     * filled on the menu is the one checkout reads within the same component.
     */
    private Provider<CartRepository> provideCartRepositoryProvider;

    private MenuViewModel_Factory menuViewModelProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<RestaurantRepository> provideRestaurantRepositoryProvider;

    private RestaurantViewModel_Factory restaurantViewModelProvider;

    private Provider<OrderRemoteDataSource> provideOrderRemoteDataSourceProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<IdealBanksRemoteDataSource> provideIdealBanksRemoteDataSourceProvider;

    private Provider<IdealBanksRepository> provideIdealBanksRepositoryProvider;

    private CheckoutViewModel_Factory checkoutViewModelProvider;

    private SuccessViewModel_Factory successViewModelProvider;

    private ContactFormViewModel_Factory contactFormViewModelProvider;

    private Provider<FeatureUrlsDataSource> provideFeatureUrlsRemoteDataSouceProvider;

    private Provider<FeatureUrlsRepository> provideFeatureUrlsRepositoryProvider;

    private SidebarViewModel_Factory sidebarViewModelProvider;

    private OrderFlowComponentImpl(OrderFlowComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Capacity 8 matches the eight view models put below.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(RestaurantsViewModel.class, (Provider) restaurantsViewModelProvider)
          .put(MenuViewModel.class, (Provider) menuViewModelProvider)
          .put(RestaurantViewModel.class, (Provider) restaurantViewModelProvider)
          .put(CheckoutViewModel.class, (Provider) checkoutViewModelProvider)
          .put(SuccessViewModel.class, (Provider) successViewModelProvider)
          .put(ContactFormViewModel.class, (Provider) contactFormViewModelProvider)
          .put(SidebarViewModel.class, (Provider) sidebarViewModelProvider)
          .build();
    }

    /**
     * New map and factory per call; the providers in the map are the same fields, so repositories
     * stay shared across injections.
     */
    private ViewModelInjectionFactory getViewModelInjectionFactory() {
      return new ViewModelInjectionFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each provider is assigned before anything that captures it: restaurant list before splash
     * and restaurants view models, menu remote and API sources before the menu repository,
     * restaurant and order sources before their repositories, and feature URL sources before the
     * sidebar view model. Swapping two such steps would capture a null provider.
     */
    private void initialize(final OrderFlowComponentBuilder builder) {
      this.provideRestaurantListRemoteDataSourceProvider =
          SingleCheck.<RestaurantListRemoteDataSource>provider(
              RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory.create(
                  builder.restaurantModule, DaggerAppComponent.this.provideRequestHelperProvider));
      // Captured by the splash, restaurants and menu view models, so all three share one
      // restaurant list repository.
      this.provideRestaurantListRepositoryProvider =
          SingleCheck.<RestaurantListRepository>provider(
              RestaurantModule_ProvideRestaurantListRepositoryFactory.create(
                  builder.restaurantModule, provideRestaurantListRemoteDataSourceProvider));
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              DaggerAppComponent.this.provideUserLocationRepositoryProvider,
              provideRestaurantListRepositoryProvider);
      this.provideCoroutineContextProvider =
          SingleCheck.<CoroutineContextProvider>provider(
              RestaurantModule_ProvideCoroutineContextProviderFactory.create(builder.restaurantModule));
      this.restaurantsViewModelProvider =
          RestaurantsViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              provideRestaurantListRepositoryProvider,
              provideCoroutineContextProvider);
      // The menu uses two sources built from different helpers: this one from the request helper,
      // the next from the API request helper.
      this.provideRemoteDataSourceProvider =
          SingleCheck.<MenuRemoteDataSource>provider(
              MenuModule_ProvideRemoteDataSourceFactory.create(
                  builder.menuModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideApiDataSourceProvider =
          SingleCheck.<MenuApiDataSource>provider(
              MenuModule_ProvideApiDataSourceFactory.create(
                  builder.menuModule, DaggerAppComponent.this.provideApiRequestHelperProvider));
      // Needs both menu data sources, so it follows them.
      this.provideMenuRepositoryProvider =
          SingleCheck.<MenuRepository>provider(
              MenuModule_ProvideMenuRepositoryFactory.create(
                  builder.menuModule, provideRemoteDataSourceProvider, provideApiDataSourceProvider));
      this.provideCartRepositoryProvider =
          SingleCheck.<CartRepository>provider(
              CartModule_ProvideCartRepositoryFactory.create(builder.cartModule));
      this.menuViewModelProvider =
          MenuViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              provideMenuRepositoryProvider,
              provideCartRepositoryProvider,
              provideRestaurantListRepositoryProvider);
      this.provideRestaurantRemoteDataSourceProvider =
          SingleCheck.<RestaurantRemoteDataSource>provider(
              RestaurantModule_ProvideRestaurantRemoteDataSourceFactory.create(
                  builder.restaurantModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideRestaurantRepositoryProvider =
          SingleCheck.<RestaurantRepository>provider(
              RestaurantModule_ProvideRestaurantRepositoryFactory.create(
                  builder.restaurantModule, provideRestaurantRemoteDataSourceProvider));
      // Reuses the menu repository assigned earlier in this method.
      this.restaurantViewModelProvider =
          RestaurantViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              provideRestaurantRepositoryProvider,
              provideMenuRepositoryProvider);
      this.provideOrderRemoteDataSourceProvider =
          SingleCheck.<OrderRemoteDataSource>provider(
              OrderModule_ProvideOrderRemoteDataSourceFactory.create(
                  builder.orderModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideOrderRepositoryProvider =
          SingleCheck.<OrderRepository>provider(
              OrderModule_ProvideOrderRepositoryFactory.create(
                  builder.orderModule, provideOrderRemoteDataSourceProvider));
      this.provideIdealBanksRemoteDataSourceProvider =
          SingleCheck.<IdealBanksRemoteDataSource>provider(
              OrderModule_ProvideIdealBanksRemoteDataSourceFactory.create(
                  builder.orderModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideIdealBanksRepositoryProvider =
          SingleCheck.<IdealBanksRepository>provider(
              OrderModule_ProvideIdealBanksRepositoryFactory.create(
                  builder.orderModule, provideIdealBanksRemoteDataSourceProvider));
      // Captures eight providers, the most of any view model here; three of them are app-wide and
      // the personal information one is unscoped, so each checkout view model gets a new data
      // source.
      this.checkoutViewModelProvider =
          CheckoutViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              provideMenuRepositoryProvider,
              provideCartRepositoryProvider,
              provideRestaurantRepositoryProvider,
              provideOrderRepositoryProvider,
              DaggerAppComponent.this.provideUserAddressRepositoryProvider,
              provideIdealBanksRepositoryProvider,
              DaggerAppComponent.this.providePersonalInformationDataSourceProvider);
      // Reads the same restaurant, menu and cart repositories that checkout uses within this
      // component.
      this.successViewModelProvider =
          SuccessViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              provideRestaurantRepositoryProvider,
              provideMenuRepositoryProvider,
              provideCartRepositoryProvider);
      // Uses only app-wide providers; the personal information source is created anew for each
      // view model.
      this.contactFormViewModelProvider =
          ContactFormViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              DaggerAppComponent.this.providePersonalInformationDataSourceProvider,
              DaggerAppComponent.this.provideLanguageRepositoryProvider);
      this.provideFeatureUrlsRemoteDataSouceProvider =
          SingleCheck.<FeatureUrlsDataSource>provider(
              SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory.create(
                  builder.sidebarModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideFeatureUrlsRepositoryProvider =
          SingleCheck.<FeatureUrlsRepository>provider(
              SidebarModule_ProvideFeatureUrlsRepositoryFactory.create(
                  builder.sidebarModule, provideFeatureUrlsRemoteDataSouceProvider));
      // Assigned last because it captures the feature URLs repository just above.
      this.sidebarViewModelProvider =
          SidebarViewModel_Factory.create(
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              provideFeatureUrlsRepositoryProvider);
    }

    /**
     * Each inject overload delegates to a private method of the same name that sets the members.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(RestaurantsActivity restaurantsActivity) {
      injectRestaurantsActivity(restaurantsActivity);
    }

    @Override
    public void inject(RestaurantListFragment restaurantListFragment) {
      injectRestaurantListFragment(restaurantListFragment);
    }

    @Override
    public void inject(SortingFragment sortingFragment) {
      injectSortingFragment(sortingFragment);
    }

    @Override
    public void inject(RestaurantMapFragment restaurantMapFragment) {
      injectRestaurantMapFragment(restaurantMapFragment);
    }

    @Override
    public void inject(MenuActivity menuActivity) {
      injectMenuActivity(menuActivity);
    }

    @Override
    public void inject(MenuListFragment menuListFragment) {
      injectMenuListFragment(menuListFragment);
    }

    @Override
    public void inject(RestaurantActivity restaurantActivity) {
      injectRestaurantActivity(restaurantActivity);
    }

    @Override
    public void inject(RestaurantInfoFragment restaurantInfoFragment) {
      injectRestaurantInfoFragment(restaurantInfoFragment);
    }

    @Override
    public void inject(DiscountsFragment discountsFragment) {
      injectDiscountsFragment(discountsFragment);
    }

    @Override
    public void inject(ReviewsFragment reviewsFragment) {
      injectReviewsFragment(reviewsFragment);
    }

    @Override
    public void inject(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity(checkoutActivity);
    }

    @Override
    public void inject(CartFragment cartFragment) {
      injectCartFragment(cartFragment);
    }

    @Override
    public void inject(DeliveryInfoFragment deliveryInfoFragment) {
      injectDeliveryInfoFragment(deliveryInfoFragment);
    }

    @Override
    public void inject(PaymentFragment paymentFragment) {
      injectPaymentFragment(paymentFragment);
    }

    @Override
    public void inject(SuccessActivity successActivity) {
      injectSuccessActivity(successActivity);
    }

    @Override
    public void inject(ContactFormContent contactFormContent) {
      injectContactFormContent(contactFormContent);
    }

    @Override
    public void inject(RedesignedSidebar redesignedSidebar) {
      injectRedesignedSidebar(redesignedSidebar);
    }

    /**
     * Besides the view model factory, the first splash injection makes DoubleCheck build the
     * notification helper; later injections reuse it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      SplashActivity_MembersInjector.injectNotificationHelper(
          instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
      return instance;
    }

    /**
     * Sets only the view model factory.
     */
    private RestaurantsActivity injectRestaurantsActivity(RestaurantsActivity instance) {
      RestaurantsActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantListFragment injectRestaurantListFragment(RestaurantListFragment instance) {
      RestaurantListFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private SortingFragment injectSortingFragment(SortingFragment instance) {
      SortingFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantMapFragment injectRestaurantMapFragment(RestaurantMapFragment instance) {
      RestaurantMapFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private MenuActivity injectMenuActivity(MenuActivity instance) {
      MenuActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private MenuListFragment injectMenuListFragment(MenuListFragment instance) {
      MenuListFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantActivity injectRestaurantActivity(RestaurantActivity instance) {
      RestaurantActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
      RestaurantInfoFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private DiscountsFragment injectDiscountsFragment(DiscountsFragment instance) {
      DiscountsFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private ReviewsFragment injectReviewsFragment(ReviewsFragment instance) {
      ReviewsFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    /**
     * Like the splash activity, receives the shared notification helper in addition to the view
     * model factory.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      CheckoutActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      CheckoutActivity_MembersInjector.injectNotificationHelper(
          instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
      return instance;
    }

    private CartFragment injectCartFragment(CartFragment instance) {
      CartFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private DeliveryInfoFragment injectDeliveryInfoFragment(DeliveryInfoFragment instance) {
      DeliveryInfoFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private SuccessActivity injectSuccessActivity(SuccessActivity instance) {
      SuccessActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    /**
     * Content view injected from the order flow scope, so its contact form view model draws on
     * this component's providers.
     */
    private ContactFormContent injectContactFormContent(ContactFormContent instance) {
      ContactFormContent_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    /**
     * Sidebar gets a factory whose map also holds the sidebar view model, built from this scope's
     * feature URLs repository.
     */
    private RedesignedSidebar injectRedesignedSidebar(RedesignedSidebar instance) {
      RedesignedSidebar_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }
  }
}
