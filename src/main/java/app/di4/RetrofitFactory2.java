/*
 * Combines an OkHttpClient, five interceptor types, an AnnotationConverterFactory and the
 * AppConfiguration through NetworkModule.provideRetrofit. The OkHttpClient is the type
 * HttpClientFactory3 produces, and the ResponseInterceptor is the type ClientConfigFactory
 * produces. The resulting Retrofit is the type AuthenticatedAccountServiceFactory consumes. All
 * eight providers are resolved on every get call, in the module's parameter order, before the
 * not-null check.
 */
package app.di4;

import app.experiments.AcceptHeadersInterceptor;
import app.experiments.AnnotationConverterFactory;
import app.experiments.ErrorInterceptor;
import app.experiments.ExperimentHeaderInterceptor;
import app.experiments.ExperimentInterceptor;
import app.experiments.ResponseInterceptor;
import config.AppConfiguration;
import okhttp3.OkHttpClient;

/**
 * Builds the retrofit2.Retrofit client from the OkHttp client, interceptors, converter factory and app
 * configuration. The field names (request, auth, retry, credentials) do not describe the types
 * they hold.
 */
public final class RetrofitFactory2 implements dagger.internal.Factory<retrofit2.Retrofit> {
  private final NetworkModule module;

  /**
   * The OkHttpClient provider; it is the first argument to provideRetrofit.
   */
  private final javax.inject.Provider<OkHttpClient> okHttpProvider;

  /**
   * Holds the AcceptHeadersInterceptor provider, the second argument.
   */
  private final javax.inject.Provider<AcceptHeadersInterceptor> requestProvider;

  /**
   * ResponseInterceptor, the third argument.
   */
  private final javax.inject.Provider<ResponseInterceptor> responseProvider;

  /**
   * ErrorInterceptor, the fourth argument.
   */
  private final javax.inject.Provider<ErrorInterceptor> errorProvider;

  /**
   * ExperimentHeaderInterceptor, the fifth argument.
   */
  private final javax.inject.Provider<ExperimentHeaderInterceptor> headerProvider;

  /**
   * Holds the ExperimentInterceptor provider, the sixth argument.
   */
  private final javax.inject.Provider<ExperimentInterceptor> authProvider;

  /**
   * Holds the AnnotationConverterFactory provider, the seventh argument.
   */
  private final javax.inject.Provider<AnnotationConverterFactory> retryProvider;

  /**
   * Holds the AppConfiguration provider, the last argument.
   */
  private final javax.inject.Provider<AppConfiguration> credentialsProvider;

  public RetrofitFactory2(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<AcceptHeadersInterceptor> requestProvider,
      javax.inject.Provider<ResponseInterceptor> responseProvider, javax.inject.Provider<ErrorInterceptor> errorProvider,
      javax.inject.Provider<ExperimentHeaderInterceptor> headerProvider,
      javax.inject.Provider<ExperimentInterceptor> authProvider,
      javax.inject.Provider<AnnotationConverterFactory> retryProvider,
      javax.inject.Provider<AppConfiguration> credentialsProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.requestProvider = requestProvider;
    this.responseProvider = responseProvider;
    this.errorProvider = errorProvider;
    this.headerProvider = headerProvider;
    this.authProvider = authProvider;
    this.retryProvider = retryProvider;
    this.credentialsProvider = credentialsProvider;
  }

  public static RetrofitFactory2 create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpProvider, javax.inject.Provider<AcceptHeadersInterceptor> requestProvider,
      javax.inject.Provider<ResponseInterceptor> responseProvider, javax.inject.Provider<ErrorInterceptor> errorProvider,
      javax.inject.Provider<ExperimentHeaderInterceptor> headerProvider,
      javax.inject.Provider<ExperimentInterceptor> authProvider,
      javax.inject.Provider<AnnotationConverterFactory> retryProvider,
      javax.inject.Provider<AppConfiguration> credentialsProvider) {
    return new RetrofitFactory2(module, okHttpProvider, requestProvider, responseProvider, errorProvider, headerProvider, authProvider, retryProvider, credentialsProvider);
  }

  public static retrofit2.Retrofit provide(NetworkModule instance, OkHttpClient okHttpProvider,
      AcceptHeadersInterceptor requestProvider, ResponseInterceptor responseProvider,
      ErrorInterceptor errorProvider, ExperimentHeaderInterceptor headerProvider,
      ExperimentInterceptor authProvider, AnnotationConverterFactory retryProvider,
      AppConfiguration credentialsProvider) {
    // Static entry point for callers holding ready instances. The module result goes through
    // checkNotNullFromProvides, so a null Retrofit raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpProvider, requestProvider, responseProvider, errorProvider, headerProvider, authProvider, retryProvider, credentialsProvider));
  }

  @Override
  public retrofit2.Retrofit get() {
    // The OkHttpClient is resolved before any interceptor; a provider that throws skips the rest
    // and the module call.
    return provide(module, okHttpProvider.get(), requestProvider.get(), responseProvider.get(), errorProvider.get(), headerProvider.get(), authProvider.get(), retryProvider.get(), credentialsProvider.get());
  }
}
