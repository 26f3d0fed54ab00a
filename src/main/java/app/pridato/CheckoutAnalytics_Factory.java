package app.pridato;

import checkout.customerdetails.mapper.CustomerDetailsMapper;
import checkout.features.CheckoutFeatures;
import checkout.tracking.CheckoutEventTracker;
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
public final class CheckoutAnalytics_Factory implements Factory<CheckoutAnalytics> {
  private final Provider<CheckoutEventTracker> checkoutStandardisedEventTrackerProvider;

  private final Provider<CustomerDetailsMapper> displayDataMapperProvider;

  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  public CheckoutAnalytics_Factory(
      Provider<CheckoutEventTracker> checkoutStandardisedEventTrackerProvider,
      Provider<CustomerDetailsMapper> displayDataMapperProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider) {
    this.checkoutStandardisedEventTrackerProvider = checkoutStandardisedEventTrackerProvider;
    this.displayDataMapperProvider = displayDataMapperProvider;
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
  }

  @Override
  public CheckoutAnalytics get() {
    return newInstance(checkoutStandardisedEventTrackerProvider.get(), displayDataMapperProvider.get(), checkoutFeaturesProvider.get());
  }

  public static CheckoutAnalytics_Factory create(
      Provider<CheckoutEventTracker> checkoutStandardisedEventTrackerProvider,
      Provider<CustomerDetailsMapper> displayDataMapperProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider) {
    return new CheckoutAnalytics_Factory(checkoutStandardisedEventTrackerProvider, displayDataMapperProvider, checkoutFeaturesProvider);
  }

  public static CheckoutAnalytics newInstance(CheckoutEventTracker checkoutStandardisedEventTracker,
      CustomerDetailsMapper displayDataMapper, CheckoutFeatures checkoutFeatures) {
    return new CheckoutAnalytics(checkoutStandardisedEventTracker, displayDataMapper, checkoutFeatures);
  }
}
