package app.di4;

import appconfig.AppComponentConfig;
import appconfig.JetBuildConfig;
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
public final class BootstrapModule_ProvideJetBuildConfigFactory implements Factory<JetBuildConfig> {
  private final BootstrapModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public BootstrapModule_ProvideJetBuildConfigFactory(BootstrapModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public JetBuildConfig get() {
    return provideJetBuildConfig(module, appComponentConfigProvider.get());
  }

  public static BootstrapModule_ProvideJetBuildConfigFactory create(BootstrapModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new BootstrapModule_ProvideJetBuildConfigFactory(module, appComponentConfigProvider);
  }

  public static JetBuildConfig provideJetBuildConfig(BootstrapModule instance,
      AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideJetBuildConfig(appComponentConfig));
  }
}
