package app.version.module;

import app.di.providers.MockServiceInterceptor;
import app.feature.ServiceInformationFeature;
import app.preferences.DebugPreferences;
import app.versionstatus.VersionProvider;
import com.google.gson.Gson;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;

@ScopeMetadata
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
public final class ApplicationVersionModule_CreateFeatureServiceProviderFactory implements Factory<VersionProvider> {
  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServiceInformationFeature> featureServiceInformationProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<MockServiceInterceptor> mockServiceInfoInterceptorProvider;

  public ApplicationVersionModule_CreateFeatureServiceProviderFactory(
      Provider<OkHttpClient> baseOkHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ServiceInformationFeature> featureServiceInformationProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<MockServiceInterceptor> mockServiceInfoInterceptorProvider) {
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.featureServiceInformationProvider = featureServiceInformationProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.mockServiceInfoInterceptorProvider = mockServiceInfoInterceptorProvider;
  }

  @Override
  public VersionProvider get() {
    return createFeatureServiceProvider(baseOkHttpClientProvider.get(), gsonProvider.get(), featureServiceInformationProvider.get(), coroutineContextsProvider.get(), debugPreferencesProvider.get(), mockServiceInfoInterceptorProvider.get());
  }

  public static ApplicationVersionModule_CreateFeatureServiceProviderFactory create(
      Provider<OkHttpClient> baseOkHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ServiceInformationFeature> featureServiceInformationProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<MockServiceInterceptor> mockServiceInfoInterceptorProvider) {
    return new ApplicationVersionModule_CreateFeatureServiceProviderFactory(baseOkHttpClientProvider, gsonProvider, featureServiceInformationProvider, coroutineContextsProvider, debugPreferencesProvider, mockServiceInfoInterceptorProvider);
  }

  public static VersionProvider createFeatureServiceProvider(OkHttpClient baseOkHttpClient,
      Gson gson, ServiceInformationFeature featureServiceInformation,
      CoroutineContexts coroutineContexts, DebugPreferences debugPreferences,
      MockServiceInterceptor mockServiceInfoInterceptor) {
    return Preconditions.checkNotNullFromProvides(ApplicationVersionModule.INSTANCE.createFeatureServiceProvider(baseOkHttpClient, gson, featureServiceInformation, coroutineContexts, debugPreferences, mockServiceInfoInterceptor));
  }
}
