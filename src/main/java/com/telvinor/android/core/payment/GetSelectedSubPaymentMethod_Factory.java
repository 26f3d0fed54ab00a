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
public final class GetSelectedSubPaymentMethod_Factory implements Factory<GetSelectedSubPaymentMethod> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public GetSelectedSubPaymentMethod_Factory(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetSelectedSubPaymentMethod get() {
    return newInstance(paymentMethodRepositoryProvider.get());
  }

  public static GetSelectedSubPaymentMethod_Factory create(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new GetSelectedSubPaymentMethod_Factory(paymentMethodRepositoryProvider);
  }

  public static GetSelectedSubPaymentMethod newInstance(
      PaymentMethodRepository paymentMethodRepository) {
    return new GetSelectedSubPaymentMethod(paymentMethodRepository);
  }
}
