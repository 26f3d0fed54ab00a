package app.di.factory;

import app.analytics2.AnalyticsListener;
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
public final class PromotionTracker_Factory implements Factory<PromotionTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<FreeItemChecker> hasDishImageForTrackingProvider;

  public PromotionTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<FreeItemChecker> hasDishImageForTrackingProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.hasDishImageForTrackingProvider = hasDishImageForTrackingProvider;
  }

  @Override
  public PromotionTracker get() {
    return newInstance(eventLoggerProvider.get(), hasDishImageForTrackingProvider.get());
  }

  public static PromotionTracker_Factory create(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<FreeItemChecker> hasDishImageForTrackingProvider) {
    return new PromotionTracker_Factory(eventLoggerProvider, hasDishImageForTrackingProvider);
  }

  public static PromotionTracker newInstance(AnalyticsListener eventLogger,
      FreeItemChecker hasDishImageForTracking) {
    return new PromotionTracker(eventLogger, hasDishImageForTracking);
  }
}
