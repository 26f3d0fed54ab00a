package com.renvalio.di.modules;

import a91.x_2;

import h31.a_2;

import network.AnnotatedConverterFactory;

import okhttp3.OkHttpClient;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

import config.AppConfiguration;

/**
 * Produces an x_2 from an OkHttpClient, an AnnotatedConverterFactory and an AppConfiguration. It
 * differs from the Kong x_2 factory in using AnnotatedConverterFactory where that one uses Gson.
 */
public final class NetworkModule_ProvidesRetrofit$di_releaseFactory implements c_2<x_2> {
  private final NetworkModule module;

  private final g_2<OkHttpClient> okHttpClientProvider;

  private final g_2<AnnotatedConverterFactory> annotatedConverterFactoryProvider;

  private final g_2<AppConfiguration> appConfigurationProvider;

  public NetworkModule_ProvidesRetrofit$di_releaseFactory(NetworkModule module,
      g_2<OkHttpClient> okHttpClientProvider,
      g_2<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      g_2<AppConfiguration> appConfigurationProvider) {

    this.module = module;

    this.okHttpClientProvider = okHttpClientProvider;
    this.annotatedConverterFactoryProvider = annotatedConverterFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static NetworkModule_ProvidesRetrofit$di_releaseFactory create(NetworkModule module,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      a_2<AppConfiguration> appConfigurationProvider) {
    // Each a_2 provider is wrapped with h_2.a in the order client, converter factory,
    // configuration, matching the constructor.
    return new NetworkModule_ProvidesRetrofit$di_releaseFactory(module,
        h_2.a(okHttpClientProvider),
        h_2.a(annotatedConverterFactoryProvider),
        h_2.a(appConfigurationProvider));
  }

  public static x_2 providesRetrofit$di_release(NetworkModule instance, OkHttpClient okHttpClient,
      AnnotatedConverterFactory annotatedConverterFactory, AppConfiguration appConfiguration) {

    // The module receives the client, converter factory and configuration, and its result passes
    // through f_2.e before it is returned.
    return f_2.e(
        instance.providesRetrofit$di_release(okHttpClient, annotatedConverterFactory, appConfiguration));

  }

  public static NetworkModule_ProvidesRetrofit$di_releaseFactory create(NetworkModule module,
      g_2<OkHttpClient> okHttpClientProvider,
      g_2<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      g_2<AppConfiguration> appConfigurationProvider) {

    return new NetworkModule_ProvidesRetrofit$di_releaseFactory(module, okHttpClientProvider,
        annotatedConverterFactoryProvider, appConfigurationProvider);
  }

  @Override
  public x_2 get() {

    // All three providers are read on each get(), so every x_2 is built from their current values.
    return providesRetrofit$di_release(this.module, this.okHttpClientProvider.get(),
        this.annotatedConverterFactoryProvider.get(), this.appConfigurationProvider.get());

  }
}
