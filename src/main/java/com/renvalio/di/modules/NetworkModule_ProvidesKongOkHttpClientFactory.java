package com.renvalio.di.modules;

import h31.a_2;

import network.RestApiHeadersInterceptor;

import okhttp3.OkHttpClient;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds an OkHttpClient from a base OkHttpClient plus a RestApiHeadersInterceptor. The base
 * client is a separate binding from the client this factory produces.
 */
public final class NetworkModule_ProvidesKongOkHttpClientFactory implements c_2<OkHttpClient> {
  private final NetworkModule module;

  private final g_2<OkHttpClient> baseOkHttpClientProvider;

  private final g_2<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider;

  public NetworkModule_ProvidesKongOkHttpClientFactory(NetworkModule module,
      g_2<OkHttpClient> baseOkHttpClientProvider,
      g_2<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider) {

    this.module = module;

    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
  }

  public static NetworkModule_ProvidesKongOkHttpClientFactory create(NetworkModule module,
      a_2<OkHttpClient> baseOkHttpClientProvider,
      a_2<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider) {
    // The a_2 providers are wrapped with h_2.a because the constructor takes only g_2.
    return new NetworkModule_ProvidesKongOkHttpClientFactory(module,
        h_2.a(baseOkHttpClientProvider),
        h_2.a(restApiHeadersInterceptorProvider));
  }

  public static OkHttpClient providesKongOkHttpClient(NetworkModule instance,
      OkHttpClient baseOkHttpClient, RestApiHeadersInterceptor restApiHeadersInterceptor) {

    // The base client and the headers interceptor are handed to the module, which decides how they
    // are combined, and the result passes through f_2.e.
    return f_2.e(
        instance.providesKongOkHttpClient(baseOkHttpClient, restApiHeadersInterceptor));

  }

  public static NetworkModule_ProvidesKongOkHttpClientFactory create(NetworkModule module,
      g_2<OkHttpClient> baseOkHttpClientProvider,
      g_2<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider) {

    return new NetworkModule_ProvidesKongOkHttpClientFactory(module, baseOkHttpClientProvider,
        restApiHeadersInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {

    // The base client and the interceptor are both read from their providers when get() runs, not
    // when the factory is built.
    return providesKongOkHttpClient(this.module, this.baseOkHttpClientProvider.get(),
        this.restApiHeadersInterceptorProvider.get());

  }
}
