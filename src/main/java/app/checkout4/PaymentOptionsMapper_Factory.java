package app.checkout4;

import app.platform.ServiceAvailabilityChecker;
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
public final class PaymentOptionsMapper_Factory implements Factory<PaymentOptionsMapper> {
  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  public PaymentOptionsMapper_Factory(
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  @Override
  public PaymentOptionsMapper get() {
    return newInstance(mobileServicesCheckerProvider.get());
  }

  public static PaymentOptionsMapper_Factory create(
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    return new PaymentOptionsMapper_Factory(mobileServicesCheckerProvider);
  }

  public static PaymentOptionsMapper newInstance(ServiceAvailabilityChecker mobileServicesChecker) {
    return new PaymentOptionsMapper(mobileServicesChecker);
  }
}
