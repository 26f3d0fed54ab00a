/*
 * Connects the PreferencesModule's AppPreferences method to the dependency graph. The module is
 * fixed at construction while the Application comes from a provider; the static helper makes the
 * actual call and guards against a null result, and two create overloads accept either a
 * javax.inject or a dagger provider.
 */
package com.renvalio.di.modules;

import android.app.Application;

import app.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

/**
 * Factory that builds AppPreferences from the module using the Application each time get()
 * runs.
 */
public final class PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory implements Factory<AppPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPreferences get() {
    // The Application is resolved first, then handed with the stored module to the static helper.
    return provideRenvaLioPreferences$di_release(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory create(
      PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AppPreferences provideRenvaLioPreferences$di_release(PreferencesModule instance,
      Application application) {
    // Throws NullPointerException through checkNotNullFromProvides when the module returns null,
    // so callers always receive a non-null AppPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideRenvaLioPreferences$di_release(application));
  }

  public static PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory create(
      PreferencesModule module, Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory(module, applicationProvider);
  }
}
