/*
 * Supplies NetworkStatus on every get() by passing a freshly resolved ConnectivityManager and
 * AppComponentConfig to the CoreModule held by this factory. The static provideConnectivity lets a
 * caller that already holds resolved instances skip the providers. Both paths throw
 * NullPointerException on a null result.
 */
package app.di4;

import android.net.ConnectivityManager;

import app.util3.NetworkStatus;
import appconfig.AppComponentConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityFactory implements Factory<NetworkStatus> {
  /**
   * Fixed for the life of the factory; only the two providers are consulted again on each call.
   */
  private final CoreModule module;

  private final Provider<ConnectivityManager> connectivityProvider;

  private final Provider<AppComponentConfig> sourceProvider;

  public ConnectivityFactory(CoreModule module, Provider<ConnectivityManager> connectivityProvider,
      Provider<AppComponentConfig> sourceProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
    this.sourceProvider = sourceProvider;
  }

  public static ConnectivityFactory create(CoreModule module,
      Provider<ConnectivityManager> connectivityProvider,
      Provider<AppComponentConfig> sourceProvider) {
    return new ConnectivityFactory(module, connectivityProvider, sourceProvider);
  }

  public static NetworkStatus provideConnectivity(CoreModule module,
      ConnectivityManager connectivity, AppComponentConfig source) {
    return Preconditions.checkNotNull(module.provideConnectivityChecker(connectivity, source));
  }

  @Override
  public NetworkStatus get() {
    return provideConnectivity(module, connectivityProvider.get(), sourceProvider.get());
  }
}
