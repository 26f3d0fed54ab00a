package com.renvalio.di.modules;

import a91.x_2;

import config.AppConfiguration;

import com.google.gson.Gson;

import h31.a_2;

import okhttp3.OkHttpClient;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Produces an x_2 from an OkHttpClient, a Gson and an AppConfiguration. It is the same produced
 * type as the factory built with AnnotatedConverterFactory.
 */
public final class NetworkModule_ProvidesKongRetrofit$di_releaseFactory implements
    c_2<x_2> {
  private final NetworkModule module;

  private final g_2<OkHttpClient> okHttpClientProvider;

  private final g_2<Gson> gsonProvider;

  private final g_2<AppConfiguration> appConfigurationProvider;

  public NetworkModule_ProvidesKongRetrofit$di_releaseFactory(NetworkModule module,
      g_2<OkHttpClient> okHttpClientProvider, g_2<Gson> gsonProvider,
      g_2<AppConfiguration> appConfigurationProvider) {

    this.module = module;

    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static NetworkModule_ProvidesKongRetrofit$di_releaseFactory create(NetworkModule module,
      a_2<OkHttpClient> okHttpClientProvider, a_2<Gson> gsonProvider,
      a_2<AppConfiguration> appConfigurationProvider) {
    // Each a_2 provider is wrapped with h_2.a in the order the constructor takes them: client,
    // Gson, configuration.
    return new NetworkModule_ProvidesKongRetrofit$di_releaseFactory(module,
        h_2.a(okHttpClientProvider),
        h_2.a(gsonProvider),
        h_2.a(appConfigurationProvider));
  }

  public static x_2 providesKongRetrofit$di_release(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson, AppConfiguration appConfiguration) {

    // The client, Gson and configuration go to the module method unchanged, and its result passes
    // through f_2.e.
    return f_2.e(
        instance.providesKongRetrofit$di_release(okHttpClient, gson, appConfiguration));

  }

  public static NetworkModule_ProvidesKongRetrofit$di_releaseFactory create(NetworkModule module,
      g_2<OkHttpClient> okHttpClientProvider, g_2<Gson> gsonProvider,
      g_2<AppConfiguration> appConfigurationProvider) {

    return new NetworkModule_ProvidesKongRetrofit$di_releaseFactory(module, okHttpClientProvider,
        gsonProvider, appConfigurationProvider);
  }

  @Override
  public x_2 get() {

    // All three providers are read fresh on each get(), so each x_2 is built from whatever they
    // supply at that moment.
    return providesKongRetrofit$di_release(this.module, this.okHttpClientProvider.get(),
        this.gsonProvider.get(), this.appConfigurationProvider.get());

  }
}
