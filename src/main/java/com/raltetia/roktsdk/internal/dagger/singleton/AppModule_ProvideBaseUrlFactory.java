/*
 * Exposes the module's base URL string as a Dagger Factory; every get() calls the module again,
 * with no caching here.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseUrlFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideBaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static AppModule_ProvideBaseUrlFactory create(AppModule module) {
    return new AppModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(AppModule instance) {
    // A null URL from the module fails here with an exception instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
