package peldabex;

import app.addresssearch.tracking.AddressSearchTracker;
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
public final class AddressStateMapper_Factory implements Factory<AddressStateMapper> {
  private final Provider<AddressSearchTracker> locationEventTrackerProvider;

  public AddressStateMapper_Factory(Provider<AddressSearchTracker> locationEventTrackerProvider) {
    this.locationEventTrackerProvider = locationEventTrackerProvider;
  }

  @Override
  public AddressStateMapper get() {
    return newInstance(locationEventTrackerProvider.get());
  }

  public static AddressStateMapper_Factory create(
      Provider<AddressSearchTracker> locationEventTrackerProvider) {
    return new AddressStateMapper_Factory(locationEventTrackerProvider);
  }

  public static AddressStateMapper newInstance(AddressSearchTracker locationEventTracker) {
    return new AddressStateMapper(locationEventTracker);
  }
}
