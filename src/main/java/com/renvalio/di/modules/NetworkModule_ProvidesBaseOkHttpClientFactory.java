/*
 * Supplies the base OkHttpClient by gathering ten dependencies and passing them to
 * NetworkModule.providesBaseOkHttpClient. These are six interceptors (HTTP logging, Logstash,
 * default, session-id header, user-agent and log-into-analytics), an okhttp3 Cache, a
 * Holder<X509TrustManager>, a Holder<TLSSocketFactory> and a CrashLogger. The constructor stores
 * the module and the ten providers. get() resolves every provider in declaration order and
 * forwards the values to the static helper, which calls the module and turns a null result into a
 * NullPointerException. The class caches nothing, so repeated get() calls invoke the module method
 * again each time.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.network.SessionIdHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.net.ssl.X509TrustManager;

import app.crashlog.CrashLogger;

import network.DefaultInterceptor;
import network.LogIntoAnalyticsInterceptor;
import network.LogstashInterceptor;
import network.TLSSocketFactory;
import network.UserAgentInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import util.Holder;

public final class NetworkModule_ProvidesBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogstashInterceptor> logstashInterceptorProvider;

  private final Provider<DefaultInterceptor> defaultInterceptorProvider;

  private final Provider<SessionIdHeaderInterceptor> sessionIdHeaderInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<LogIntoAnalyticsInterceptor> logIntoAnalyticsInterceptorProvider;

  /**
   * This Cache instance is handed to the module as is; this factory neither inspects it nor sizes
   * it.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * The trust manager and the TLS socket factory arrive through two separate Holder providers.
   * Each is resolved independently on every get(), and this class does nothing to link one to the
   * other.
   */
  private final Provider<Holder<X509TrustManager>> trustManagerProvider;

  private final Provider<Holder<TLSSocketFactory>> tlsSocketFactoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public NetworkModule_ProvidesBaseOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<LogstashInterceptor> logstashInterceptorProvider,
      Provider<DefaultInterceptor> defaultInterceptorProvider,
      Provider<SessionIdHeaderInterceptor> sessionIdHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<LogIntoAnalyticsInterceptor> logIntoAnalyticsInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Holder<X509TrustManager>> trustManagerProvider,
      Provider<Holder<TLSSocketFactory>> tlsSocketFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    // The constructor only stores references. No dependency is resolved until get() is called.
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logstashInterceptorProvider = logstashInterceptorProvider;
    this.defaultInterceptorProvider = defaultInterceptorProvider;
    this.sessionIdHeaderInterceptorProvider = sessionIdHeaderInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.logIntoAnalyticsInterceptorProvider = logIntoAnalyticsInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.tlsSocketFactoryProvider = tlsSocketFactoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The ten provider calls happen in argument order, from the logging interceptor first to the
    // crash logger last. An exception from any of them stops the sequence, and no client is
    // created. If both Holder providers are unscoped factories from this module, each get()
    // requests the trust manager twice: once directly, and once inside the TLS socket factory
    // provider.
    return providesBaseOkHttpClient(module, loggingInterceptorProvider.get(), logstashInterceptorProvider.get(), defaultInterceptorProvider.get(), sessionIdHeaderInterceptorProvider.get(), userAgentInterceptorProvider.get(), logIntoAnalyticsInterceptorProvider.get(), cacheProvider.get(), trustManagerProvider.get(), tlsSocketFactoryProvider.get(), crashLoggerProvider.get());
  }

  public static NetworkModule_ProvidesBaseOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<LogstashInterceptor> logstashInterceptorProvider,
      javax.inject.Provider<DefaultInterceptor> defaultInterceptorProvider,
      javax.inject.Provider<SessionIdHeaderInterceptor> sessionIdHeaderInterceptorProvider,
      javax.inject.Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      javax.inject.Provider<LogIntoAnalyticsInterceptor> logIntoAnalyticsInterceptorProvider,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<Holder<X509TrustManager>> trustManagerProvider,
      javax.inject.Provider<Holder<TLSSocketFactory>> tlsSocketFactoryProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider) {
    // Adapts all ten javax.inject providers with Providers.asDaggerProvider before calling the
    // constructor.
    return new NetworkModule_ProvidesBaseOkHttpClientFactory(module, Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(logstashInterceptorProvider), Providers.asDaggerProvider(defaultInterceptorProvider), Providers.asDaggerProvider(sessionIdHeaderInterceptorProvider), Providers.asDaggerProvider(userAgentInterceptorProvider), Providers.asDaggerProvider(logIntoAnalyticsInterceptorProvider), Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(trustManagerProvider), Providers.asDaggerProvider(tlsSocketFactoryProvider), Providers.asDaggerProvider(crashLoggerProvider));
  }

  /**
   * Static entry point that works without a factory instance. Callers supply already-resolved
   * values, so no provider lookups happen here.
   */
  public static OkHttpClient providesBaseOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, LogstashInterceptor logstashInterceptor,
      DefaultInterceptor defaultInterceptor,
      SessionIdHeaderInterceptor sessionIdHeaderInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      LogIntoAnalyticsInterceptor logIntoAnalyticsInterceptor, Cache cache,
      Holder<X509TrustManager> trustManager, Holder<TLSSocketFactory> tlsSocketFactory,
      CrashLogger crashLogger) {
    // A null from the module fails fast with a NullPointerException, so consumers of the base
    // client never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseOkHttpClient(loggingInterceptor, logstashInterceptor, defaultInterceptor, sessionIdHeaderInterceptor, userAgentInterceptor, logIntoAnalyticsInterceptor, cache, trustManager, tlsSocketFactory, crashLogger));
  }

  public static NetworkModule_ProvidesBaseOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<LogstashInterceptor> logstashInterceptorProvider,
      Provider<DefaultInterceptor> defaultInterceptorProvider,
      Provider<SessionIdHeaderInterceptor> sessionIdHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<LogIntoAnalyticsInterceptor> logIntoAnalyticsInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Holder<X509TrustManager>> trustManagerProvider,
      Provider<Holder<TLSSocketFactory>> tlsSocketFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    // Overload that takes Dagger providers directly. Its arguments pass to the constructor
    // unchanged and in the same order.
    return new NetworkModule_ProvidesBaseOkHttpClientFactory(module, loggingInterceptorProvider, logstashInterceptorProvider, defaultInterceptorProvider, sessionIdHeaderInterceptorProvider, userAgentInterceptorProvider, logIntoAnalyticsInterceptorProvider, cacheProvider, trustManagerProvider, tlsSocketFactoryProvider, crashLoggerProvider);
  }
}
