/*
 * Supplies a PaymentRepository from PaymentModule.providePaymentRepository, passing it the
 * RecentlyUsedIDealBankDataSource resolved from a provider stored at construction. That data
 * source has its own factory in this package, which builds it from Prefs.Payment. The data source
 * is looked up only when get() runs, and a null from the module method becomes a
 * NullPointerException with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.payment.PaymentRepository;
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final PaymentModule module;

  private final Provider<RecentlyUsedIDealBankDataSource> recentlyUsedIDealBankDataSourceProvider;

  public PaymentModule_ProvidePaymentRepositoryFactory(PaymentModule module,
      Provider<RecentlyUsedIDealBankDataSource> recentlyUsedIDealBankDataSourceProvider) {
    this.module = module;
    this.recentlyUsedIDealBankDataSourceProvider = recentlyUsedIDealBankDataSourceProvider;
  }

  /**
   * Each call resolves the data source provider again before calling the module.
   */
  @Override
  public PaymentRepository get() {
    return Preconditions.checkNotNull(
        module.providePaymentRepository(recentlyUsedIDealBankDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentModule_ProvidePaymentRepositoryFactory create(PaymentModule module,
      Provider<RecentlyUsedIDealBankDataSource> recentlyUsedIDealBankDataSourceProvider) {
    return new PaymentModule_ProvidePaymentRepositoryFactory(
        module, recentlyUsedIDealBankDataSourceProvider);
  }

  /**
   * Takes an already built data source and keeps the same null check.
   */
  public static PaymentRepository proxyProvidePaymentRepository(PaymentModule instance,
      RecentlyUsedIDealBankDataSource recentlyUsedIDealBankDataSource) {
    return Preconditions.checkNotNull(
        instance.providePaymentRepository(recentlyUsedIDealBankDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
