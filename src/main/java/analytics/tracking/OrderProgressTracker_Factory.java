package analytics.tracking;

import app.analytics2.AnalyticsListener;
import app.orders3.SafelyParseStringDateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class OrderProgressTracker_Factory implements Factory<OrderProgressTracker> {
  private final Provider<SafelyParseStringDateUseCase> safelyParseStringDateUseCaseProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  public OrderProgressTracker_Factory(
      Provider<SafelyParseStringDateUseCase> safelyParseStringDateUseCaseProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    this.safelyParseStringDateUseCaseProvider = safelyParseStringDateUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public OrderProgressTracker get() {
    return newInstance(safelyParseStringDateUseCaseProvider.get(), eventLoggerProvider.get());
  }

  public static OrderProgressTracker_Factory create(
      Provider<SafelyParseStringDateUseCase> safelyParseStringDateUseCaseProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new OrderProgressTracker_Factory(safelyParseStringDateUseCaseProvider, eventLoggerProvider);
  }

  public static OrderProgressTracker newInstance(
      SafelyParseStringDateUseCase safelyParseStringDateUseCase, AnalyticsListener eventLogger) {
    return new OrderProgressTracker(safelyParseStringDateUseCase, eventLogger);
  }
}
