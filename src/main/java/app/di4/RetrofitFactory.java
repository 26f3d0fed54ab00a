/*
 * Each get() resolves an OkHttpClient, an AnnotationConverterFactory and the AppConfiguration,
 * then asks the held NetworkModule for a RestClient through provideRetrofitWithAnnotatedConverter.
 * Nothing is cached here, so every get() calls the module again.
 */
package app.di4;

import okhttp3.OkHttpClient;

import app.experiments.AnnotationConverterFactory;
import config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import restclient.RestClient;

/**
 * Builds the RestClient used by TelriLixServiceFactory. The client passed in determines which
 * interceptors its calls pass through.
 */
public final class RetrofitFactory implements Factory<RestClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Named interceptorProvider, but supplies the AnnotationConverterFactory passed as the converter
   * argument.
   */
  private final Provider<AnnotationConverterFactory> interceptorProvider;

  private final Provider<AppConfiguration> storageProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<AnnotationConverterFactory> interceptorProvider,
      Provider<AppConfiguration> storageProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
    this.storageProvider = storageProvider;
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<AnnotationConverterFactory> interceptorProvider,
      Provider<AppConfiguration> storageProvider) {
    return new RetrofitFactory(module, clientProvider, interceptorProvider, storageProvider);
  }

  public static RestClient provideRetrofit(NetworkModule module, OkHttpClient client,
      AnnotationConverterFactory interceptor, AppConfiguration storage) {
    // A null RestClient throws NullPointerException before any service can be built on it.
    return Preconditions.checkNotNull(module.provideRetrofitWithAnnotatedConverter(client, interceptor, storage));
  }

  @Override
  public RestClient get() {
    return provideRetrofit(module, clientProvider.get(), interceptorProvider.get(), storageProvider.get());
  }
}
