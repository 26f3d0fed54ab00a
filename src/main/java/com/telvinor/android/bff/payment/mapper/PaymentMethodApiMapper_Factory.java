/*
 * Builds PaymentMethodApiMapper instances for Dagger from five mapper dependencies. The
 * dependencies are supplied as Providers, and get() resolves each one at call time before passing
 * all five to the constructor. The static create and newInstance methods split the work: create
 * wraps the providers in a factory, and newInstance builds the mapper from values that are already
 * resolved.
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodApiMapper_Factory implements Factory<PaymentMethodApiMapper> {
  /**
   * One Provider is held for each constructor argument of PaymentMethodApiMapper, in the same
   * order the constructor takes them.
   */
  private final Provider<PaymentTypeApiMapper> paymentTypeApiMapperProvider;

  private final Provider<PaymentStatusApiMapper> paymentStatusApiMapperProvider;

  private final Provider<PaymentsOrderModeApiMapper> paymentsOrderModeApiMapperProvider;

  private final Provider<PaymentsFeatureSetApiMapper> paymentsFeatureSetApiMapperProvider;

  private final Provider<IconApiMapper> iconApiMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building the factory
   * never touches the mapper graph.
   */
  public PaymentMethodApiMapper_Factory(
      Provider<PaymentTypeApiMapper> paymentTypeApiMapperProvider,
      Provider<PaymentStatusApiMapper> paymentStatusApiMapperProvider,
      Provider<PaymentsOrderModeApiMapper> paymentsOrderModeApiMapperProvider,
      Provider<PaymentsFeatureSetApiMapper> paymentsFeatureSetApiMapperProvider,
      Provider<IconApiMapper> iconApiMapperProvider) {
    this.paymentTypeApiMapperProvider = paymentTypeApiMapperProvider;
    this.paymentStatusApiMapperProvider = paymentStatusApiMapperProvider;
    this.paymentsOrderModeApiMapperProvider = paymentsOrderModeApiMapperProvider;
    this.paymentsFeatureSetApiMapperProvider = paymentsFeatureSetApiMapperProvider;
    this.iconApiMapperProvider = iconApiMapperProvider;
  }

  /**
   * Each call asks every provider again. Whether two mappers share a dependency instance therefore
   * depends on how that dependency is bound, not on this factory.
   */
  @Override
  public PaymentMethodApiMapper get() {
    return newInstance(paymentTypeApiMapperProvider.get(), paymentStatusApiMapperProvider.get(), paymentsOrderModeApiMapperProvider.get(), paymentsFeatureSetApiMapperProvider.get(), iconApiMapperProvider.get());
  }

  /**
   * Builds the same factory as the constructor and keeps the argument order, so a swapped pair of
   * providers of the same type would go unnoticed.
   */
  public static PaymentMethodApiMapper_Factory create(
      Provider<PaymentTypeApiMapper> paymentTypeApiMapperProvider,
      Provider<PaymentStatusApiMapper> paymentStatusApiMapperProvider,
      Provider<PaymentsOrderModeApiMapper> paymentsOrderModeApiMapperProvider,
      Provider<PaymentsFeatureSetApiMapper> paymentsFeatureSetApiMapperProvider,
      Provider<IconApiMapper> iconApiMapperProvider) {
    return new PaymentMethodApiMapper_Factory(paymentTypeApiMapperProvider, paymentStatusApiMapperProvider, paymentsOrderModeApiMapperProvider, paymentsFeatureSetApiMapperProvider, iconApiMapperProvider);
  }

  /**
   * Calls the mapper constructor directly with resolved values; get() routes through here so both
   * paths build the mapper the same way.
   */
  public static PaymentMethodApiMapper newInstance(PaymentTypeApiMapper paymentTypeApiMapper,
      PaymentStatusApiMapper paymentStatusApiMapper,
      PaymentsOrderModeApiMapper paymentsOrderModeApiMapper,
      PaymentsFeatureSetApiMapper paymentsFeatureSetApiMapper, IconApiMapper iconApiMapper) {
    return new PaymentMethodApiMapper(paymentTypeApiMapper, paymentStatusApiMapper, paymentsOrderModeApiMapper, paymentsFeatureSetApiMapper, iconApiMapper);
  }
}
