package app.orders.mapper2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class StatusInfoMapper_Factory implements Factory<StatusInfoMapper> {
  private final Provider<DateTimeRangeMapper> dateTimeRangeMapperProvider;

  private final Provider<TrackingInfoMapper> trackingInfoMapperProvider;

  private final Provider<StatusHistoryItemMapper> statusHistoryItemMapperProvider;

  private final Provider<StatusUpcomingItemMapper> statusUpcomingItemMapperProvider;

  private final Provider<NotificationsInfoMapper> notificationsInfoMapperProvider;

  public StatusInfoMapper_Factory(Provider<DateTimeRangeMapper> dateTimeRangeMapperProvider,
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

  @Override
  public StatusInfoMapper get() {
    return newInstance(dateTimeRangeMapperProvider.get(), trackingInfoMapperProvider.get(), statusHistoryItemMapperProvider.get(), statusUpcomingItemMapperProvider.get(), notificationsInfoMapperProvider.get());
  }

  public static StatusInfoMapper_Factory create(
      Provider<DateTimeRangeMapper> dateTimeRangeMapperProvider,
      Provider<TrackingInfoMapper> trackingInfoMapperProvider,
      Provider<StatusHistoryItemMapper> statusHistoryItemMapperProvider,
      Provider<StatusUpcomingItemMapper> statusUpcomingItemMapperProvider,
      Provider<NotificationsInfoMapper> notificationsInfoMapperProvider) {
    return new StatusInfoMapper_Factory(dateTimeRangeMapperProvider, trackingInfoMapperProvider, statusHistoryItemMapperProvider, statusUpcomingItemMapperProvider, notificationsInfoMapperProvider);
  }

  public static StatusInfoMapper newInstance(DateTimeRangeMapper dateTimeRangeMapper,
      TrackingInfoMapper trackingInfoMapper, StatusHistoryItemMapper statusHistoryItemMapper,
      StatusUpcomingItemMapper statusUpcomingItemMapper,
      NotificationsInfoMapper notificationsInfoMapper) {
    return new StatusInfoMapper(dateTimeRangeMapper, trackingInfoMapper, statusHistoryItemMapper, statusUpcomingItemMapper, notificationsInfoMapper);
  }
}
