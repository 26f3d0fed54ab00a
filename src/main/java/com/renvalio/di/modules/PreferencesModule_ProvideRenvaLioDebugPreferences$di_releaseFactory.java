/*
 * Provides DebugPreferences by passing the Application from its provider to the PreferencesModule
 * instance held here. get() delegates to a static helper that calls the module method and throws
 * if it returns null; create offers javax.inject and dagger provider variants.
 */
package com.renvalio.di.modules;

import android.app.Application;

import ut.DebugPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory implements Factory<DebugPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory(
      PreferencesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DebugPreferences get() {
    // The Application is fetched and the module method re-run on every call; this factory stores
    // no preferences object.
    return provideRenvaLioDebugPreferences$di_release(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory create(
      PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static DebugPreferences provideRenvaLioDebugPreferences$di_release(
      PreferencesModule instance, Application application) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRenvaLioDebugPreferences$di_release(application));
  }

  public static PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory create(
      PreferencesModule module, Provider<Application> applicationProvider) {
    // Stores the dagger provider as given, with no adapter in between.
    return new PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory(module, applicationProvider);
  }
}
