/*
 * Supplies the module's RoktAppConfig through a Dagger Factory; both get() and the static helper
 * call the module each time without caching.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRoktAppConfigFactory implements Factory<RoktAppConfig> {
  private final AppModule module;

  public AppModule_ProvideRoktAppConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RoktAppConfig get() {
    return provideRoktAppConfig(module);
  }

  public static AppModule_ProvideRoktAppConfigFactory create(AppModule module) {
    return new AppModule_ProvideRoktAppConfigFactory(module);
  }

  public static RoktAppConfig provideRoktAppConfig(AppModule instance) {
    // A null config from the module makes this throw, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRoktAppConfig());
  }
}
