/*
 * Supplies Android's ConnectivityManager by passing the Application to
 * NetworkModule.providesConnectivityManager$di_release and null-checking the result. The
 * Application comes from a provider that is resolved on each get(). The two create overloads
 * differ only in whether that provider is a javax.inject one that needs adapting.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvidesConnectivityManager$di_releaseFactory implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesConnectivityManager$di_releaseFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Nothing is cached here: each call reads the Application provider again and calls the module
    // method again.
    return providesConnectivityManager$di_release(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesConnectivityManager$di_releaseFactory create(
      NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesConnectivityManager$di_releaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static ConnectivityManager providesConnectivityManager$di_release(NetworkModule instance,
      Application application) {
    // A null ConnectivityManager from the module throws NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager$di_release(application));
  }

  public static NetworkModule_ProvidesConnectivityManager$di_releaseFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesConnectivityManager$di_releaseFactory(module, applicationProvider);
  }
}
