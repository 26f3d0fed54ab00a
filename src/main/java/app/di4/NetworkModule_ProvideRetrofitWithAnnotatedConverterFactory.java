package app.di4;

import app.experiments.AnnotationConverterFactory;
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
@QualifierMetadata("javax.inject.Named")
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
public final class NetworkModule_ProvideRetrofitWithAnnotatedConverterFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AnnotationConverterFactory> annotatedConverterFactoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public NetworkModule_ProvideRetrofitWithAnnotatedConverterFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AnnotationConverterFactory> annotatedConverterFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.annotatedConverterFactoryProvider = annotatedConverterFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitWithAnnotatedConverter(module, okHttpClientProvider.get(), annotatedConverterFactoryProvider.get(), appConfigurationProvider.get());
  }

  public static NetworkModule_ProvideRetrofitWithAnnotatedConverterFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AnnotationConverterFactory> annotatedConverterFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new NetworkModule_ProvideRetrofitWithAnnotatedConverterFactory(module, okHttpClientProvider, annotatedConverterFactoryProvider, appConfigurationProvider);
  }

  public static Retrofit provideRetrofitWithAnnotatedConverter(NetworkModule instance,
      OkHttpClient okHttpClient, AnnotationConverterFactory annotatedConverterFactory,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithAnnotatedConverter(okHttpClient, annotatedConverterFactory, appConfiguration));
  }
}
