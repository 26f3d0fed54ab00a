package app.di4;

import android.app.Application;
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
public final class BootstrapModule_ProvideApplicationFactory implements Factory<Application> {
  private final BootstrapModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public BootstrapModule_ProvideApplicationFactory(BootstrapModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, appComponentConfigProvider.get());
  }

  public static BootstrapModule_ProvideApplicationFactory create(BootstrapModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new BootstrapModule_ProvideApplicationFactory(module, appComponentConfigProvider);
  }

  public static Application provideApplication(BootstrapModule instance,
      AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(appComponentConfig));
  }
}
