/*
 * Supplies a RetrofitClient by passing six values to
 * NetworkModule.providesAuthRetrofitOkHttpClient: a base OkHttpClient, a REST API headers
 * interceptor, an anonymous auth interceptor, a conversation network interceptor, an
 * AnnotatedConverterFactory and an AppConfiguration. The constructor stores seven references, the
 * module plus six providers. get() resolves each provider once per call in a fixed order and
 * forwards the values, and the static helper null-checks the module's result. No instance is
 * cached here, so each get() call resolves all six dependencies again, including a new request to
 * the base OkHttpClient provider.
 */
package com.renvalio.di.modules;

import api.RetrofitClient;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import network.AnnotatedConverterFactory;
import network.AnonymousAuthInterceptor;
import network.ConversationNetworkInterceptor;
import network.RestApiHeadersInterceptor;

import okhttp3.OkHttpClient;

/**
 * Despite the OkHttpClient in the class name, the output is a RetrofitClient; the OkHttpClient is
 * only an input.
 */
public final class NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory implements Factory<RetrofitClient> {
  private final NetworkModule module;

  /**
   * The base client is forwarded unchanged to the module method as its first argument.
   */
  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider;

  private final Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider;

  private final Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

  private final Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider,
      Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
    this.anonymousAuthInterceptorProvider = anonymousAuthInterceptorProvider;
    this.conversationNetworkInterceptorProvider = conversationNetworkInterceptorProvider;
    this.annotatedConverterFactoryProvider = annotatedConverterFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public RetrofitClient get() {
    // Dependencies are resolved left to right in parameter order: base client, headers
    // interceptor, anonymous auth interceptor, conversation interceptor, converter factory, then
    // configuration. If any provider throws, the ones after it are not called and no
    // RetrofitClient is built.
    return providesAuthRetrofitOkHttpClient(module, baseOkHttpClientProvider.get(), restApiHeadersInterceptorProvider.get(), anonymousAuthInterceptorProvider.get(), conversationNetworkInterceptorProvider.get(), annotatedConverterFactoryProvider.get(), appConfigurationProvider.get());
  }

  public static NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> baseOkHttpClientProvider,
      javax.inject.Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      javax.inject.Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      javax.inject.Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider,
      javax.inject.Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the six adapted
    // providers fit the constructor. The module itself is passed through as is.
    return new NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory(module, Providers.asDaggerProvider(baseOkHttpClientProvider), Providers.asDaggerProvider(restApiHeadersInterceptorProvider), Providers.asDaggerProvider(anonymousAuthInterceptorProvider), Providers.asDaggerProvider(conversationNetworkInterceptorProvider), Providers.asDaggerProvider(annotatedConverterFactoryProvider), Providers.asDaggerProvider(appConfigurationProvider));
  }

  public static RetrofitClient providesAuthRetrofitOkHttpClient(NetworkModule instance,
      OkHttpClient baseOkHttpClient,
      RestApiHeadersInterceptor restApiHeadersInterceptor,
      AnonymousAuthInterceptor anonymousAuthInterceptor,
      ConversationNetworkInterceptor conversationNetworkInterceptor,
      AnnotatedConverterFactory annotatedConverterFactory, AppConfiguration appConfiguration) {
    // A null RetrofitClient from the module surfaces here as a NullPointerException, so get()
    // either returns a non-null client or throws.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthRetrofitOkHttpClient(baseOkHttpClient, restApiHeadersInterceptor, anonymousAuthInterceptor, conversationNetworkInterceptor, annotatedConverterFactory, appConfiguration));
  }

  public static NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider,
      Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    // Overload for callers that already hold Dagger Provider instances, so no adaptation is
    // needed.
    return new NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory(module, baseOkHttpClientProvider, restApiHeadersInterceptorProvider, anonymousAuthInterceptorProvider, conversationNetworkInterceptorProvider, annotatedConverterFactoryProvider, appConfigurationProvider);
  }
}
