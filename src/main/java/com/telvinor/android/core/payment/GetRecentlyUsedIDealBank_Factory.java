/*
 * Supplies GetRecentlyUsedIDealBank objects to Dagger: create wraps a PaymentRepository provider,
 * and each get call asks that provider for a repository and builds a new use case around it.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.repositories.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentlyUsedIDealBank_Factory implements Factory<GetRecentlyUsedIDealBank> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetRecentlyUsedIDealBank_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetRecentlyUsedIDealBank get() {
    // Returns a new instance on every call; whether the repository is shared depends only on what
    // the provider hands back.
    return new GetRecentlyUsedIDealBank(paymentRepositoryProvider.get());
  }

  public static GetRecentlyUsedIDealBank_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetRecentlyUsedIDealBank_Factory(paymentRepositoryProvider);
  }
}
