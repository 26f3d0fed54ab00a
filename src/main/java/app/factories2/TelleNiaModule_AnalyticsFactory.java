package app.factories2;

import app.analytics2.AnalyticsListener;
import app.core.di.RestaurantAnalytics;
import app.crashlog.TimeProvider;
import app.format.MoneyFormatter;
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
public final class TelleNiaModule_AnalyticsFactory implements Factory<RestaurantAnalytics> {
  private final TelleNiaModule module;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<TimeProvider> timeProvider;

  public TelleNiaModule_AnalyticsFactory(TelleNiaModule module,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public RestaurantAnalytics get() {
    return analytics(module, eventLoggerProvider.get(), moneyFormatterProvider.get(), timeProvider.get());
  }

  public static TelleNiaModule_AnalyticsFactory create(TelleNiaModule module,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<TimeProvider> timeProvider) {
    return new TelleNiaModule_AnalyticsFactory(module, eventLoggerProvider, moneyFormatterProvider, timeProvider);
  }

  public static RestaurantAnalytics analytics(TelleNiaModule instance,
      AnalyticsListener eventLogger, MoneyFormatter moneyFormatter, TimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.analytics(eventLogger, moneyFormatter, timeProvider));
  }
}
