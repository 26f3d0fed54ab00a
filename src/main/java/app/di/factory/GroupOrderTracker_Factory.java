package app.di.factory;

import app.analytics2.AnalyticsListener;
import app.menu.analytics.BasketAnalyticsMapper;
import app.menu.analytics.MenuContextMapper;
import app.menu.flags.ValviVanSnowplowEventTrackingFlag;
import app.menu.tracking.ValviVanEventsTracker;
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
public final class GroupOrderTracker_Factory implements Factory<GroupOrderTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<ValviVanEventsTracker> valviVanEventsTrackerProvider;

  private final Provider<MenuContextMapper> partnerContextDataMapperProvider;

  private final Provider<BasketAnalyticsMapper> basketContextDataMapperProvider;

  private final Provider<ValviVanSnowplowEventTrackingFlag> menuValviVanSnowplowEventTrackingFeatureProvider;

  public GroupOrderTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ValviVanEventsTracker> valviVanEventsTrackerProvider,
      Provider<MenuContextMapper> partnerContextDataMapperProvider,
      Provider<BasketAnalyticsMapper> basketContextDataMapperProvider,
      Provider<ValviVanSnowplowEventTrackingFlag> menuValviVanSnowplowEventTrackingFeatureProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.valviVanEventsTrackerProvider = valviVanEventsTrackerProvider;
    this.partnerContextDataMapperProvider = partnerContextDataMapperProvider;
    this.basketContextDataMapperProvider = basketContextDataMapperProvider;
    this.menuValviVanSnowplowEventTrackingFeatureProvider = menuValviVanSnowplowEventTrackingFeatureProvider;
  }

  @Override
  public GroupOrderTracker get() {
    return newInstance(eventLoggerProvider.get(), valviVanEventsTrackerProvider.get(), partnerContextDataMapperProvider.get(), basketContextDataMapperProvider.get(), menuValviVanSnowplowEventTrackingFeatureProvider.get());
  }

  public static GroupOrderTracker_Factory create(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ValviVanEventsTracker> valviVanEventsTrackerProvider,
      Provider<MenuContextMapper> partnerContextDataMapperProvider,
      Provider<BasketAnalyticsMapper> basketContextDataMapperProvider,
      Provider<ValviVanSnowplowEventTrackingFlag> menuValviVanSnowplowEventTrackingFeatureProvider) {
    return new GroupOrderTracker_Factory(eventLoggerProvider, valviVanEventsTrackerProvider, partnerContextDataMapperProvider, basketContextDataMapperProvider, menuValviVanSnowplowEventTrackingFeatureProvider);
  }

  public static GroupOrderTracker newInstance(AnalyticsListener eventLogger,
      ValviVanEventsTracker valviVanEventsTracker, MenuContextMapper partnerContextDataMapper,
      BasketAnalyticsMapper basketContextDataMapper,
      ValviVanSnowplowEventTrackingFlag menuValviVanSnowplowEventTrackingFeature) {
    return new GroupOrderTracker(eventLogger, valviVanEventsTracker, partnerContextDataMapper, basketContextDataMapper, menuValviVanSnowplowEventTrackingFeature);
  }
}
