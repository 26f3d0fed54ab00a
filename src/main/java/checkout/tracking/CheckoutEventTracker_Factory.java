package checkout.tracking;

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
public final class CheckoutEventTracker_Factory implements Factory<CheckoutEventTracker> {
  private final Provider<TrackerChannel> eventTrackerProvider;

  public CheckoutEventTracker_Factory(Provider<TrackerChannel> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public CheckoutEventTracker get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static CheckoutEventTracker_Factory create(Provider<TrackerChannel> eventTrackerProvider) {
    return new CheckoutEventTracker_Factory(eventTrackerProvider);
  }

  public static CheckoutEventTracker newInstance(TrackerChannel eventTracker) {
    return new CheckoutEventTracker(eventTracker);
  }
}
