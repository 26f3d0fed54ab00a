/*
 * Supplies the AppConfiguration by handing the resolved AppComponentConfig to the held
 * AppInfoModule's provideAppConfig on each get(), and throws NullPointerException on a null
 * result. RepositoryFactory, RetrofitFactory, ServiceFactory, SessionStoreFactory and
 * TelriLixServiceFactory each take an AppConfiguration slot this type fits.
 */
package app.di4;

import appconfig.AppComponentConfig;
import config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<AppConfiguration> {
  private final AppInfoModule module;

  private final Provider<AppComponentConfig> sourceProvider;

  public SettingsFactory(AppInfoModule module, Provider<AppComponentConfig> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static SettingsFactory create(AppInfoModule module,
      Provider<AppComponentConfig> sourceProvider) {
    return new SettingsFactory(module, sourceProvider);
  }

  public static AppConfiguration provideSettings(AppInfoModule module, AppComponentConfig source) {
    return Preconditions.checkNotNull(module.provideAppConfig(source));
  }

  @Override
  public AppConfiguration get() {
    return provideSettings(module, sourceProvider.get());
  }
}
