/*
 * Fills the injectable members of a BasketActivity from eleven Dagger providers. The constructor
 * and create only store the providers, so nothing is resolved until injectMembers runs. Each
 * injectMembers call asks every provider once. It then hands the first five values to
 * BaseActivity_MembersInjector's static helpers, and writes the last six straight into
 * BasketActivity fields through this class's own static setters. The static setters can also be
 * called alone to set one field without touching the rest. Running injectMembers again on the same
 * activity asks every provider again and overwrites the six fields set here.
 */
package com.telvinor.android.activity.basket;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketActivity_MembersInjector implements MembersInjector<BasketActivity> {
  /**
   * Each field keeps a provider, not a value, so whether repeated injections get a shared or a
   * fresh object depends on how that provider is bound.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * No provider is called here; building the injector does not create any of the dependencies.
   */
  public BasketActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it returns the
   * MembersInjector interface, so callers rely only on injectMembers.
   */
  public static MembersInjector<BasketActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider, Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider) {
    return new BasketActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, factoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, basketRepositoryProvider, deliveryTypeMapperProvider);
  }

  @Override
  public void injectMembers(BasketActivity instance) {
    // Members declared for the base activity are set first, through BaseActivity_MembersInjector,
    // before any basket-specific field is written.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // The remaining six values go to fields of BasketActivity itself, in the same order the
    // providers are stored.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so a null factory is stored as null; the field must
   * stay non-private for this package-level write to compile, and the same holds for each setter
   * below.
   */
  public static void injectFactory(BasketActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsTitleManager(BasketActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(BasketActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(BasketActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectBasketRepository(BasketActivity instance,
      BasketRepository basketRepository) {
    // Stores whatever the caller passes; calling this after injectMembers replaces the repository
    // the activity already holds.
    instance.basketRepository = basketRepository;
  }

  public static void injectDeliveryTypeMapper(BasketActivity instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }
}
