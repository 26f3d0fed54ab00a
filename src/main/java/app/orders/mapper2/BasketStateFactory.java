/*
 * Dagger factory that produces StatusInfoMapper instances from five mapper providers. The
 * constructor and create only store the providers. get asks each provider once, in the
 * constructor's parameter order, and passes the results to newInstance, which calls the
 * StatusInfoMapper constructor. The factory caches nothing, so every get builds a new mapper.
 * Whether the inner mappers are shared between calls depends on how each provider is scoped.
 */
package app.orders.mapper2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasketStateFactory implements Factory<StatusInfoMapper> {
  /**
   * Each provider field is read only inside get, once per mapper produced.
   */
  private final Provider<DateTimeRangeMapper> dateTimeRangeMapperProvider;

  private final Provider<TrackingInfoMapper> trackingInfoMapperProvider;

  private final Provider<StatusHistoryItemMapper> statusHistoryItemMapperProvider;

  private final Provider<StatusUpcomingItemMapper> statusUpcomingItemMapperProvider;

  private final Provider<NotificationsInfoMapper> notificationsInfoMapperProvider;

  public BasketStateFactory(Provider<DateTimeRangeMapper> dateTimeRangeMapperProvider,
      Provider<TrackingInfoMapper> trackingInfoMapperProvider,
      Provider<StatusHistoryItemMapper> statusHistoryItemMapperProvider,
      Provider<StatusUpcomingItemMapper> statusUpcomingItemMapperProvider,
      Provider<NotificationsInfoMapper> notificationsInfoMapperProvider) {
    this.dateTimeRangeMapperProvider = dateTimeRangeMapperProvider;
    this.trackingInfoMapperProvider = trackingInfoMapperProvider;
    this.statusHistoryItemMapperProvider = statusHistoryItemMapperProvider;
    this.statusUpcomingItemMapperProvider = statusUpcomingItemMapperProvider;
    this.notificationsInfoMapperProvider = notificationsInfoMapperProvider;
  }

  /**
   * Same as calling the constructor; each call returns a new factory.
   */
  public static BasketStateFactory create(Provider<DateTimeRangeMapper> dateTimeRangeMapperProvider,
      Provider<TrackingInfoMapper> trackingInfoMapperProvider,
      Provider<StatusHistoryItemMapper> statusHistoryItemMapperProvider,
      Provider<StatusUpcomingItemMapper> statusUpcomingItemMapperProvider,
      Provider<NotificationsInfoMapper> notificationsInfoMapperProvider) {
    return new BasketStateFactory(dateTimeRangeMapperProvider, trackingInfoMapperProvider, statusHistoryItemMapperProvider, statusUpcomingItemMapperProvider, notificationsInfoMapperProvider);
  }

  /**
   * Bypasses the providers: callers pass ready mappers, which are forwarded in the same order the
   * StatusInfoMapper constructor takes them.
   */
  public static StatusInfoMapper newInstance(DateTimeRangeMapper dateTimeRangeMapper,
      TrackingInfoMapper trackingInfoMapper, StatusHistoryItemMapper statusHistoryItemMapper,
      StatusUpcomingItemMapper statusUpcomingItemMapper,
      NotificationsInfoMapper notificationsInfoMapper) {
    return new StatusInfoMapper(dateTimeRangeMapper, trackingInfoMapper, statusHistoryItemMapper, statusUpcomingItemMapper, notificationsInfoMapper);
  }

  @Override
  public StatusInfoMapper get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never asked and no mapper is built.
    return newInstance(dateTimeRangeMapperProvider.get(), trackingInfoMapperProvider.get(), statusHistoryItemMapperProvider.get(), statusUpcomingItemMapperProvider.get(), notificationsInfoMapperProvider.get());
  }
}
