package app.di4;

import appconfig.AppComponentConfig;
import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class AppInfoModule_ProvideAppConfigFactory implements Factory<AppConfiguration> {
  private final AppInfoModule module;

  private final Provider<AppComponentConfig> configProvider;

  public AppInfoModule_ProvideAppConfigFactory(AppInfoModule module,
      Provider<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AppConfiguration get() {
    return provideAppConfig(module, configProvider.get());
  }

  public static AppInfoModule_ProvideAppConfigFactory create(AppInfoModule module,
      Provider<AppComponentConfig> configProvider) {
    return new AppInfoModule_ProvideAppConfigFactory(module, configProvider);
  }

  public static AppConfiguration provideAppConfig(AppInfoModule instance,
      AppComponentConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig(config));
  }
}
