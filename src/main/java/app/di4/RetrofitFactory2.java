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
 * Builds the r01.x_2 client from the OkHttp client, interceptors, converter factory and app
 * configuration. The field names (request, auth, retry, credentials) do not describe the types
 * they hold.
 */
public final class RetrofitFactory2 implements ws0.e_2<r01.x_2> {
  private final NetworkModule module;

  private final lv0.a_2<OkHttpClient> okHttpProvider;

  private final lv0.a_2<AcceptHeadersInterceptor> requestProvider;

  private final lv0.a_2<ResponseInterceptor> responseProvider;

  private final lv0.a_2<ErrorInterceptor> errorProvider;

  private final lv0.a_2<ExperimentHeaderInterceptor> headerProvider;

  private final lv0.a_2<ExperimentInterceptor> authProvider;

  private final lv0.a_2<AnnotationConverterFactory> retryProvider;

  private final lv0.a_2<AppConfiguration> credentialsProvider;

  public RetrofitFactory2(NetworkModule module, lv0.a_2<OkHttpClient> okHttpProvider,
      lv0.a_2<AcceptHeadersInterceptor> requestProvider,
      lv0.a_2<ResponseInterceptor> responseProvider, lv0.a_2<ErrorInterceptor> errorProvider,
      lv0.a_2<ExperimentHeaderInterceptor> headerProvider,
      lv0.a_2<ExperimentInterceptor> authProvider,
      lv0.a_2<AnnotationConverterFactory> retryProvider,
      lv0.a_2<AppConfiguration> credentialsProvider) {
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
      lv0.a_2<OkHttpClient> okHttpProvider, lv0.a_2<AcceptHeadersInterceptor> requestProvider,
      lv0.a_2<ResponseInterceptor> responseProvider, lv0.a_2<ErrorInterceptor> errorProvider,
      lv0.a_2<ExperimentHeaderInterceptor> headerProvider,
      lv0.a_2<ExperimentInterceptor> authProvider,
      lv0.a_2<AnnotationConverterFactory> retryProvider,
      lv0.a_2<AppConfiguration> credentialsProvider) {
    return new RetrofitFactory2(module, okHttpProvider, requestProvider, responseProvider, errorProvider, headerProvider, authProvider, retryProvider, credentialsProvider);
  }

  /**
   * Nine arguments are passed to provideRetrofit by position. Several are interceptor types, so
   * keep this order identical to the module method.
   */
  public static r01.x_2 provide(NetworkModule instance, OkHttpClient okHttpProvider,
      AcceptHeadersInterceptor requestProvider, ResponseInterceptor responseProvider,
      ErrorInterceptor errorProvider, ExperimentHeaderInterceptor headerProvider,
      ExperimentInterceptor authProvider, AnnotationConverterFactory retryProvider,
      AppConfiguration credentialsProvider) {
    return ws0.h_2.e(instance.provideRetrofit(okHttpProvider, requestProvider, responseProvider, errorProvider, headerProvider, authProvider, retryProvider, credentialsProvider));
  }

  /**
   * Resolves the OkHttp client and every interceptor on each call. If those providers are not
   * scoped, each call builds a new client stack.
   */
  @Override
  public r01.x_2 get() {
    return provide(module, okHttpProvider.get(), requestProvider.get(), responseProvider.get(), errorProvider.get(), headerProvider.get(), authProvider.get(), retryProvider.get(), credentialsProvider.get());
  }
}
