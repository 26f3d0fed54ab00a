/*
 * Creates the RoktAPI by giving the network module an HTTP client and a base URL taken from their
 * providers, and rejects a null result from the module.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import com.raltetia.roktsdk.internal.api.RoktAPI;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRoktApiFactory implements Factory<RoktAPI> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideRoktApiFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RoktAPI get() {
    // Both providers are queried on every get(), so each call builds another API unless the
    // factory is wrapped; the component wraps it in DoubleCheck, so only one API is built.
    return provideRoktApi(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRoktApiFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRoktApiFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  public static RoktAPI provideRoktApi(NetworkModule instance, OkHttpClient okHttpClient,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoktApi(okHttpClient, baseUrl));
  }
}
