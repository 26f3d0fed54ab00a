/*
 * Dagger factory that produces AuthStateInitializer instances from an AuthStateProvider obtained
 * through a javax.inject Provider. The static newInstance skips the provider when an instance is
 * already at hand.
 */
package app.bootstrap2;

import auth.AuthStateProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigFactory implements Factory<AuthStateInitializer> {
  private final Provider<AuthStateProvider> authStateProvider;

  public ConfigFactory(Provider<AuthStateProvider> authStateProvider) {
    this.authStateProvider = authStateProvider;
  }

  public static ConfigFactory create(Provider<AuthStateProvider> authStateProvider) {
    return new ConfigFactory(authStateProvider);
  }

  public static AuthStateInitializer newInstance(AuthStateProvider authStateProvider) {
    return new AuthStateInitializer(authStateProvider);
  }

  @Override
  public AuthStateInitializer get() {
    // Resolves the provider lazily on each call and wraps the result in a fresh initializer.
    return newInstance(authStateProvider.get());
  }
}
