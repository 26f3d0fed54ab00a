package app.di4;

import app.analytics2.Analytics;
import app.analytics2.AnalyticsListener;
import appconfig.AppComponentConfig;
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
public final class AnalyticsModule_ProvideEventLoggerFactory implements Factory<AnalyticsListener> {
  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideEventLoggerFactory(
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<Analytics> analyticsProvider) {
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsListener get() {
    return provideEventLogger(appComponentConfigProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsModule_ProvideEventLoggerFactory create(
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideEventLoggerFactory(appComponentConfigProvider, analyticsProvider);
  }

  public static AnalyticsListener provideEventLogger(AppComponentConfig appComponentConfig,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideEventLogger(appComponentConfig, analytics));
  }
}
