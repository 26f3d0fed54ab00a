/*
 * Adapts the module's Context accessor into a Dagger Factory so it can be passed around as a
 * Provider; each get() asks the module again rather than caching.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static AppModule_ContextFactory create(AppModule module) {
    return new AppModule_ContextFactory(module);
  }

  public static Context context(AppModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
