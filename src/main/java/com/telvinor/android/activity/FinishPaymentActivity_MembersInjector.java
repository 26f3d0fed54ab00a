/*
 * Fills the dependency fields of a FinishPaymentActivity from eighteen javax.inject Providers held
 * by this injector. injectMembers takes one value from each provider with get() and passes it to a
 * static setter. The first five go through BaseActivity_MembersInjector and the next seven through
 * TakeawayActivity_MembersInjector. The last six go through this class's own setters, which assign
 * the activity's fields directly. The steps run from the most general class's fields to the
 * activity's own, and the same final providers serve every injectMembers call made on one
 * injector.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishPaymentActivity_MembersInjector implements MembersInjector<FinishPaymentActivity> {
  /**
   * Providers are stored in the same order as the constructor parameters and the injectMembers
   * steps. UserRepository, AnalyticsTitleManager and TrackingManager each appear twice, so
   * swapping two arguments of the same type in the constructor or in create would still compile
   * but would wire the wrong provider to a step.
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
   * Second UserRepository provider. It feeds
   * TakeawayActivity_MembersInjector.injectUserRepositoryRef, while userRepositoryProvider feeds
   * the BaseActivity_MembersInjector step.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  /**
   * Second AnalyticsTitleManager provider. analyticsTitleManagerProvider goes to the
   * TakeawayActivity_MembersInjector step and this one goes to this class's own
   * injectAnalyticsTitleManager, so one injection makes two get() calls for this type.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2;

  private final Provider<PaymentMethodRepository> paymentRepositoryProvider;

  /**
   * Second TrackingManager provider, used only by this class's injectTrackingManager.
   * trackingManagerProvider serves the TakeawayActivity_MembersInjector step.
   */
  private final Provider<TrackingManager> trackingManagerProvider2;

  /**
   * Only stores the providers and never calls them, so no dependency is created until
   * injectMembers runs get().
   */
  public FinishPaymentActivity_MembersInjector(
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
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2,
      Provider<PaymentMethodRepository> paymentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider2) {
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
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTitleManagerProvider2 = analyticsTitleManagerProvider2;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.trackingManagerProvider2 = trackingManagerProvider2;
  }

  /**
   * Passes its arguments straight to the constructor in the same positional order and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<FinishPaymentActivity> create(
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
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2,
      Provider<PaymentMethodRepository> paymentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider2) {
    return new FinishPaymentActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, restaurantRepositoryProvider, serverTimeRepositoryProvider, analyticsPaymentMethodMapperProvider, analyticsTitleManagerProvider2, paymentRepositoryProvider, trackingManagerProvider2);
  }

  /**
   * Each provider's get() is called exactly once per call. A provider that is not scoped may
   * therefore hand each injected activity its own object.
   */
  @Override
  public void injectMembers(FinishPaymentActivity instance) {
    // The BaseActivity_MembersInjector setters come first, so the fields declared highest in the
    // hierarchy are set before any subclass step runs.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // The seven TakeawayActivity_MembersInjector calls fill the next level of the hierarchy using
    // the first provider of each duplicated type.
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // From here on the setters belong to this class and assign fields declared on
    // FinishPaymentActivity. They run last, so any field they write keeps the value from this
    // step.
    injectRestaurantRepository(instance, restaurantRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectAnalyticsPaymentMethodMapper(instance, analyticsPaymentMethodMapperProvider.get());
    // Runs after TakeawayActivity_MembersInjector.injectAnalyticsTitleManager with a value from a
    // separate provider. Whatever this call writes is what remains once injection finishes.
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider2.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    // Last step; injection is complete only after this call returns.
    injectTrackingManager(instance, trackingManagerProvider2.get());
  }

  /**
   * Plain field assignment with no check, so a null argument leaves the field null. Being public
   * and static, it can be called on any FinishPaymentActivity without an injector instance.
   */
  public static void injectRestaurantRepository(FinishPaymentActivity instance,
      RestaurantRepository restaurantRepository) {
    instance.restaurantRepository = restaurantRepository;
  }

  public static void injectServerTimeRepository(FinishPaymentActivity instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectAnalyticsPaymentMethodMapper(FinishPaymentActivity instance,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
  }

  /**
   * Writes the analyticsTitleManager field through a FinishPaymentActivity reference.
   * injectMembers feeds it from analyticsTitleManagerProvider2, not from the provider used for the
   * TakeawayActivity step.
   */
  public static void injectAnalyticsTitleManager(FinishPaymentActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectPaymentRepository(FinishPaymentActivity instance,
      PaymentMethodRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  /**
   * Writes the trackingManager field through a FinishPaymentActivity reference, using the value
   * that injectMembers takes from trackingManagerProvider2.
   */
  public static void injectTrackingManager(FinishPaymentActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
