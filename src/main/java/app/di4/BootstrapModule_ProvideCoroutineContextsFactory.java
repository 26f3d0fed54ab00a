package app.di4;

import appconfig.AppComponentConfig;
import coroutines.CoroutineContexts;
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
public final class BootstrapModule_ProvideCoroutineContextsFactory implements Factory<CoroutineContexts> {
  private final BootstrapModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public BootstrapModule_ProvideCoroutineContextsFactory(BootstrapModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public CoroutineContexts get() {
    return provideCoroutineContexts(module, appComponentConfigProvider.get());
  }

  public static BootstrapModule_ProvideCoroutineContextsFactory create(BootstrapModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new BootstrapModule_ProvideCoroutineContextsFactory(module, appComponentConfigProvider);
  }

  public static CoroutineContexts provideCoroutineContexts(BootstrapModule instance,
      AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContexts(appComponentConfig));
  }
}
