package app.di4;

import config.AppConfiguration;
import config.NetworkUrls;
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
public final class AppInfoModule_ProvideServiceUrlsFactory implements Factory<NetworkUrls> {
  private final AppInfoModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public AppInfoModule_ProvideServiceUrlsFactory(AppInfoModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public NetworkUrls get() {
    return provideServiceUrls(module, appConfigurationProvider.get());
  }

  public static AppInfoModule_ProvideServiceUrlsFactory create(AppInfoModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new AppInfoModule_ProvideServiceUrlsFactory(module, appConfigurationProvider);
  }

  public static NetworkUrls provideServiceUrls(AppInfoModule instance,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceUrls(appConfiguration));
  }
}
