package app.di4;

import app.experiments.AcceptHeadersInterceptor;
import app.experiments.AnnotationConverterFactory;
import app.experiments.AnonymousAuthInterceptor;
import app.experiments.ConversationNetworkInterceptor;
import app.experiments.ExperimentHeaderInterceptor;
import app.experiments.ExperimentInterceptor;
import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@ScopeMetadata("app.di4.AppScope")
@QualifierMetadata("app.di4.RestApiHeadersInterceptorQualifier")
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
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<AcceptHeadersInterceptor> restApiHeadersInterceptorProvider;

  private final Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider;

  private final Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

  private final Provider<ExperimentHeaderInterceptor> experimentsRequestInterceptorProvider;

  private final Provider<ExperimentInterceptor> experimentsUsedResponseInterceptorProvider;

  private final Provider<AnnotationConverterFactory> annotatedConverterFactoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<AcceptHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider,
      Provider<ExperimentHeaderInterceptor> experimentsRequestInterceptorProvider,
      Provider<ExperimentInterceptor> experimentsUsedResponseInterceptorProvider,
      Provider<AnnotationConverterFactory> annotatedConverterFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
    this.anonymousAuthInterceptorProvider = anonymousAuthInterceptorProvider;
    this.conversationNetworkInterceptorProvider = conversationNetworkInterceptorProvider;
    this.experimentsRequestInterceptorProvider = experimentsRequestInterceptorProvider;
    this.experimentsUsedResponseInterceptorProvider = experimentsUsedResponseInterceptorProvider;
    this.annotatedConverterFactoryProvider = annotatedConverterFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, baseOkHttpClientProvider.get(), restApiHeadersInterceptorProvider.get(), anonymousAuthInterceptorProvider.get(), conversationNetworkInterceptorProvider.get(), experimentsRequestInterceptorProvider.get(), experimentsUsedResponseInterceptorProvider.get(), annotatedConverterFactoryProvider.get(), appConfigurationProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<AcceptHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider,
      Provider<ExperimentHeaderInterceptor> experimentsRequestInterceptorProvider,
      Provider<ExperimentInterceptor> experimentsUsedResponseInterceptorProvider,
      Provider<AnnotationConverterFactory> annotatedConverterFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, baseOkHttpClientProvider, restApiHeadersInterceptorProvider, anonymousAuthInterceptorProvider, conversationNetworkInterceptorProvider, experimentsRequestInterceptorProvider, experimentsUsedResponseInterceptorProvider, annotatedConverterFactoryProvider, appConfigurationProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient baseOkHttpClient,
      AcceptHeadersInterceptor restApiHeadersInterceptor,
      AnonymousAuthInterceptor anonymousAuthInterceptor,
      ConversationNetworkInterceptor conversationNetworkInterceptor,
      ExperimentHeaderInterceptor experimentsRequestInterceptor,
      ExperimentInterceptor experimentsUsedResponseInterceptor,
      AnnotationConverterFactory annotatedConverterFactory, AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(baseOkHttpClient, restApiHeadersInterceptor, anonymousAuthInterceptor, conversationNetworkInterceptor, experimentsRequestInterceptor, experimentsUsedResponseInterceptor, annotatedConverterFactory, appConfiguration));
  }
}
