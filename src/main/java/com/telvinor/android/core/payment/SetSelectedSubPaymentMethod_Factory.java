package com.telvinor.android.core.payment;

import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class SetSelectedSubPaymentMethod_Factory implements Factory<SetSelectedSubPaymentMethod> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public SetSelectedSubPaymentMethod_Factory(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public SetSelectedSubPaymentMethod get() {
    return newInstance(paymentMethodRepositoryProvider.get());
  }

  public static SetSelectedSubPaymentMethod_Factory create(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new SetSelectedSubPaymentMethod_Factory(paymentMethodRepositoryProvider);
  }

  public static SetSelectedSubPaymentMethod newInstance(
      PaymentMethodRepository paymentMethodRepository) {
    return new SetSelectedSubPaymentMethod(paymentMethodRepository);
  }
}
