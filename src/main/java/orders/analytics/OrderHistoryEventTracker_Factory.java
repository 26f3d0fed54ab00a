package orders.analytics;

import app.feature.OrdersSnowplowFeature;
import app.firebase.TrackerChannel;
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
public final class OrderHistoryEventTracker_Factory implements Factory<OrderHistoryEventTracker> {
  private final Provider<TrackerChannel> eventTrackerProvider;

  private final Provider<OrdersSnowplowFeature> snowplowFeatureProvider;

  public OrderHistoryEventTracker_Factory(Provider<TrackerChannel> eventTrackerProvider,
      Provider<OrdersSnowplowFeature> snowplowFeatureProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.snowplowFeatureProvider = snowplowFeatureProvider;
  }

  @Override
  public OrderHistoryEventTracker get() {
    return newInstance(eventTrackerProvider.get(), snowplowFeatureProvider.get());
  }

  public static OrderHistoryEventTracker_Factory create(
      Provider<TrackerChannel> eventTrackerProvider,
      Provider<OrdersSnowplowFeature> snowplowFeatureProvider) {
    return new OrderHistoryEventTracker_Factory(eventTrackerProvider, snowplowFeatureProvider);
  }

  public static OrderHistoryEventTracker newInstance(TrackerChannel eventTracker,
      OrdersSnowplowFeature snowplowFeature) {
    return new OrderHistoryEventTracker(eventTracker, snowplowFeature);
  }
}
