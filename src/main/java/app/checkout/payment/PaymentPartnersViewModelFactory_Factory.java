package app.checkout.payment;

import app.checkout.payment.mapper.PaymentProviderMapper;
import app.checkout.repository.CheckoutRepository;
import app.payment.PaymentDataStore;
import checkout.tracking.CheckoutTracker;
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
public final class PaymentPartnersViewModelFactory_Factory implements Factory<PaymentPartnersViewModelFactory> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<PaymentProviderMapper> paymentProviderMapperProvider;

  private final Provider<CheckoutTracker> checkoutEventTrackerProvider;

  private final Provider<PaymentDataStore> paymentDataStoreProvider;

  public PaymentPartnersViewModelFactory_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PaymentProviderMapper> paymentProviderMapperProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.paymentProviderMapperProvider = paymentProviderMapperProvider;
    this.checkoutEventTrackerProvider = checkoutEventTrackerProvider;
    this.paymentDataStoreProvider = paymentDataStoreProvider;
  }

  @Override
  public PaymentPartnersViewModelFactory get() {
    return newInstance(checkoutRepositoryProvider.get(), paymentProviderMapperProvider.get(), checkoutEventTrackerProvider.get(), paymentDataStoreProvider.get());
  }

  public static PaymentPartnersViewModelFactory_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PaymentProviderMapper> paymentProviderMapperProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider) {
    return new PaymentPartnersViewModelFactory_Factory(checkoutRepositoryProvider, paymentProviderMapperProvider, checkoutEventTrackerProvider, paymentDataStoreProvider);
  }

  public static PaymentPartnersViewModelFactory newInstance(CheckoutRepository checkoutRepository,
      PaymentProviderMapper paymentProviderMapper, CheckoutTracker checkoutEventTracker,
      PaymentDataStore paymentDataStore) {
    return new PaymentPartnersViewModelFactory(checkoutRepository, paymentProviderMapper, checkoutEventTracker, paymentDataStore);
  }
}
