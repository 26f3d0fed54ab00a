package dalvetro.config;

import appconfig.JetBuildConfig;
import config.CountryCode;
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
public final class SupportedExternalBraneNexConfig_Factory implements Factory<SupportedExternalBraneNexConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<SupportedInternalBraneNexConfig> supportedInternalBraneNexConfigProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  public SupportedExternalBraneNexConfig_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<SupportedInternalBraneNexConfig> supportedInternalBraneNexConfigProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.supportedInternalBraneNexConfigProvider = supportedInternalBraneNexConfigProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
  }

  @Override
  public SupportedExternalBraneNexConfig get() {
    return newInstance(countryCodeProvider.get(), supportedInternalBraneNexConfigProvider.get(), jetBuildConfigProvider.get());
  }

  public static SupportedExternalBraneNexConfig_Factory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<SupportedInternalBraneNexConfig> supportedInternalBraneNexConfigProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider) {
    return new SupportedExternalBraneNexConfig_Factory(countryCodeProvider, supportedInternalBraneNexConfigProvider, jetBuildConfigProvider);
  }

  public static SupportedExternalBraneNexConfig newInstance(CountryCode countryCode,
      SupportedInternalBraneNexConfig supportedInternalBraneNexConfig,
      JetBuildConfig jetBuildConfig) {
    return new SupportedExternalBraneNexConfig(countryCode, supportedInternalBraneNexConfig, jetBuildConfig);
  }
}
