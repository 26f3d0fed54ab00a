package app.di4;

import app.analytics2.TrackingConfig;
import appconfig.JetBuildConfig;
import config.CountryCode;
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
public final class AnalyticsModule2_ProvideTrackingConfigFactory implements Factory<TrackingConfig> {
  private final AnalyticsModule2 module;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  public AnalyticsModule2_ProvideTrackingConfigFactory(AnalyticsModule2 module,
      Provider<CountryCode> countryCodeProvider, Provider<JetBuildConfig> jetBuildConfigProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
  }

  @Override
  public TrackingConfig get() {
    return provideTrackingConfig(module, countryCodeProvider.get(), jetBuildConfigProvider.get());
  }

  public static AnalyticsModule2_ProvideTrackingConfigFactory create(AnalyticsModule2 module,
      Provider<CountryCode> countryCodeProvider, Provider<JetBuildConfig> jetBuildConfigProvider) {
    return new AnalyticsModule2_ProvideTrackingConfigFactory(module, countryCodeProvider, jetBuildConfigProvider);
  }

  public static TrackingConfig provideTrackingConfig(AnalyticsModule2 instance,
      CountryCode countryCode, JetBuildConfig jetBuildConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingConfig(countryCode, jetBuildConfig));
  }
}
