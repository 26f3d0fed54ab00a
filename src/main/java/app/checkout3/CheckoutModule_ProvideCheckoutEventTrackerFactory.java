package app.checkout3;

import app.analytics2.AnalyticsListener;
import app.payment.tracking.PurchaseTracker;
import app.vouchers.factories.FormEventLogger;
import checkout.tracking.CheckoutTracker;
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
public final class CheckoutModule_ProvideCheckoutEventTrackerFactory implements Factory<CheckoutTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<FormEventLogger> formEventTrackerProvider;

  private final Provider<PurchaseTracker> orderEventLoggerProvider;

  public CheckoutModule_ProvideCheckoutEventTrackerFactory(
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<FormEventLogger> formEventTrackerProvider,
      Provider<PurchaseTracker> orderEventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.formEventTrackerProvider = formEventTrackerProvider;
    this.orderEventLoggerProvider = orderEventLoggerProvider;
  }

  @Override
  public CheckoutTracker get() {
    return provideCheckoutEventTracker(eventLoggerProvider.get(), formEventTrackerProvider.get(), orderEventLoggerProvider.get());
  }

  public static CheckoutModule_ProvideCheckoutEventTrackerFactory create(
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<FormEventLogger> formEventTrackerProvider,
      Provider<PurchaseTracker> orderEventLoggerProvider) {
    return new CheckoutModule_ProvideCheckoutEventTrackerFactory(eventLoggerProvider, formEventTrackerProvider, orderEventLoggerProvider);
  }

  public static CheckoutTracker provideCheckoutEventTracker(AnalyticsListener eventLogger,
      FormEventLogger formEventTracker, PurchaseTracker orderEventLogger) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideCheckoutEventTracker(eventLogger, formEventTracker, orderEventLogger));
  }
}
