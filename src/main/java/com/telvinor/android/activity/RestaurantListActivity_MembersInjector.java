/*
 * Sets the dependency fields of a RestaurantListActivity for Dagger. The constructor, or the
 * static create factory that forwards to it, stores nineteen providers. Each injectMembers call
 * then calls get() on every provider and writes the results into the activity in three layers:
 * first the BaseActivity fields, then the TakeawayActivity fields through their own injectors, and
 * last the fields RestaurantListActivity declares, through this class's static setters. Nothing is
 * cached between calls, so each run asks every provider again. The public static setters also let
 * other code set one field without building the whole injector.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The instance is immutable once built. Its only state is the provider set, so one injector can
 * fill any number of activities.
 */
public final class RestaurantListActivity_MembersInjector implements MembersInjector<RestaurantListActivity> {
  /**
   * Each provider is final and assigned once in the constructor. injectMembers reads them in the
   * same order they are declared here.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * This is a second UserRepository provider, separate from userRepositoryProvider. It feeds the
   * TakeawayActivity-level field, while the other one feeds the BaseActivity field. Whether both
   * fields end up holding the same object depends on how the binding is scoped.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<LockableIdlingResource> restartIdlingResourceProvider;

  /**
   * Parameters are positional and two of them share the type Provider<UserRepository>. Swapping
   * those two would still compile but would put each repository into the other field, so callers
   * must keep this exact order.
   */
  public RestaurantListActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<LockableIdlingResource> restartIdlingResourceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.userRepositoryRefProvider = userRepositoryRefProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.reloadInboxProvider = reloadInboxProvider;
    this.logoutProvider = logoutProvider;
    this.factoryProvider = factoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.trackingRestaurantRepositoryProvider = trackingRestaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.restartIdlingResourceProvider = restartIdlingResourceProvider;
  }

  /**
   * Takes exactly the constructor's parameter list and returns the MembersInjector interface, so
   * callers depend only on that type and not on this class.
   */
  public static MembersInjector<RestaurantListActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<LockableIdlingResource> restartIdlingResourceProvider) {
    return new RestaurantListActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, factoryProvider, serverTimeRepositoryProvider, prefillAddressRepositoryProvider, trackingRestaurantRepositoryProvider, selectedLocationRepositoryProvider, deepLinkRepositoryProvider, restartIdlingResourceProvider);
  }

  @Override
  public void injectMembers(RestaurantListActivity instance) {
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    // The second UserRepository provider goes into a different field from the one the base-class
    // setter above fills.
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // From here on the setters belong to this class and cover the fields RestaurantListActivity
    // declares itself.
    injectFactory(instance, factoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectPrefillAddressRepository(instance, prefillAddressRepositoryProvider.get());
    injectTrackingRestaurantRepository(instance, trackingRestaurantRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectRestartIdlingResource(instance, restartIdlingResourceProvider.get());
  }

  /**
   * A plain field write with no null check. Because it is a direct assignment from another class,
   * the target field cannot be private in RestaurantListActivity.
   */
  public static void injectFactory(RestaurantListActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectServerTimeRepository(RestaurantListActivity instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectPrefillAddressRepository(RestaurantListActivity instance,
      PrefillAddressRepository prefillAddressRepository) {
    instance.prefillAddressRepository = prefillAddressRepository;
  }

  public static void injectTrackingRestaurantRepository(RestaurantListActivity instance,
      TrackingRestaurantRepository trackingRestaurantRepository) {
    instance.trackingRestaurantRepository = trackingRestaurantRepository;
  }

  public static void injectSelectedLocationRepository(RestaurantListActivity instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectDeepLinkRepository(RestaurantListActivity instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  /**
   * The qualifier marks which LockableIdlingResource binding this setter expects. The provider
   * handed to the constructor has to be the one bound under the RestaurantList.ready name.
   */
  @Named("RestaurantList.ready")
  public static void injectRestartIdlingResource(RestaurantListActivity instance,
      LockableIdlingResource restartIdlingResource) {
    instance.restartIdlingResource = restartIdlingResource;
  }
}
