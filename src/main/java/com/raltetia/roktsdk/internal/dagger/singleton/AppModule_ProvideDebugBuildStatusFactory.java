/*
 * Wraps the module's debug-build flag in a Dagger Factory; each get() reads the module again.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import dagger.internal.Factory;

public final class AppModule_ProvideDebugBuildStatusFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideDebugBuildStatusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideDebugBuildStatus(module);
  }

  public static AppModule_ProvideDebugBuildStatusFactory create(AppModule module) {
    return new AppModule_ProvideDebugBuildStatusFactory(module);
  }

  /**
   * No null check is needed because the module returns a primitive boolean; get() boxes it into a
   * Boolean.
   */
  public static boolean provideDebugBuildStatus(AppModule instance) {
    return instance.provideDebugBuildStatus();
  }
}
