/*
 * Fills the injectable fields of a generic TakeawayActivity<ContentType> from twelve Dagger
 * providers held in final fields. injectMembers calls get() on each provider once and writes the
 * result into the instance. Five values go through BaseActivity_MembersInjector's static setters,
 * and the other seven go through this class's own static setters, which assign fields of
 * TakeawayActivity directly. ContentType, bounded by TakeawayContent, only carries through to the
 * activity type, and no method here reads or depends on it.
 */
package com.telvinor.android.activity;

import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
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

/**
 * One injector class serves any ContentType because nothing in injection touches the content type;
 * the type argument is fixed when create is called.
 */
public final class TakeawayActivity_MembersInjector<ContentType extends TakeawayContent> implements MembersInjector<TakeawayActivity<ContentType>> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * This is a second Provider<UserRepository>, separate from userRepositoryProvider. The
   * userRepository and userRepositoryRef fields receive the same object only if the provider
   * yields a shared instance, because each provider is asked on its own.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * Parameters are positional. The two UserRepository providers have the same type, so swapping
   * them still compiles but fills userRepository and userRepositoryRef from each other's sources.
   */
  public TakeawayActivity_MembersInjector(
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
      Provider<ReloadInbox> reloadInboxProvider, Provider<Logout> logoutProvider) {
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
  }

  /**
   * Generic static factory; ContentType is inferred from the call site, and the arguments pass
   * straight to the constructor in the same order.
   */
  public static <ContentType extends TakeawayContent> MembersInjector<TakeawayActivity<ContentType>> create(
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
      Provider<ReloadInbox> reloadInboxProvider, Provider<Logout> logoutProvider) {
    return new TakeawayActivity_MembersInjector<ContentType>(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider);
  }

  /**
   * The setters handled by BaseActivity_MembersInjector run first, then this class's setters in
   * field order. If any get() throws, the fields set before it keep their values and the rest stay
   * unset.
   */
  @Override
  public void injectMembers(TakeawayActivity<ContentType> instance) {
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    // Asks the second UserRepository provider separately from the base-class userRepository set
    // above, so the two fields can hold different instances.
    injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectReloadInbox(instance, reloadInboxProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so a null argument is stored as given.
   * The target fields must be visible to this package for these writes to compile.
   */
  public static <ContentType extends TakeawayContent> void injectAnalyticsTitleManager(
      TakeawayActivity<ContentType> instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static <ContentType extends TakeawayContent> void injectTrackingManager(
      TakeawayActivity<ContentType> instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static <ContentType extends TakeawayContent> void injectDeliveryTypeMapper(
      TakeawayActivity<ContentType> instance, AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  /**
   * Sets userRepositoryRef, a field distinct from the userRepository written through
   * BaseActivity_MembersInjector. A caller who wants both fields to match must pass the same
   * instance to each setter.
   */
  public static <ContentType extends TakeawayContent> void injectUserRepositoryRef(
      TakeawayActivity<ContentType> instance, UserRepository userRepositoryRef) {
    instance.userRepositoryRef = userRepositoryRef;
  }

  public static <ContentType extends TakeawayContent> void injectFavoriteRepository(
      TakeawayActivity<ContentType> instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static <ContentType extends TakeawayContent> void injectReloadInbox(
      TakeawayActivity<ContentType> instance, ReloadInbox reloadInbox) {
    instance.reloadInbox = reloadInbox;
  }

  /**
   * This is the last setter injectMembers calls. Like the others, it can be used alone to set a
   * single field, for example when a Logout is supplied directly instead of through a provider.
   */
  public static <ContentType extends TakeawayContent> void injectLogout(
      TakeawayActivity<ContentType> instance, Logout logout) {
    instance.logout = logout;
  }
}
