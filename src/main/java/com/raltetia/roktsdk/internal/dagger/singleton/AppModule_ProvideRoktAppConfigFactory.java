package com.raltetia.roktsdk.internal.dagger.singleton;

import zz0.c_2;
import zz0.f_2;

/**
 * Supplies RoktAppConfig straight from the module; this factory keeps no cached copy between
 * calls.
 */
public final class AppModule_ProvideRoktAppConfigFactory implements c_2<RoktAppConfig> {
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
    return f_2.e(instance.provideRoktAppConfig());
  }
}
