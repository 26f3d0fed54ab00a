/*
 * Provides a SharedPreferences instance through PreferencesModule's
 * providesAuthPreferences$di_release, given the Application from its provider. The return type
 * alone does not tell it apart from the other SharedPreferences factories; the module method it
 * calls does.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvidesAuthPreferences$di_releaseFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvidesAuthPreferences$di_releaseFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Fetches the Application, then has the static helper call the module; nothing is kept between
    // calls.
    return providesAuthPreferences$di_release(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvidesAuthPreferences$di_releaseFactory create(
      PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider to match the field type.
    return new PreferencesModule_ProvidesAuthPreferences$di_releaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static SharedPreferences providesAuthPreferences$di_release(PreferencesModule instance,
      Application application) {
    // A null from the module method ends in a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthPreferences$di_release(application));
  }

  public static PreferencesModule_ProvidesAuthPreferences$di_releaseFactory create(
      PreferencesModule module, Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvidesAuthPreferences$di_releaseFactory(module, applicationProvider);
  }
}
