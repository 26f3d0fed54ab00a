/*
 * Builds the OkHttpClient through NetworkModule.provideOkHttpClient from ten inputs: six
 * interceptors, an HTTP cache, an optional trust manager, optional connection specs and a
 * CrashLogger. The module is stored directly, and every other input comes from a provider that is
 * resolved on each get call. The providers are resolved in the same order as the module's
 * parameters and handed over unchanged. The static provide then applies the not-null check. An
 * OkHttpClient of this type is what RetrofitFactory2 consumes.
 */
package app.di4;

import app.crashlog.CrashLogger;
import app.experiments.ApplicationInfoInterceptor;
import app.experiments.ConnectionSpecs;
import app.experiments.LoggingInterceptor;
import app.experiments.NetworkLogInterceptor;
import app.experiments.RetryInterceptor;
import analytics.session.SessionIdHeaderInterceptor;
import app.util.optional.Optional;
import javax.net.ssl.X509TrustManager;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory3 implements dagger.internal.Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The HttpLoggingInterceptor provider; it is the first argument to provideOkHttpClient.
   */
  private final javax.inject.Provider<HttpLoggingInterceptor> loggingProvider;

  /**
   * Despite the name, this holds the NetworkLogInterceptor provider, the second argument.
   */
  private final javax.inject.Provider<NetworkLogInterceptor> authInterceptorProvider;

  /**
   * Holds the ApplicationInfoInterceptor, the third argument, not a retry interceptor.
   */
  private final javax.inject.Provider<ApplicationInfoInterceptor> retryInterceptorProvider;

  /**
   * SessionIdHeaderInterceptor, the fourth argument.
   */
  private final javax.inject.Provider<SessionIdHeaderInterceptor> cookieProvider;

  /**
   * Holds the RetryInterceptor, the fifth argument.
   */
  private final javax.inject.Provider<RetryInterceptor> dispatcherProvider;

  /**
   * LoggingInterceptor, the sixth argument.
   */
  private final javax.inject.Provider<LoggingInterceptor> protocolProvider;

  private final javax.inject.Provider<Cache> cacheProvider;

  /**
   * The trust manager is wrapped in Optional, so an absent value is a legitimate input; this
   * factory passes the Optional through and leaves the choice of what to do when it is empty to
   * provideOkHttpClient.
   */
  private final javax.inject.Provider<Optional<X509TrustManager>> trustManagerProvider;

  /**
   * Connection specs are optional in the same way and are likewise passed through untouched.
   */
  private final javax.inject.Provider<Optional<ConnectionSpecs>> connectionSpecProvider;

  /**
   * The CrashLogger provider is the last module argument.
   */
  private final javax.inject.Provider<CrashLogger> settingsProvider;

  public HttpClientFactory3(NetworkModule module, javax.inject.Provider<HttpLoggingInterceptor> loggingProvider,
      javax.inject.Provider<NetworkLogInterceptor> authInterceptorProvider,
      javax.inject.Provider<ApplicationInfoInterceptor> retryInterceptorProvider,
      javax.inject.Provider<SessionIdHeaderInterceptor> cookieProvider,
      javax.inject.Provider<RetryInterceptor> dispatcherProvider,
      javax.inject.Provider<LoggingInterceptor> protocolProvider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<Optional<X509TrustManager>> trustManagerProvider,
      javax.inject.Provider<Optional<ConnectionSpecs>> connectionSpecProvider,
      javax.inject.Provider<CrashLogger> settingsProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.cookieProvider = cookieProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.protocolProvider = protocolProvider;
    this.cacheProvider = cacheProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.connectionSpecProvider = connectionSpecProvider;
    this.settingsProvider = settingsProvider;
  }

  public static HttpClientFactory3 create(NetworkModule module,
      javax.inject.Provider<HttpLoggingInterceptor> loggingProvider,
      javax.inject.Provider<NetworkLogInterceptor> authInterceptorProvider,
      javax.inject.Provider<ApplicationInfoInterceptor> retryInterceptorProvider,
      javax.inject.Provider<SessionIdHeaderInterceptor> cookieProvider,
      javax.inject.Provider<RetryInterceptor> dispatcherProvider,
      javax.inject.Provider<LoggingInterceptor> protocolProvider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<Optional<X509TrustManager>> trustManagerProvider,
      javax.inject.Provider<Optional<ConnectionSpecs>> connectionSpecProvider,
      javax.inject.Provider<CrashLogger> settingsProvider) {
    return new HttpClientFactory3(module, loggingProvider, authInterceptorProvider, retryInterceptorProvider, cookieProvider, dispatcherProvider, protocolProvider, cacheProvider, trustManagerProvider, connectionSpecProvider, settingsProvider);
  }

  public static OkHttpClient provide(NetworkModule instance,
      HttpLoggingInterceptor loggingProvider, NetworkLogInterceptor authInterceptorProvider,
      ApplicationInfoInterceptor retryInterceptorProvider,
      SessionIdHeaderInterceptor cookieProvider, RetryInterceptor dispatcherProvider,
      LoggingInterceptor protocolProvider, Cache cacheProvider,
      Optional<X509TrustManager> trustManagerProvider,
      Optional<ConnectionSpecs> connectionSpecProvider, CrashLogger settingsProvider) {
    // Static path for callers that already hold all ten inputs. A null OkHttpClient from the
    // module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingProvider, authInterceptorProvider, retryInterceptorProvider, cookieProvider, dispatcherProvider, protocolProvider, cacheProvider, trustManagerProvider, connectionSpecProvider, settingsProvider));
  }

  @Override
  public OkHttpClient get() {
    // All ten providers run left to right before the module is invoked, so one that throws
    // prevents the client from being built and skips every provider after it.
    return provide(module, loggingProvider.get(), authInterceptorProvider.get(), retryInterceptorProvider.get(), cookieProvider.get(), dispatcherProvider.get(), protocolProvider.get(), cacheProvider.get(), trustManagerProvider.get(), connectionSpecProvider.get(), settingsProvider.get());
  }
}
