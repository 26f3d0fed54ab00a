/*
 * Supplies a Holder<X509TrustManager> from NetworkModule.provideX509TrustManager$di_release. That
 * method takes no dependencies, so this factory needs only the module instance.
 */
package com.renvalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

import util.Holder;

public final class NetworkModule_ProvideX509TrustManager$di_releaseFactory implements Factory<Holder<X509TrustManager>> {
  private final NetworkModule module;

  public NetworkModule_ProvideX509TrustManager$di_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Holder<X509TrustManager> get() {
    return provideX509TrustManager$di_release(module);
  }

  public static NetworkModule_ProvideX509TrustManager$di_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideX509TrustManager$di_releaseFactory(module);
  }

  public static Holder<X509TrustManager> provideX509TrustManager$di_release(NetworkModule instance) {
    // Only the Holder reference is null-checked, and a null return throws NullPointerException.
    // Each call invokes the module method afresh.
    return Preconditions.checkNotNullFromProvides(instance.provideX509TrustManager$di_release());
  }
}
