package app.checkout4;

import app.platform.ServiceAvailabilityChecker;
import app.preferences.AppPreferences;
import checkout.factories.CheckoutState;
import checkout.factories.PayPalFeature;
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
public final class CheckoutResponseMapper_Factory implements Factory<CheckoutResponseMapper> {
  private final Provider<PayPalFeature> payPalFeatureProvider;

  private final Provider<CheckoutState> googlePayPaymentFeatureProvider;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  public CheckoutResponseMapper_Factory(Provider<PayPalFeature> payPalFeatureProvider,
      Provider<CheckoutState> googlePayPaymentFeatureProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider) {
    this.payPalFeatureProvider = payPalFeatureProvider;
    this.googlePayPaymentFeatureProvider = googlePayPaymentFeatureProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
  }

  @Override
  public CheckoutResponseMapper get() {
    return newInstance(payPalFeatureProvider.get(), googlePayPaymentFeatureProvider.get(), mobileServicesCheckerProvider.get(), renvaLioPreferencesProvider.get());
  }

  public static CheckoutResponseMapper_Factory create(Provider<PayPalFeature> payPalFeatureProvider,
      Provider<CheckoutState> googlePayPaymentFeatureProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider) {
    return new CheckoutResponseMapper_Factory(payPalFeatureProvider, googlePayPaymentFeatureProvider, mobileServicesCheckerProvider, renvaLioPreferencesProvider);
  }

  public static CheckoutResponseMapper newInstance(PayPalFeature payPalFeature,
      CheckoutState googlePayPaymentFeature, ServiceAvailabilityChecker mobileServicesChecker,
      AppPreferences renvaLioPreferences) {
    return new CheckoutResponseMapper(payPalFeature, googlePayPaymentFeature, mobileServicesChecker, renvaLioPreferences);
  }
}
