/*
 * Fills the dependency fields of an already created ReservePaymentActivity from fourteen providers
 * held in final fields. injectMembers asks each provider for one value and passes it to a static
 * setter in a fixed order. The first five values go through BaseActivity_MembersInjector setters,
 * the next seven through TakeawayActivity_MembersInjector setters, and the last two through this
 * class's own setters. The activity's own trackingManager and paymentMethodMapper fields are
 * therefore written last. No state is kept between calls except the providers themselves.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservePaymentActivity_MembersInjector implements MembersInjector<ReservePaymentActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * This is a second UserRepository provider, separate from userRepositoryProvider. Its value goes
   * to TakeawayActivity_MembersInjector.injectUserRepositoryRef, while the other one goes to
   * BaseActivity_MembersInjector.injectUserRepository.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * This is a second TrackingManager provider. Its value is written to
   * ReservePaymentActivity.trackingManager through this class's injectTrackingManager. The value
   * from trackingManagerProvider goes to the TakeawayActivity_MembersInjector setter instead.
   */
  private final Provider<TrackingManager> reservePaymentTrackingManagerProvider;

  private final Provider<AnalyticsPaymentMethodMapper> paymentMethodMapperProvider;

  /**
   * The constructor only stores the providers and checks none of them. A null provider fails with
   * a NullPointerException when injectMembers calls get() on it, not when it is passed in here.
   */
  public ReservePaymentActivity_MembersInjector(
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
      Provider<TrackingManager> reservePaymentTrackingManagerProvider,
      Provider<AnalyticsPaymentMethodMapper> paymentMethodMapperProvider) {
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
    this.reservePaymentTrackingManagerProvider = reservePaymentTrackingManagerProvider;
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
  }

  /**
   * create forwards its arguments positionally to the constructor. Two UserRepository providers
   * and two TrackingManager providers share a type, so swapping either pair still compiles but
   * routes each value to the other field.
   */
  public static MembersInjector<ReservePaymentActivity> create(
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
      Provider<TrackingManager> reservePaymentTrackingManagerProvider,
      Provider<AnalyticsPaymentMethodMapper> paymentMethodMapperProvider) {
    return new ReservePaymentActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, reservePaymentTrackingManagerProvider, paymentMethodMapperProvider);
  }

  @Override
  public void injectMembers(ReservePaymentActivity instance) {
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // The last two steps fill the fields declared on ReservePaymentActivity itself, after the
    // BaseActivity and TakeawayActivity setters have run.
    injectTrackingManager(instance, reservePaymentTrackingManagerProvider.get());
    injectPaymentMethodMapper(instance, paymentMethodMapperProvider.get());
  }

  /**
   * The setter assigns the field directly with no check, so a null argument leaves the field null.
   */
  public static void injectTrackingManager(ReservePaymentActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectPaymentMethodMapper(ReservePaymentActivity instance,
      AnalyticsPaymentMethodMapper paymentMethodMapper) {
    instance.paymentMethodMapper = paymentMethodMapper;
  }
}
