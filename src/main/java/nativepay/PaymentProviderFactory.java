/*
 * Builds a PurchaseTracker from a TransactionEventFactory, an AnalyticsListener and a ReportSink.
 * get() resolves the three providers in order and passes the instances to the static
 * provideComponent, which asks CheckoutComponents.INSTANCE for the tracker and rejects a null. The
 * TransactionEventFactory input is the type ObservableStoreFactory produces, and the
 * PurchaseTracker output is one of NativePayPresenterFactory's inputs.
 */
package nativepay;

import app.analytics2.AnalyticsListener;
import app.payment.tracking.PurchaseTracker;
import app.payment.tracking.TransactionEventFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reporting.ReportSink;

public final class PaymentProviderFactory implements Factory<PurchaseTracker> {
  private final Provider<TransactionEventFactory> paymentGateway;

  private final Provider<AnalyticsListener> checkoutRepository;

  private final Provider<ReportSink> configProvider;

  public PaymentProviderFactory(Provider<TransactionEventFactory> paymentGateway,
      Provider<AnalyticsListener> checkoutRepository, Provider<ReportSink> configProvider) {
    this.paymentGateway = paymentGateway;
    this.checkoutRepository = checkoutRepository;
    this.configProvider = configProvider;
  }

  @Override
  public PurchaseTracker get() {
    return provideComponent(paymentGateway.get(), checkoutRepository.get(), configProvider.get());
  }

  public static PaymentProviderFactory create(Provider<TransactionEventFactory> paymentGateway,
      Provider<AnalyticsListener> checkoutRepository, Provider<ReportSink> configProvider) {
    return new PaymentProviderFactory(paymentGateway, checkoutRepository, configProvider);
  }

  public static PurchaseTracker provideComponent(TransactionEventFactory paymentGateway,
      AnalyticsListener checkoutRepository, ReportSink configProvider) {
    // checkNotNull throws a NullPointerException on a null tracker, so neither get() nor a direct
    // caller receives null.
    return Preconditions.checkNotNull(CheckoutComponents.INSTANCE.createPurchaseTracker(paymentGateway, checkoutRepository, configProvider));
  }
}
