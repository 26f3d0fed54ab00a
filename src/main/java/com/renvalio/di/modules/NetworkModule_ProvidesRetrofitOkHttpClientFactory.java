package com.renvalio.di.modules;

import h31.a_2;

import network.AnonymousAuthInterceptor;
import network.ConsentedPersonalisationAuthInterceptor;
import network.ConversationNetworkInterceptor;
import network.RestApiHeadersInterceptor;
import network.UserAuthInterceptor;

import okhttp3.OkHttpClient;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds an OkHttpClient from a base client and five interceptors: headers, consented
 * personalisation auth, user auth, anonymous auth and conversation.
 */
public final class NetworkModule_ProvidesRetrofitOkHttpClientFactory implements c_2<OkHttpClient> {
  private final NetworkModule module;

  private final g_2<OkHttpClient> baseOkHttpClientProvider;

  private final g_2<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider;

  private final g_2<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider;

  private final g_2<UserAuthInterceptor> userAuthInterceptorProvider;

  private final g_2<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider;

  private final g_2<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

  public NetworkModule_ProvidesRetrofitOkHttpClientFactory(NetworkModule module,
      g_2<OkHttpClient> baseOkHttpClientProvider,
      g_2<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      g_2<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider,
      g_2<UserAuthInterceptor> userAuthInterceptorProvider,
      g_2<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      g_2<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider) {

    this.module = module;

    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
    this.consentedPersonalisationAuthInterceptorProvider = consentedPersonalisationAuthInterceptorProvider;
    this.userAuthInterceptorProvider = userAuthInterceptorProvider;
    this.anonymousAuthInterceptorProvider = anonymousAuthInterceptorProvider;
    this.conversationNetworkInterceptorProvider = conversationNetworkInterceptorProvider;
  }

  /**
   * Each of the six a_2 providers is wrapped with h_2.a in constructor order. Three of the
   * interceptor parameters are auth interceptors of different types, so their order is checked by
   * the compiler, but matching names still keeps the pairing readable.
   */
  public static NetworkModule_ProvidesRetrofitOkHttpClientFactory create(NetworkModule module,
      a_2<OkHttpClient> baseOkHttpClientProvider,
      a_2<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      a_2<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider,
      a_2<UserAuthInterceptor> userAuthInterceptorProvider,
      a_2<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      a_2<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider) {
    return new NetworkModule_ProvidesRetrofitOkHttpClientFactory(module,
        h_2.a(baseOkHttpClientProvider),
        h_2.a(restApiHeadersInterceptorProvider),
        h_2.a(consentedPersonalisationAuthInterceptorProvider),
        h_2.a(userAuthInterceptorProvider),
        h_2.a(anonymousAuthInterceptorProvider),
        h_2.a(conversationNetworkInterceptorProvider));
  }

  public static OkHttpClient providesRetrofitOkHttpClient(NetworkModule instance,
      OkHttpClient baseOkHttpClient, RestApiHeadersInterceptor restApiHeadersInterceptor,
      ConsentedPersonalisationAuthInterceptor consentedPersonalisationAuthInterceptor,
      UserAuthInterceptor userAuthInterceptor, AnonymousAuthInterceptor anonymousAuthInterceptor,
      ConversationNetworkInterceptor conversationNetworkInterceptor) {

    // The base client and the five interceptors are passed to the module in its declared parameter
    // order, and the result goes through f_2.e. Whatever order the module adds them to the client
    // in is decided there, not here.
    return f_2.e(instance.providesRetrofitOkHttpClient(baseOkHttpClient,
        restApiHeadersInterceptor, consentedPersonalisationAuthInterceptor, userAuthInterceptor,
        anonymousAuthInterceptor, conversationNetworkInterceptor));

  }

  public static NetworkModule_ProvidesRetrofitOkHttpClientFactory create(NetworkModule module,
      g_2<OkHttpClient> baseOkHttpClientProvider,
      g_2<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      g_2<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider,
      g_2<UserAuthInterceptor> userAuthInterceptorProvider,
      g_2<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      g_2<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider) {

    return new NetworkModule_ProvidesRetrofitOkHttpClientFactory(module,
        baseOkHttpClientProvider, restApiHeadersInterceptorProvider,
        consentedPersonalisationAuthInterceptorProvider, userAuthInterceptorProvider,
        anonymousAuthInterceptorProvider, conversationNetworkInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {

    // All six providers are read on every get(), in declaration order, so a new client gets fresh
    // interceptor instances whenever their providers supply new ones.
    return providesRetrofitOkHttpClient(this.module, this.baseOkHttpClientProvider.get(),
        this.restApiHeadersInterceptorProvider.get(), this.consentedPersonalisationAuthInterceptorProvider.get(), this.userAuthInterceptorProvider.get(), this.anonymousAuthInterceptorProvider.get(), this.conversationNetworkInterceptorProvider.get());

  }
}
