package app.di4;

import appconfig.AppComponentConfig;
import config.CountryCode;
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
public final class AppInfoModule_ProvideCountryCodeFactory implements Factory<CountryCode> {
  private final AppInfoModule module;

  private final Provider<AppComponentConfig> configProvider;

  public AppInfoModule_ProvideCountryCodeFactory(AppInfoModule module,
      Provider<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CountryCode get() {
    return provideCountryCode(module, configProvider.get());
  }

  public static AppInfoModule_ProvideCountryCodeFactory create(AppInfoModule module,
      Provider<AppComponentConfig> configProvider) {
    return new AppInfoModule_ProvideCountryCodeFactory(module, configProvider);
  }

  public static CountryCode provideCountryCode(AppInfoModule instance, AppComponentConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCode(config));
  }
}
