package com.renvalio.di.modules;

import retrofit2.Retrofit;

import config.AppConfiguration;

import com.google.gson.Gson;


import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Produces an Retrofit from an OkHttpClient, a Gson and an AppConfiguration. It is the same produced
 * type as the factory built with AnnotatedConverterFactory.
 */
public final class NetworkModule_ProvidesKongRetrofit$di_releaseFactory implements
    Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public NetworkModule_ProvidesKongRetrofit$di_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<AppConfiguration> appConfigurationProvider) {

    this.module = module;

    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static NetworkModule_ProvidesKongRetrofit$di_releaseFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    // Each javax.inject.Provider provider is wrapped with Providers.asDaggerProvider in the order the constructor takes them: client,
    // Gson, configuration.
    return new NetworkModule_ProvidesKongRetrofit$di_releaseFactory(module,
        Providers.asDaggerProvider(okHttpClientProvider),
        Providers.asDaggerProvider(gsonProvider),
        Providers.asDaggerProvider(appConfigurationProvider));
  }

  public static Retrofit providesKongRetrofit$di_release(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson, AppConfiguration appConfiguration) {

    // The client, Gson and configuration go to the module method unchanged, and its result passes
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.providesKongRetrofit$di_release(okHttpClient, gson, appConfiguration));

  }

  public static NetworkModule_ProvidesKongRetrofit$di_releaseFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<AppConfiguration> appConfigurationProvider) {

    return new NetworkModule_ProvidesKongRetrofit$di_releaseFactory(module, okHttpClientProvider,
        gsonProvider, appConfigurationProvider);
  }

  @Override
  public Retrofit get() {

    // All three providers are read fresh on each get(), so each Retrofit is built from whatever they
    // supply at that moment.
    return providesKongRetrofit$di_release(this.module, this.okHttpClientProvider.get(),
        this.gsonProvider.get(), this.appConfigurationProvider.get());

  }
}
