/*
 * Adapts PaymentModule.Companion.providePrefsPayment into a Dagger Factory. get reads the Context
 * from the injected provider and passes it to the static providePrefsPayment, which rejects a null
 * result.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.sharedprefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_Companion_ProvidePrefsPaymentFactory implements Factory<Prefs.Payment> {
  private final Provider<Context> applicationContextProvider;

  public PaymentModule_Companion_ProvidePrefsPaymentFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Prefs.Payment get() {
    // Reads the Context again on each get. Nothing here caches the resulting Prefs.Payment, so
    // repeat calls go back to the module method.
    return providePrefsPayment(applicationContextProvider.get());
  }

  public static PaymentModule_Companion_ProvidePrefsPaymentFactory create(
      Provider<Context> applicationContextProvider) {
    return new PaymentModule_Companion_ProvidePrefsPaymentFactory(applicationContextProvider);
  }

  /**
   * Can be called directly with a Context, bypassing the provider. A null from the module throws
   * NullPointerException.
   */
  public static Prefs.Payment providePrefsPayment(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Companion.providePrefsPayment(applicationContext));
  }
}
