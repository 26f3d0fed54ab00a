/*
 * Dagger factory that assembles a CheckoutTracker from an AnalyticsListener, a FormEventLogger and
 * a PurchaseTracker through CheckoutModule's provideCheckoutEventTracker. The three providers are
 * held unresolved until get() fetches each one. get() forwards them to provide, which throws
 * NullPointerException if the module returns null.
 */
package app.checkout3;

import app.analytics2.AnalyticsListener;
import app.payment.tracking.PurchaseTracker;
import app.vouchers.factories.FormEventLogger;
import checkout.tracking.CheckoutTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasketServiceFactory implements Factory<CheckoutTracker> {
  /**
   * Field names differ from their types: this one supplies the AnalyticsListener, tokenProvider
   * the FormEventLogger and storeProvider the PurchaseTracker that StoreFactory builds.
   */
  private final Provider<AnalyticsListener> accountProvider;

  private final Provider<FormEventLogger> tokenProvider;

  private final Provider<PurchaseTracker> storeProvider;

  public BasketServiceFactory(Provider<AnalyticsListener> accountProvider,
      Provider<FormEventLogger> tokenProvider,
      Provider<PurchaseTracker> storeProvider) {
    this.accountProvider = accountProvider;
    this.tokenProvider = tokenProvider;
    this.storeProvider = storeProvider;
  }

  public static BasketServiceFactory create(Provider<AnalyticsListener> accountProvider,
      Provider<FormEventLogger> tokenProvider,
      Provider<PurchaseTracker> storeProvider) {
    return new BasketServiceFactory(accountProvider, tokenProvider, storeProvider);
  }

  public static CheckoutTracker provide(AnalyticsListener analyticsListener,
      FormEventLogger formEventLogger, PurchaseTracker purchaseTracker) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideCheckoutEventTracker(analyticsListener, formEventLogger, purchaseTracker));
  }

  @Override
  public final CheckoutTracker get() {
    // Java evaluates these arguments left to right, so the providers resolve in declaration order:
    // listener, then logger, then tracker.
    return provide(accountProvider.get(), tokenProvider.get(), storeProvider.get());
  }
}
