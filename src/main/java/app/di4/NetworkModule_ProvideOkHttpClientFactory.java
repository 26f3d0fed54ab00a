package app.di4;

import analytics.session.SessionIdHeaderInterceptor;
import app.crashlog.CrashLogger;
import app.experiments.ApplicationInfoInterceptor;
import app.experiments.LoggingInterceptor;
import app.experiments.NetworkLogInterceptor;
import app.experiments.TlsSocketFactory;
import app.experiments.UserAgentInterceptor;
import app.util.optional.Optional;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.net.ssl.X509TrustManager;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.Nullable;

@ScopeMetadata("app.di4.AppScope")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<NetworkLogInterceptor> logstashInterceptorProvider;

  private final Provider<ApplicationInfoInterceptor> defaultInterceptorProvider;

  private final Provider<SessionIdHeaderInterceptor> sessionIdHeaderInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<LoggingInterceptor> logIntoAnalyticsInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Optional<X509TrustManager>> trustManagerProvider;

  private final Provider<Optional<TlsSocketFactory>> tlsSocketFactoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkLogInterceptor> logstashInterceptorProvider,
      Provider<ApplicationInfoInterceptor> defaultInterceptorProvider,
      Provider<SessionIdHeaderInterceptor> sessionIdHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<LoggingInterceptor> logIntoAnalyticsInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<Optional<X509TrustManager>> trustManagerProvider,
      Provider<Optional<TlsSocketFactory>> tlsSocketFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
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
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), logstashInterceptorProvider.get(), defaultInterceptorProvider.get(), sessionIdHeaderInterceptorProvider.get(), userAgentInterceptorProvider.get(), logIntoAnalyticsInterceptorProvider.get(), cacheProvider.get(), trustManagerProvider.get(), tlsSocketFactoryProvider.get(), crashLoggerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkLogInterceptor> logstashInterceptorProvider,
      Provider<ApplicationInfoInterceptor> defaultInterceptorProvider,
      Provider<SessionIdHeaderInterceptor> sessionIdHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<LoggingInterceptor> logIntoAnalyticsInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<Optional<X509TrustManager>> trustManagerProvider,
      Provider<Optional<TlsSocketFactory>> tlsSocketFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, logstashInterceptorProvider, defaultInterceptorProvider, sessionIdHeaderInterceptorProvider, userAgentInterceptorProvider, logIntoAnalyticsInterceptorProvider, cacheProvider, trustManagerProvider, tlsSocketFactoryProvider, crashLoggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, NetworkLogInterceptor logstashInterceptor,
      ApplicationInfoInterceptor defaultInterceptor,
      SessionIdHeaderInterceptor sessionIdHeaderInterceptor,
      UserAgentInterceptor userAgentInterceptor, LoggingInterceptor logIntoAnalyticsInterceptor,
      @Nullable Cache cache, Optional<X509TrustManager> trustManager,
      Optional<TlsSocketFactory> tlsSocketFactory, CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, logstashInterceptor, defaultInterceptor, sessionIdHeaderInterceptor, userAgentInterceptor, logIntoAnalyticsInterceptor, cache, trustManager, tlsSocketFactory, crashLogger));
  }
}
