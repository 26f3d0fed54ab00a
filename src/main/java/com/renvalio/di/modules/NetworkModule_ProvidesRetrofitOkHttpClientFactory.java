/*
 * Builds the OkHttpClient that NetworkModule derives from a base client plus five interceptors:
 * REST headers, consented personalisation auth, user auth, anonymous auth and conversation. It
 * implements Dagger's Factory. The constructor stores seven references and resolves nothing, and
 * each get() reads the six providers in field order and hands the values to the static
 * providesRetrofitOkHttpClient. That static method is the single place the module is called and
 * its result checked for null. The base and the product share the OkHttpClient type, so wiring
 * this factory in as its own base provider would make get() recurse endlessly.
 */
package com.renvalio.di.modules;


import network.AnonymousAuthInterceptor;
import network.ConsentedPersonalisationAuthInterceptor;
import network.ConversationNetworkInterceptor;
import network.RestApiHeadersInterceptor;
import network.UserAuthInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvidesRetrofitOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Used as the receiver of the module call. The six provider fields below are read only inside
   * get(), never at construction.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider;

  private final Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider;

  private final Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  private final Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider;

  private final Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

  public NetworkModule_ProvidesRetrofitOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider) {

    // The constructor does no null checks, so a missing provider shows up only as a
    // NullPointerException when get() reads it.
    this.module = module;

    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
    this.consentedPersonalisationAuthInterceptorProvider = consentedPersonalisationAuthInterceptorProvider;
    this.userAuthInterceptorProvider = userAuthInterceptorProvider;
    this.anonymousAuthInterceptorProvider = anonymousAuthInterceptorProvider;
    this.conversationNetworkInterceptorProvider = conversationNetworkInterceptorProvider;
  }

  /**
   * Each of the six javax.inject.Provider providers is wrapped with Providers.asDaggerProvider in constructor order. Three of the
   * interceptor parameters are auth interceptors of different types, so their order is checked by
   * the compiler, but matching names still keeps the pairing readable.
   */
  public static NetworkModule_ProvidesRetrofitOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> baseOkHttpClientProvider,
      javax.inject.Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      javax.inject.Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider,
      javax.inject.Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      javax.inject.Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      javax.inject.Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider) {
    return new NetworkModule_ProvidesRetrofitOkHttpClientFactory(module,
        Providers.asDaggerProvider(baseOkHttpClientProvider),
        Providers.asDaggerProvider(restApiHeadersInterceptorProvider),
        Providers.asDaggerProvider(consentedPersonalisationAuthInterceptorProvider),
        Providers.asDaggerProvider(userAuthInterceptorProvider),
        Providers.asDaggerProvider(anonymousAuthInterceptorProvider),
        Providers.asDaggerProvider(conversationNetworkInterceptorProvider));
  }

  /**
   * Static, so a client can be built without a factory instance.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so callers never receive a null client.
   */
  public static OkHttpClient providesRetrofitOkHttpClient(NetworkModule instance,
      OkHttpClient baseOkHttpClient, RestApiHeadersInterceptor restApiHeadersInterceptor,
      ConsentedPersonalisationAuthInterceptor consentedPersonalisationAuthInterceptor,
      UserAuthInterceptor userAuthInterceptor, AnonymousAuthInterceptor anonymousAuthInterceptor,
      ConversationNetworkInterceptor conversationNetworkInterceptor) {

    // The base client and the five interceptors are passed to the module in its declared parameter
    // order, and the result goes through Preconditions.checkNotNullFromProvides. Whatever order the module adds them to the client
    // in is decided there, not here.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitOkHttpClient(baseOkHttpClient,
        restApiHeadersInterceptor, consentedPersonalisationAuthInterceptor, userAuthInterceptor,
        anonymousAuthInterceptor, conversationNetworkInterceptor));

  }

  /**
   * Overload for callers that already hold Dagger Provider values: they go straight to the
   * constructor with no Providers.asDaggerProvider wrapping.
   */
  public static NetworkModule_ProvidesRetrofitOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider) {

    return new NetworkModule_ProvidesRetrofitOkHttpClientFactory(module,
        baseOkHttpClientProvider, restApiHeadersInterceptorProvider,
        consentedPersonalisationAuthInterceptorProvider, userAuthInterceptorProvider,
        anonymousAuthInterceptorProvider, conversationNetworkInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {

    // Arguments are evaluated left to right: base client, headers, consented personalisation auth,
    // user auth, anonymous auth, then conversation. If, for example, the user auth provider
    // throws, the anonymous auth and conversation providers are never read and the module is not
    // called. Each get() repeats all six reads and one module call.
    return providesRetrofitOkHttpClient(this.module, this.baseOkHttpClientProvider.get(),
        this.restApiHeadersInterceptorProvider.get(), this.consentedPersonalisationAuthInterceptorProvider.get(), this.userAuthInterceptorProvider.get(), this.anonymousAuthInterceptorProvider.get(), this.conversationNetworkInterceptorProvider.get());

  }
}
