package com.telvinor.android.data.payment.mapper;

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
public final class PaymentsDataModelMapper_Factory implements Factory<PaymentsDataModelMapper> {
  private final Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider;

  public PaymentsDataModelMapper_Factory(
      Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider) {
    this.paymentMethodDataMapperProvider = paymentMethodDataMapperProvider;
  }

  @Override
  public PaymentsDataModelMapper get() {
    return newInstance(paymentMethodDataMapperProvider.get());
  }

  public static PaymentsDataModelMapper_Factory create(
      Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider) {
    return new PaymentsDataModelMapper_Factory(paymentMethodDataMapperProvider);
  }

  public static PaymentsDataModelMapper newInstance(
      PaymentMethodDataMapper paymentMethodDataMapper) {
    return new PaymentsDataModelMapper(paymentMethodDataMapper);
  }
}
