/*
 * Supplies an AuthenticationResultResolver by passing a UserSessionModule, read from its provider
 * on each get(), to AuthorizationModule.INSTANCE.createAuthenticationResultResolver.
 */
package app.di4;

import app.auth.UserSessionModule;
import app.auth.social.AuthenticationResultResolver;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class ConfigServiceFactory implements Factory<AuthenticationResultResolver> {
  private final Provider<UserSessionModule> configProvider;

  public ConfigServiceFactory(Provider<UserSessionModule> configProvider) {
    this.configProvider = configProvider;
  }

  public static ConfigServiceFactory create(Provider<UserSessionModule> configProvider) {
    return new ConfigServiceFactory(configProvider);
  }

  /**
   * Static, so a component that already holds a UserSessionModule can skip the provider; a null
   * resolver throws NullPointerException.
   */
  public static AuthenticationResultResolver provideInstance(UserSessionModule configProvider) {
    return checkNotNull(AuthorizationModule.INSTANCE.createAuthenticationResultResolver(configProvider));
  }

  @Override
  public AuthenticationResultResolver get() {
    return provideInstance(configProvider.get());
  }
}
