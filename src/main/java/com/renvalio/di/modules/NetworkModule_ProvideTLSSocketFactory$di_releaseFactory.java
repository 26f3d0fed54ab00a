/*
 * Supplies a Holder<TLSSocketFactory> built by NetworkModule.provideTLSSocketFactory$di_release
 * from a Holder<X509TrustManager> that comes from a provider. get() resolves the trust-manager
 * holder first, then calls the module method and rejects a null holder. Nothing is cached here, so
 * each get() call returns whatever the module method produces on that call.
 */
package com.renvalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.net.ssl.X509TrustManager;

import network.TLSSocketFactory;

import util.Holder;

public final class NetworkModule_ProvideTLSSocketFactory$di_releaseFactory implements Factory<Holder<TLSSocketFactory>> {
  private final NetworkModule module;

  private final Provider<Holder<X509TrustManager>> trustManagerProvider;

  public NetworkModule_ProvideTLSSocketFactory$di_releaseFactory(NetworkModule module,
      Provider<Holder<X509TrustManager>> trustManagerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public Holder<TLSSocketFactory> get() {
    // The trust-manager provider is consulted on every call. Whether it hands back the same holder
    // each time depends on how that provider was built, not on this class.
    return provideTLSSocketFactory$di_release(module, trustManagerProvider.get());
  }

  public static NetworkModule_ProvideTLSSocketFactory$di_releaseFactory create(
      NetworkModule module,
      javax.inject.Provider<Holder<X509TrustManager>> trustManagerProvider) {
    return new NetworkModule_ProvideTLSSocketFactory$di_releaseFactory(module, Providers.asDaggerProvider(trustManagerProvider));
  }

  public static Holder<TLSSocketFactory> provideTLSSocketFactory$di_release(NetworkModule instance,
      Holder<X509TrustManager> trustManager) {
    // Only the Holder reference is null-checked, and a null return throws NullPointerException. A
    // non-null Holder passes through unchanged, whatever it contains.
    return Preconditions.checkNotNullFromProvides(instance.provideTLSSocketFactory$di_release(trustManager));
  }

  public static NetworkModule_ProvideTLSSocketFactory$di_releaseFactory create(
      NetworkModule module,
      Provider<Holder<X509TrustManager>> trustManagerProvider) {
    return new NetworkModule_ProvideTLSSocketFactory$di_releaseFactory(module, trustManagerProvider);
  }
}
