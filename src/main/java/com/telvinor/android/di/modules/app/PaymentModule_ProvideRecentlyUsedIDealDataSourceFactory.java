/*
 * Supplies a RecentlyUsedIDealBankDataSource by passing the Prefs.Payment from its provider to
 * PaymentModule.provideRecentlyUsedIDealDataSource. It sits between the Prefs.Payment factory and
 * the PaymentRepository factory in this package, whose module methods produce the preferences and
 * consume the data source respectively. The preferences are fetched on each get() call, and a null
 * result raises a NullPointerException with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource;
import com.telvinor.android.repositories.sharedprefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideRecentlyUsedIDealDataSourceFactory implements Factory<RecentlyUsedIDealBankDataSource> {
  private final PaymentModule module;

  private final Provider<Prefs.Payment> paymentPreferencesProvider;

  public PaymentModule_ProvideRecentlyUsedIDealDataSourceFactory(PaymentModule module,
      Provider<Prefs.Payment> paymentPreferencesProvider) {
    this.module = module;
    this.paymentPreferencesProvider = paymentPreferencesProvider;
  }

  /**
   * The provider lookup happens here, not in the constructor, so the factory can be built before
   * any preferences exist.
   */
  @Override
  public RecentlyUsedIDealBankDataSource get() {
    return Preconditions.checkNotNull(
        module.provideRecentlyUsedIDealDataSource(paymentPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentModule_ProvideRecentlyUsedIDealDataSourceFactory create(
      PaymentModule module, Provider<Prefs.Payment> paymentPreferencesProvider) {
    return new PaymentModule_ProvideRecentlyUsedIDealDataSourceFactory(
        module, paymentPreferencesProvider);
  }

  /**
   * Same module call and null check, with the preferences passed in.
   */
  public static RecentlyUsedIDealBankDataSource proxyProvideRecentlyUsedIDealDataSource(
      PaymentModule instance, Prefs.Payment paymentPreferences) {
    return Preconditions.checkNotNull(
        instance.provideRecentlyUsedIDealDataSource(paymentPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
