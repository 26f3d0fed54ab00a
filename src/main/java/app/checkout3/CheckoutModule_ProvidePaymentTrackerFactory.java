package app.checkout3;

import app.analytics2.AnalyticsListener;
import app.payment.tracking.PaymentEventLogging;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class CheckoutModule_ProvidePaymentTrackerFactory implements Factory<PaymentEventLogging> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public CheckoutModule_ProvidePaymentTrackerFactory(
      Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public PaymentEventLogging get() {
    return providePaymentTracker(eventLoggerProvider.get());
  }

  public static CheckoutModule_ProvidePaymentTrackerFactory create(
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new CheckoutModule_ProvidePaymentTrackerFactory(eventLoggerProvider);
  }

  public static PaymentEventLogging providePaymentTracker(AnalyticsListener eventLogger) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePaymentTracker(eventLogger));
  }
}
