/*
 * Fills the dependency fields of a MenuCardActivity from seventeen javax.inject Providers held by
 * this injector. injectMembers takes one value from each provider with get() and passes it to a
 * static setter. The first five go through BaseActivity_MembersInjector and the next seven through
 * TakeawayActivity_MembersInjector. The last five go through this class's own setters, which
 * assign fields on the activity. The same final providers serve every injectMembers call, so one
 * injector can fill any number of MenuCardActivity instances.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuCardActivity_MembersInjector implements MembersInjector<MenuCardActivity> {
  /**
   * Fields follow the same order as the constructor parameters and the injectMembers steps.
   * UserRepository appears twice, so the order of arguments in create and the constructor decides
   * which provider feeds which step.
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
   * Second UserRepository provider. It is passed to
   * TakeawayActivity_MembersInjector.injectUserRepositoryRef, while userRepositoryProvider goes to
   * the BaseActivity_MembersInjector step.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * Supplies the ViewModelInjectionFactory set on the activity by injectFactory. It is the first
   * of the five providers that serve this class's own setters.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Only stores the providers and never calls them; values are obtained later, in injectMembers.
   */
  public MenuCardActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider, Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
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
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  /**
   * Passes its arguments unchanged and in the same order to the constructor, returning the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<MenuCardActivity> create(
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
      Provider<ReloadInbox> reloadInboxProvider, Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new MenuCardActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, factoryProvider, serverTimeRepositoryProvider, selectedLocationRepositoryProvider, basketRepositoryProvider, analyticsScreenNameManagerProvider);
  }

  /**
   * Each provider's get() is called exactly once per call. Whether two activities share an object
   * depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(MenuCardActivity instance) {
    // Superclass setters run before subclass setters, so the BaseActivity_MembersInjector fields
    // are set first.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // These seven TakeawayActivity_MembersInjector calls use the first provider of each type.
    // Unlike the finish-payment injector, this class has no second AnalyticsTitleManager or
    // TrackingManager provider.
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // This class's own setters run last. Once this method returns, every field it sets on the
    // activity holds the value taken from its provider in this call.
    injectFactory(instance, factoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    // Last step, so injection is complete only after this call returns.
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Plain assignment with no check, so a null factory leaves the field null. Being public and
   * static, it can be called without an injector instance.
   */
  public static void injectFactory(MenuCardActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * Sets the activity's serverTimeRepository field to the value passed in.
   */
  public static void injectServerTimeRepository(MenuCardActivity instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  /**
   * Sets selectedLocationRepository directly on the activity. injectMembers feeds it from
   * selectedLocationRepositoryProvider.
   */
  public static void injectSelectedLocationRepository(MenuCardActivity instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  /**
   * Sets basketRepository on the activity from the given value with no further work.
   */
  public static void injectBasketRepository(MenuCardActivity instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  /**
   * Sets analyticsScreenNameManager on the activity. It is the last of the five setters this class
   * declares.
   */
  public static void injectAnalyticsScreenNameManager(MenuCardActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
