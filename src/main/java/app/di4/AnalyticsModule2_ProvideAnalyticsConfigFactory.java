package app.di4;

import app.analytics2.AnalyticsConfig;
import app.analytics2.TrackingConfig;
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
public final class AnalyticsModule2_ProvideAnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  private final AnalyticsModule2 module;

  private final Provider<TrackingConfig> trackingConfigProvider;

  public AnalyticsModule2_ProvideAnalyticsConfigFactory(AnalyticsModule2 module,
      Provider<TrackingConfig> trackingConfigProvider) {
    this.module = module;
    this.trackingConfigProvider = trackingConfigProvider;
  }

  @Override
  public AnalyticsConfig get() {
    return provideAnalyticsConfig(module, trackingConfigProvider.get());
  }

  public static AnalyticsModule2_ProvideAnalyticsConfigFactory create(AnalyticsModule2 module,
      Provider<TrackingConfig> trackingConfigProvider) {
    return new AnalyticsModule2_ProvideAnalyticsConfigFactory(module, trackingConfigProvider);
  }

  public static AnalyticsConfig provideAnalyticsConfig(AnalyticsModule2 instance,
      TrackingConfig trackingConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsConfig(trackingConfig));
  }
}
