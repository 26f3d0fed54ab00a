package app.di4;

import appconfig.AppComponentConfig;
import config.Brand2;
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
public final class BootstrapModule_ProvideLocaleProviderFactory implements Factory<Brand2> {
  private final BootstrapModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public BootstrapModule_ProvideLocaleProviderFactory(BootstrapModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public Brand2 get() {
    return provideLocaleProvider(module, appComponentConfigProvider.get());
  }

  public static BootstrapModule_ProvideLocaleProviderFactory create(BootstrapModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new BootstrapModule_ProvideLocaleProviderFactory(module, appComponentConfigProvider);
  }

  public static Brand2 provideLocaleProvider(BootstrapModule instance,
      AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider(appComponentConfig));
  }
}
