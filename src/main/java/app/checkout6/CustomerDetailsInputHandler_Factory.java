package app.checkout6;

import app.pridato.CheckoutAnalytics;
import checkout.features.CheckoutFeatures;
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
public final class CustomerDetailsInputHandler_Factory implements Factory<CustomerDetailsInputHandler> {
  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  public CustomerDetailsInputHandler_Factory(Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
  }

  @Override
  public CustomerDetailsInputHandler get() {
    return newInstance(checkoutFeaturesProvider.get(), checkoutAnalyticsProvider.get());
  }

  public static CustomerDetailsInputHandler_Factory create(
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
    return new CustomerDetailsInputHandler_Factory(checkoutFeaturesProvider, checkoutAnalyticsProvider);
  }

  public static CustomerDetailsInputHandler newInstance(CheckoutFeatures checkoutFeatures,
      CheckoutAnalytics checkoutAnalytics) {
    return new CustomerDetailsInputHandler(checkoutFeatures, checkoutAnalytics);
  }
}
