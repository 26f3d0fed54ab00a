/*
 * Supplies the Prefs.Payment preferences by passing the application Context from its provider to
 * PaymentModule.providePrefsPayment. These preferences are what the
 * RecentlyUsedIDealBankDataSource factory in this package passes to its module method. The Context
 * is resolved on each get() call, and a null from the module method raises a NullPointerException
 * with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.sharedprefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePrefsPaymentFactory implements Factory<Prefs.Payment> {
  private final PaymentModule module;

  private final Provider<Context> applicationContextProvider;

  public PaymentModule_ProvidePrefsPaymentFactory(PaymentModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Prefs.Payment get() {
    return Preconditions.checkNotNull(
        module.providePrefsPayment(applicationContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentModule_ProvidePrefsPaymentFactory create(PaymentModule module,
      Provider<Context> applicationContextProvider) {
    return new PaymentModule_ProvidePrefsPaymentFactory(module, applicationContextProvider);
  }

  /**
   * Static counterpart for callers that already hold the application Context.
   */
  public static Prefs.Payment proxyProvidePrefsPayment(PaymentModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNull(
        instance.providePrefsPayment(applicationContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
