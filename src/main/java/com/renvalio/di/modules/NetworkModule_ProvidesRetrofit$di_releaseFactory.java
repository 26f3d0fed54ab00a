package com.renvalio.di.modules;

import retrofit2.Retrofit;


import network.AnnotatedConverterFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import config.AppConfiguration;

/**
 * Produces an Retrofit from an OkHttpClient, an AnnotatedConverterFactory and an AppConfiguration. It
 * differs from the Kong Retrofit factory in using AnnotatedConverterFactory where that one uses Gson.
 */
public final class NetworkModule_ProvidesRetrofit$di_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public NetworkModule_ProvidesRetrofit$di_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {

    this.module = module;

    this.okHttpClientProvider = okHttpClientProvider;
    this.annotatedConverterFactoryProvider = annotatedConverterFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static NetworkModule_ProvidesRetrofit$di_releaseFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    // Each javax.inject.Provider provider is wrapped with Providers.asDaggerProvider in the order client, converter factory,
    // configuration, matching the constructor.
    return new NetworkModule_ProvidesRetrofit$di_releaseFactory(module,
        Providers.asDaggerProvider(okHttpClientProvider),
        Providers.asDaggerProvider(annotatedConverterFactoryProvider),
        Providers.asDaggerProvider(appConfigurationProvider));
  }

  public static Retrofit providesRetrofit$di_release(NetworkModule instance, OkHttpClient okHttpClient,
      AnnotatedConverterFactory annotatedConverterFactory, AppConfiguration appConfiguration) {

    // The module receives the client, converter factory and configuration, and its result passes
    // through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(
        instance.providesRetrofit$di_release(okHttpClient, annotatedConverterFactory, appConfiguration));

  }

  public static NetworkModule_ProvidesRetrofit$di_releaseFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {

    return new NetworkModule_ProvidesRetrofit$di_releaseFactory(module, okHttpClientProvider,
        annotatedConverterFactoryProvider, appConfigurationProvider);
  }

  @Override
  public Retrofit get() {

    // All three providers are read on each get(), so every Retrofit is built from their current values.
    return providesRetrofit$di_release(this.module, this.okHttpClientProvider.get(),
        this.annotatedConverterFactoryProvider.get(), this.appConfigurationProvider.get());

  }
}
