/*
 * Turns an Optional X509TrustManager into an Optional SslTrustManagers via
 * NetworkModule.provideTlsSocketFactory. The input Optional is the type TrustManagerFactory
 * produces, so each get() here first resolves that value and then hands it to the module
 * unchanged. Neither factory caches between calls.
 */
package app.di4;

import app.experiments.SslTrustManagers;
import app.util.optional.Optional;
import javax.net.ssl.X509TrustManager;

public final class TrustManagersFactory implements dagger.internal.Factory<Optional<SslTrustManagers>> {
  private final NetworkModule module;

  /**
   * Yields the Optional wrapper, not the trust manager itself; unwrapping is left to the module.
   */
  private final javax.inject.Provider<Optional<X509TrustManager>> trustManagersProvider;

  public TrustManagersFactory(NetworkModule module,
      javax.inject.Provider<Optional<X509TrustManager>> trustManagersProvider) {
    this.module = module;
    this.trustManagersProvider = trustManagersProvider;
  }

  @Override
  public Optional<SslTrustManagers> get() {
    return provideTrustManagers(module, trustManagersProvider.get());
  }

  public static TrustManagersFactory create(NetworkModule module,
      javax.inject.Provider<Optional<X509TrustManager>> trustManagersProvider) {
    return new TrustManagersFactory(module, trustManagersProvider);
  }

  public static Optional<SslTrustManagers> provideTrustManagers(NetworkModule instance,
      Optional<X509TrustManager> trustManager) {
    // The module decides what an empty Optional yields. This factory only passes it along and
    // checks the result with dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTlsSocketFactory(trustManager));
  }
}
