/*
 * Supplies an AnnotatedConverterFactory by passing a Gson and a KotlinJson, each fetched from its
 * own provider, to NetworkModule.providesAnnotatedConverterFactory$di_release. get() resolves Gson
 * first, then KotlinJson, then calls the static helper, which wraps the module call in a null
 * check. The two create overloads differ only in provider type: the javax.inject variant adapts
 * its arguments, while the other passes them straight to the constructor.
 */
package com.renvalio.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import json.KotlinJson;

import network.AnnotatedConverterFactory;

public final class NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory implements Factory<AnnotatedConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<KotlinJson> kotlinJsonProvider;

  public NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<KotlinJson> kotlinJsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.kotlinJsonProvider = kotlinJsonProvider;
  }

  @Override
  public AnnotatedConverterFactory get() {
    // Both providers are queried on every get(). If the Gson provider throws, KotlinJson is never
    // requested.
    return providesAnnotatedConverterFactory$di_release(module, gsonProvider.get(), kotlinJsonProvider.get());
  }

  public static NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory create(
      NetworkModule module, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<KotlinJson> kotlinJsonProvider) {
    return new NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory(module, Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(kotlinJsonProvider));
  }

  public static AnnotatedConverterFactory providesAnnotatedConverterFactory$di_release(
      NetworkModule instance, Gson gson, KotlinJson kotlinJson) {
    // Throws NullPointerException rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAnnotatedConverterFactory$di_release(gson, kotlinJson));
  }

  public static NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider,
      Provider<KotlinJson> kotlinJsonProvider) {
    return new NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory(module, gsonProvider, kotlinJsonProvider);
  }
}
