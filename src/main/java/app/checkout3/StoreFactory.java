/*
 * Dagger factory that builds a PurchaseTracker from a TransactionEventFactory, an
 * AnalyticsListener and a ReportSink through CheckoutModule's provideOrderEventLogger. Its
 * TransactionEventFactory input is the type DispatcherFactory makes. The PurchaseTracker it
 * returns is an input type of BasketServiceFactory.
 */
package app.checkout3;

import app.analytics2.AnalyticsListener;
import app.payment.tracking.PurchaseTracker;
import app.payment.tracking.TransactionEventFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reporting.ReportSink;

public final class StoreFactory implements Factory<PurchaseTracker> {
  /**
   * Field names differ from their types: storeDataProvider supplies the TransactionEventFactory,
   * accountProvider the AnalyticsListener and cacheProvider the ReportSink.
   */
  private final Provider<TransactionEventFactory> storeDataProvider;

  private final Provider<AnalyticsListener> accountProvider;

  private final Provider<ReportSink> cacheProvider;

  public StoreFactory(Provider<TransactionEventFactory> storeDataProvider,
      Provider<AnalyticsListener> accountProvider,
      Provider<ReportSink> cacheProvider) {
    this.storeDataProvider = storeDataProvider;
    this.accountProvider = accountProvider;
    this.cacheProvider = cacheProvider;
  }

  public static StoreFactory create(Provider<TransactionEventFactory> storeDataProvider,
      Provider<AnalyticsListener> accountProvider,
      Provider<ReportSink> cacheProvider) {
    return new StoreFactory(storeDataProvider, accountProvider, cacheProvider);
  }

  public static PurchaseTracker provide(TransactionEventFactory transactionEventFactory,
      AnalyticsListener analyticsListener, ReportSink reportSink) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideOrderEventLogger(transactionEventFactory, analyticsListener, reportSink));
  }

  @Override
  public final PurchaseTracker get() {
    // Arguments resolve left to right in that order, then provide null-checks the module's result.
    return provide(storeDataProvider.get(), accountProvider.get(), cacheProvider.get());
  }
}
