package app.di4;

import app.analytics2.AnalyticsListener;
import app.carousel.tracking.CarouselTracker2;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AnalyticsModule_ProvideAnalyticsEventLoggerFactory implements Factory<CarouselTracker2> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public AnalyticsModule_ProvideAnalyticsEventLoggerFactory(
      Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CarouselTracker2 get() {
    return provideAnalyticsEventLogger(eventLoggerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsEventLoggerFactory create(
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new AnalyticsModule_ProvideAnalyticsEventLoggerFactory(eventLoggerProvider);
  }

  public static CarouselTracker2 provideAnalyticsEventLogger(AnalyticsListener eventLogger) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsEventLogger(eventLogger));
  }
}
