/*
 * Builds PaymentMethodDataMapper objects from four mapper dependencies, each taken from its own
 * provider. get() reads every provider once and passes the values to newInstance, which calls the
 * constructor in a fixed argument order. create() only wraps the providers and reads none of them.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodDataMapper_Factory implements Factory<PaymentMethodDataMapper> {
  private final Provider<PaymentStatusDataMapper> paymentStatusDataMapperProvider;

  private final Provider<PaymentsOrderModeDataMapper> paymentsOrderModeDataMapperProvider;

  private final Provider<SubPaymentDataMapper> subPaymentDataMapperProvider;

  private final Provider<IconDataMapper> iconDataMapperProvider;

  public PaymentMethodDataMapper_Factory(
      Provider<PaymentStatusDataMapper> paymentStatusDataMapperProvider,
      Provider<PaymentsOrderModeDataMapper> paymentsOrderModeDataMapperProvider,
      Provider<SubPaymentDataMapper> subPaymentDataMapperProvider,
      Provider<IconDataMapper> iconDataMapperProvider) {
    this.paymentStatusDataMapperProvider = paymentStatusDataMapperProvider;
    this.paymentsOrderModeDataMapperProvider = paymentsOrderModeDataMapperProvider;
    this.subPaymentDataMapperProvider = subPaymentDataMapperProvider;
    this.iconDataMapperProvider = iconDataMapperProvider;
  }

  // The provider order here must match the newInstance parameter order. Because all four types
  // differ, a mismatch fails to compile rather than silently swapping two mappers.
  @Override
  public PaymentMethodDataMapper get() {
    return newInstance(paymentStatusDataMapperProvider.get(), paymentsOrderModeDataMapperProvider.get(), subPaymentDataMapperProvider.get(), iconDataMapperProvider.get());
  }

  // Takes the same four providers in the same order as the constructor. Nothing is read from them
  // until get() runs.
  public static PaymentMethodDataMapper_Factory create(
      Provider<PaymentStatusDataMapper> paymentStatusDataMapperProvider,
      Provider<PaymentsOrderModeDataMapper> paymentsOrderModeDataMapperProvider,
      Provider<SubPaymentDataMapper> subPaymentDataMapperProvider,
      Provider<IconDataMapper> iconDataMapperProvider) {
    return new PaymentMethodDataMapper_Factory(paymentStatusDataMapperProvider, paymentsOrderModeDataMapperProvider, subPaymentDataMapperProvider, iconDataMapperProvider);
  }

  // Needs no providers at all: it forwards the four given objects straight to the constructor in
  // the order they arrive.
  public static PaymentMethodDataMapper newInstance(
      PaymentStatusDataMapper paymentStatusDataMapper,
      PaymentsOrderModeDataMapper paymentsOrderModeDataMapper,
      SubPaymentDataMapper subPaymentDataMapper, IconDataMapper iconDataMapper) {
    return new PaymentMethodDataMapper(paymentStatusDataMapper, paymentsOrderModeDataMapper, subPaymentDataMapper, iconDataMapper);
  }
}
