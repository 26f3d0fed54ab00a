/*
 * Builds an OkHttpClient through Dagger's Factory contract by handing NetworkModule a base
 * OkHttpClient and a RestApiHeadersInterceptor. get() reads both providers on each call, base
 * client first, and passes them to the static providesKongOkHttpClient, which calls the module and
 * checks its result for null. The base client and the product share the OkHttpClient type, so if
 * baseOkHttpClientProvider were this factory itself, get() would recurse without end.
 */
package com.renvalio.di.modules;


import network.RestApiHeadersInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvidesKongOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider;

  public NetworkModule_ProvidesKongOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider) {

    this.module = module;

    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
  }

  public static NetworkModule_ProvidesKongOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> baseOkHttpClientProvider,
      javax.inject.Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider) {
    // The javax.inject.Provider providers are wrapped with Providers.asDaggerProvider because the constructor takes only Provider.
    return new NetworkModule_ProvidesKongOkHttpClientFactory(module,
        Providers.asDaggerProvider(baseOkHttpClientProvider),
        Providers.asDaggerProvider(restApiHeadersInterceptorProvider));
  }

  public static OkHttpClient providesKongOkHttpClient(NetworkModule instance,
      OkHttpClient baseOkHttpClient, RestApiHeadersInterceptor restApiHeadersInterceptor) {

    // The base client and the headers interceptor are handed to the module, which decides how they
    // are combined, and the result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.providesKongOkHttpClient(baseOkHttpClient, restApiHeadersInterceptor));

  }

  /**
   * Overload for Dagger Provider values: it reaches the same constructor as the wrapping overload,
   * with no Providers.asDaggerProvider step.
   */
  public static NetworkModule_ProvidesKongOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider) {

    return new NetworkModule_ProvidesKongOkHttpClientFactory(module, baseOkHttpClientProvider,
        restApiHeadersInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {

    // The base client is read before the headers interceptor. A failure in either provider stops
    // get() before the module is called, and each call repeats both reads.
    return providesKongOkHttpClient(this.module, this.baseOkHttpClientProvider.get(),
        this.restApiHeadersInterceptorProvider.get());

  }
}
