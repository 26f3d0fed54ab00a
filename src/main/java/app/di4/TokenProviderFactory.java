/*
 * Supplies an app.auth3.AuthProvider from NetworkModule for the AppConfiguration and
 * AppComponentConfig resolved on each get(). The module instance is kept from construction. The
 * result passes through checkNotNull, so a null throws NullPointerException.
 */
package app.di4;

import appconfig.AppComponentConfig;
import app.auth3.AuthProvider;
import config.AppConfiguration;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

/**
 * Builds an AuthProvider through NetworkModule's provideTelriLixRequestParams from the app
 * configuration and the component config.
 */
public final class TokenProviderFactory implements Factory<AuthProvider> {
  private final NetworkModule module;

  private final Provider<AppConfiguration> settingsProvider;

  /**
   * Yields the AppComponentConfig, the second module argument.
   */
  private final Provider<AppComponentConfig> sessionProvider;

  public TokenProviderFactory(NetworkModule module,
      Provider<AppConfiguration> settingsProvider, Provider<AppComponentConfig> sessionProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static TokenProviderFactory create(NetworkModule module,
      Provider<AppConfiguration> settingsProvider, Provider<AppComponentConfig> sessionProvider) {
    return new TokenProviderFactory(module, settingsProvider, sessionProvider);
  }

  /**
   * Components holding both configuration objects can call this directly; the app configuration
   * goes first and the component config second.
   */
  public static AuthProvider provideInstance(NetworkModule instance,
      AppConfiguration settingsProvider, AppComponentConfig sessionProvider) {
    return checkNotNull(instance.provideTelriLixRequestParams(settingsProvider, sessionProvider));
  }

  @Override
  public AuthProvider get() {
    return provideInstance(module, settingsProvider.get(), sessionProvider.get());
  }
}
