package app.di4;

import app.experiments.AcceptHeadersInterceptor;
import app.experiments.AnonymousAuthInterceptor;
import app.experiments.ConsentedPersonalisationAuthInterceptor;
import app.experiments.ConversationNetworkInterceptor;
import app.experiments.ExperimentHeaderInterceptor;
import app.experiments.ExperimentInterceptor;
import app.experiments.UserAuthInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import experiments.api.RefreshExperimentsInterceptor;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;

@ScopeMetadata("app.di4.AppScope")
@QualifierMetadata({
    "javax.inject.Named",
    "app.di4.RestApiHeadersInterceptorQualifier"
})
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
public final class NetworkModule_ProvideConsentedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<AcceptHeadersInterceptor> restApiHeadersInterceptorProvider;

  private final Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider;

  private final Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  private final Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider;

  private final Provider<ExperimentHeaderInterceptor> experimentsRequestInterceptorProvider;

  private final Provider<ExperimentInterceptor> experimentsUsedResponseInterceptorProvider;

  private final Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

  private final Provider<RefreshExperimentsInterceptor> refreshExperimentsInterceptorProvider;

  public NetworkModule_ProvideConsentedOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<AcceptHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ExperimentHeaderInterceptor> experimentsRequestInterceptorProvider,
      Provider<ExperimentInterceptor> experimentsUsedResponseInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider,
      Provider<RefreshExperimentsInterceptor> refreshExperimentsInterceptorProvider) {
    this.module = module;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
    this.consentedPersonalisationAuthInterceptorProvider = consentedPersonalisationAuthInterceptorProvider;
    this.userAuthInterceptorProvider = userAuthInterceptorProvider;
    this.anonymousAuthInterceptorProvider = anonymousAuthInterceptorProvider;
    this.experimentsRequestInterceptorProvider = experimentsRequestInterceptorProvider;
    this.experimentsUsedResponseInterceptorProvider = experimentsUsedResponseInterceptorProvider;
    this.conversationNetworkInterceptorProvider = conversationNetworkInterceptorProvider;
    this.refreshExperimentsInterceptorProvider = refreshExperimentsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideConsentedOkHttpClient(module, baseOkHttpClientProvider.get(), restApiHeadersInterceptorProvider.get(), consentedPersonalisationAuthInterceptorProvider.get(), userAuthInterceptorProvider.get(), anonymousAuthInterceptorProvider.get(), experimentsRequestInterceptorProvider.get(), experimentsUsedResponseInterceptorProvider.get(), conversationNetworkInterceptorProvider.get(), refreshExperimentsInterceptorProvider.get());
  }

  public static NetworkModule_ProvideConsentedOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<AcceptHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ExperimentHeaderInterceptor> experimentsRequestInterceptorProvider,
      Provider<ExperimentInterceptor> experimentsUsedResponseInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider,
      Provider<RefreshExperimentsInterceptor> refreshExperimentsInterceptorProvider) {
    return new NetworkModule_ProvideConsentedOkHttpClientFactory(module, baseOkHttpClientProvider, restApiHeadersInterceptorProvider, consentedPersonalisationAuthInterceptorProvider, userAuthInterceptorProvider, anonymousAuthInterceptorProvider, experimentsRequestInterceptorProvider, experimentsUsedResponseInterceptorProvider, conversationNetworkInterceptorProvider, refreshExperimentsInterceptorProvider);
  }

  public static OkHttpClient provideConsentedOkHttpClient(NetworkModule instance,
      OkHttpClient baseOkHttpClient, AcceptHeadersInterceptor restApiHeadersInterceptor,
      ConsentedPersonalisationAuthInterceptor consentedPersonalisationAuthInterceptor,
      UserAuthInterceptor userAuthInterceptor, AnonymousAuthInterceptor anonymousAuthInterceptor,
      ExperimentHeaderInterceptor experimentsRequestInterceptor,
      ExperimentInterceptor experimentsUsedResponseInterceptor,
      ConversationNetworkInterceptor conversationNetworkInterceptor,
      RefreshExperimentsInterceptor refreshExperimentsInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentedOkHttpClient(baseOkHttpClient, restApiHeadersInterceptor, consentedPersonalisationAuthInterceptor, userAuthInterceptor, anonymousAuthInterceptor, experimentsRequestInterceptor, experimentsUsedResponseInterceptor, conversationNetworkInterceptor, refreshExperimentsInterceptor));
  }
}
