package dalvetro.config;

import appconfig.JetBuildConfig;
import config.Brand2;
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
public final class SupportedInternalBraneNexConfig_Factory implements Factory<SupportedInternalBraneNexConfig> {
  private final Provider<Brand2> publishingPlatformProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  public SupportedInternalBraneNexConfig_Factory(Provider<Brand2> publishingPlatformProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider) {
    this.publishingPlatformProvider = publishingPlatformProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
  }

  @Override
  public SupportedInternalBraneNexConfig get() {
    return newInstance(publishingPlatformProvider.get(), jetBuildConfigProvider.get());
  }

  public static SupportedInternalBraneNexConfig_Factory create(
      Provider<Brand2> publishingPlatformProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider) {
    return new SupportedInternalBraneNexConfig_Factory(publishingPlatformProvider, jetBuildConfigProvider);
  }

  public static SupportedInternalBraneNexConfig newInstance(Brand2 publishingPlatform,
      JetBuildConfig jetBuildConfig) {
    return new SupportedInternalBraneNexConfig(publishingPlatform, jetBuildConfig);
  }
}
