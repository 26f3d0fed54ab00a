package app.di4;

import appconfig.AppComponentConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import environment.Environment;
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
public final class AppInfoModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final AppInfoModule module;

  private final Provider<AppComponentConfig> configProvider;

  public AppInfoModule_ProvideEnvironmentFactory(AppInfoModule module,
      Provider<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Environment get() {
    return provideEnvironment(module, configProvider.get());
  }

  public static AppInfoModule_ProvideEnvironmentFactory create(AppInfoModule module,
      Provider<AppComponentConfig> configProvider) {
    return new AppInfoModule_ProvideEnvironmentFactory(module, configProvider);
  }

  public static Environment provideEnvironment(AppInfoModule instance, AppComponentConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment(config));
  }
}
