package app.di4;

import app.experiments.AcceptHeadersInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class NetworkModule_ProvideRestApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<AcceptHeadersInterceptor> restApiHeadersInterceptorProvider;

  public NetworkModule_ProvideRestApiOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<AcceptHeadersInterceptor> restApiHeadersInterceptorProvider) {
    this.module = module;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideRestApiOkHttpClient(module, baseOkHttpClientProvider.get(), restApiHeadersInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRestApiOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<AcceptHeadersInterceptor> restApiHeadersInterceptorProvider) {
    return new NetworkModule_ProvideRestApiOkHttpClientFactory(module, baseOkHttpClientProvider, restApiHeadersInterceptorProvider);
  }

  public static OkHttpClient provideRestApiOkHttpClient(NetworkModule instance,
      OkHttpClient baseOkHttpClient, AcceptHeadersInterceptor restApiHeadersInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiOkHttpClient(baseOkHttpClient, restApiHeadersInterceptor));
  }
}
