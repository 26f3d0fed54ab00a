/*
 * Supplies SaveRecentlyUsedIDealBank objects to Dagger: the factory keeps a PaymentRepository
 * provider, and each get call resolves it and builds a new use case.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.repositories.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRecentlyUsedIDealBank_Factory implements Factory<SaveRecentlyUsedIDealBank> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public SaveRecentlyUsedIDealBank_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SaveRecentlyUsedIDealBank get() {
    // No caching here, so two get calls give two distinct use cases that may share one repository,
    // depending on the provider.
    return new SaveRecentlyUsedIDealBank(paymentRepositoryProvider.get());
  }

  public static SaveRecentlyUsedIDealBank_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new SaveRecentlyUsedIDealBank_Factory(paymentRepositoryProvider);
  }
}
