package com.raltetia.roktsdk.internal.dagger.singleton;

import com.raltetia.roktsdk.internal.api.RoktAPI;

import okhttp3.OkHttpClient;

import h31.a_2;

import zz0.c_2;
import zz0.f_2;

/**
 * Builds RoktAPI from the network module, taking the current client and base URL from their
 * providers.
 */
public final class NetworkModule_ProvideRoktApiFactory implements c_2<RoktAPI> {
  private final NetworkModule module;

  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<String> baseUrlProvider;

  public NetworkModule_ProvideRoktApiFactory(NetworkModule module,
      a_2<OkHttpClient> okHttpClientProvider, a_2<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RoktAPI get() {
    // Providers are resolved only when get() runs, so the client is created lazily on the first
    // API request.
    return provideRoktApi(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRoktApiFactory create(NetworkModule module,
      a_2<OkHttpClient> okHttpClientProvider, a_2<String> baseUrlProvider) {
    return new NetworkModule_ProvideRoktApiFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  public static RoktAPI provideRoktApi(NetworkModule instance, OkHttpClient okHttpClient,
      String baseUrl) {
    return f_2.e(instance.provideRoktApi(okHttpClient, baseUrl));
  }
}
