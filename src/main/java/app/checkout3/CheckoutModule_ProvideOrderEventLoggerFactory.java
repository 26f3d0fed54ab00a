package app.checkout3;

import app.analytics2.AnalyticsListener;
import app.payment.tracking.PurchaseTracker;
import app.payment.tracking.TransactionEventFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import reporting.ReportSink;

@ScopeMetadata("app.checkout3.CheckoutScope")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CheckoutModule_ProvideOrderEventLoggerFactory implements Factory<PurchaseTracker> {
  private final Provider<TransactionEventFactory> transactionEventFactoryProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<ReportSink> facebookAnalyticsToolProvider;

  public CheckoutModule_ProvideOrderEventLoggerFactory(
      Provider<TransactionEventFactory> transactionEventFactoryProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ReportSink> facebookAnalyticsToolProvider) {
    this.transactionEventFactoryProvider = transactionEventFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.facebookAnalyticsToolProvider = facebookAnalyticsToolProvider;
  }

  @Override
  public PurchaseTracker get() {
    return provideOrderEventLogger(transactionEventFactoryProvider.get(), eventLoggerProvider.get(), facebookAnalyticsToolProvider.get());
  }

  public static CheckoutModule_ProvideOrderEventLoggerFactory create(
      Provider<TransactionEventFactory> transactionEventFactoryProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ReportSink> facebookAnalyticsToolProvider) {
    return new CheckoutModule_ProvideOrderEventLoggerFactory(transactionEventFactoryProvider, eventLoggerProvider, facebookAnalyticsToolProvider);
  }

  public static PurchaseTracker provideOrderEventLogger(
      TransactionEventFactory transactionEventFactory, AnalyticsListener eventLogger,
      ReportSink facebookAnalyticsTool) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideOrderEventLogger(transactionEventFactory, eventLogger, facebookAnalyticsTool));
  }
}
