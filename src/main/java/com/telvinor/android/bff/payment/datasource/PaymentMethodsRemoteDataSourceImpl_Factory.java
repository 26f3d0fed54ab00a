package com.telvinor.android.bff.payment.datasource;

import com.telvinor.android.bff.payment.mapper.PaymentMethodApiMapper;
import com.telvinor.android.bff.payment.service.PaymentMethodsService;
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
public final class PaymentMethodsRemoteDataSourceImpl_Factory implements Factory<PaymentMethodsRemoteDataSourceImpl> {
  private final Provider<PaymentMethodsService> paymentMethodsServiceProvider;

  private final Provider<PaymentMethodApiMapper> paymentMethodApiMapperProvider;

  public PaymentMethodsRemoteDataSourceImpl_Factory(
      Provider<PaymentMethodsService> paymentMethodsServiceProvider,
      Provider<PaymentMethodApiMapper> paymentMethodApiMapperProvider) {
    this.paymentMethodsServiceProvider = paymentMethodsServiceProvider;
    this.paymentMethodApiMapperProvider = paymentMethodApiMapperProvider;
  }

  @Override
  public PaymentMethodsRemoteDataSourceImpl get() {
    return newInstance(paymentMethodsServiceProvider.get(), paymentMethodApiMapperProvider.get());
  }

  public static PaymentMethodsRemoteDataSourceImpl_Factory create(
      Provider<PaymentMethodsService> paymentMethodsServiceProvider,
      Provider<PaymentMethodApiMapper> paymentMethodApiMapperProvider) {
    return new PaymentMethodsRemoteDataSourceImpl_Factory(paymentMethodsServiceProvider, paymentMethodApiMapperProvider);
  }

  public static PaymentMethodsRemoteDataSourceImpl newInstance(
      PaymentMethodsService paymentMethodsService, PaymentMethodApiMapper paymentMethodApiMapper) {
    return new PaymentMethodsRemoteDataSourceImpl(paymentMethodsService, paymentMethodApiMapper);
  }
}
