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
public final class OrderDetailsEventTracker_Factory implements Factory<OrderDetailsEventTracker> {
  private final Provider<TrackerChannel> eventTrackerProvider;

  private final Provider<OrdersSnowplowFeature> snowplowFeatureProvider;

  public OrderDetailsEventTracker_Factory(Provider<TrackerChannel> eventTrackerProvider,
      Provider<OrdersSnowplowFeature> snowplowFeatureProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.snowplowFeatureProvider = snowplowFeatureProvider;
  }

  @Override
  public OrderDetailsEventTracker get() {
    return newInstance(eventTrackerProvider.get(), snowplowFeatureProvider.get());
  }

  public static OrderDetailsEventTracker_Factory create(
      Provider<TrackerChannel> eventTrackerProvider,
      Provider<OrdersSnowplowFeature> snowplowFeatureProvider) {
    return new OrderDetailsEventTracker_Factory(eventTrackerProvider, snowplowFeatureProvider);
  }

  public static OrderDetailsEventTracker newInstance(TrackerChannel eventTracker,
      OrdersSnowplowFeature snowplowFeature) {
    return new OrderDetailsEventTracker(eventTracker, snowplowFeature);
  }
}
