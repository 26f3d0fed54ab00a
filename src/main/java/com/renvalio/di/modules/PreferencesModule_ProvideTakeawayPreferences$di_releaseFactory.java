/*
 * Provides TakeawayPreferences straight from the PreferencesModule held here; the module method
 * takes no arguments, so this factory depends on nothing but the module.
 */
package com.renvalio.di.modules;

import on.TakeawayPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideTakeawayPreferences$di_releaseFactory implements Factory<TakeawayPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideTakeawayPreferences$di_releaseFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public TakeawayPreferences get() {
    return provideTakeawayPreferences$di_release(module);
  }

  /**
   * Only one create exists here, since there is no provider to adapt.
   */
  public static PreferencesModule_ProvideTakeawayPreferences$di_releaseFactory create(
      PreferencesModule module) {
    return new PreferencesModule_ProvideTakeawayPreferences$di_releaseFactory(module);
  }

  public static TakeawayPreferences provideTakeawayPreferences$di_release(PreferencesModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideTakeawayPreferences$di_release());
  }
}
