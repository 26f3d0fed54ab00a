/*
 * Supplies Picasso's OkHttp3Downloader, built by NetworkModule from an OkHttpClient. get()
 * resolves the client each time and delegates to the static provideOkHttp3Downloader$di_release,
 * which rejects a null result. Each downloader therefore uses whatever OkHttpClient the client
 * provider returns at that moment.
 */
package com.renvalio.di.modules;

import com.squareup.picasso.OkHttp3Downloader;


import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory implements Factory<OkHttp3Downloader> {
  private final NetworkModule module;

  /**
   * A single client is shared across downloaders only if this provider returns the same instance
   * each time.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory create(
      NetworkModule module, javax.inject.Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory(module, Providers.asDaggerProvider(clientProvider));
  }

  public static OkHttp3Downloader provideOkHttp3Downloader$di_release(NetworkModule instance,
      OkHttpClient client) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideOkHttp3Downloader$di_release(client));
  }

  public static NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory create(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory(module, clientProvider);
  }

  @Override
  public OkHttp3Downloader get() {
    return provideOkHttp3Downloader$di_release(module, clientProvider.get());
  }
}
