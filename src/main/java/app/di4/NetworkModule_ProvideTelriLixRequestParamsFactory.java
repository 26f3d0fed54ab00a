package app.di4;

import app.auth3.AuthProvider;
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
public final class NetworkModule_ProvideTelriLixRequestParamsFactory implements Factory<AuthProvider> {
  private final NetworkModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public NetworkModule_ProvideTelriLixRequestParamsFactory(NetworkModule module,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public AuthProvider get() {
    return provideTelriLixRequestParams(module, appConfigurationProvider.get(), appComponentConfigProvider.get());
  }

  public static NetworkModule_ProvideTelriLixRequestParamsFactory create(NetworkModule module,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new NetworkModule_ProvideTelriLixRequestParamsFactory(module, appConfigurationProvider, appComponentConfigProvider);
  }

  public static AuthProvider provideTelriLixRequestParams(NetworkModule instance,
      AppConfiguration appConfiguration, AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelriLixRequestParams(appConfiguration, appComponentConfig));
  }
}
