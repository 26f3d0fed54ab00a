/*
 * Provides SharedPreferences through PreferencesModule's providesPreferences$di_release, passing
 * the Application obtained from its provider. Control goes from get() to the static helper and
 * then to the module, and the helper rejects a null return.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvidesPreferences$di_releaseFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvidesPreferences$di_releaseFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application provider is queried on every call and the module method re-run each time.
    return providesPreferences$di_release(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvidesPreferences$di_releaseFactory create(
      PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider; the final create stores a
    // dagger provider directly.
    return new PreferencesModule_ProvidesPreferences$di_releaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static SharedPreferences providesPreferences$di_release(PreferencesModule instance,
      Application application) {
    // Throws NullPointerException via checkNotNullFromProvides if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferences$di_release(application));
  }

  public static PreferencesModule_ProvidesPreferences$di_releaseFactory create(
      PreferencesModule module, Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvidesPreferences$di_releaseFactory(module, applicationProvider);
  }
}
