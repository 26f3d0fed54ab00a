/*
 * Provides the SharedPreferences returned by PreferencesModule's
 * providesCookiesPreferences$di_release, fed with the Application from its provider. It shares its
 * result type with the auth and general preference factories, so what it yields depends on the
 * module method behind it.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvidesCookiesPreferences$di_releaseFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvidesCookiesPreferences$di_releaseFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call resolves the Application again and repeats the module call; the factory keeps no
    // preferences instance.
    return providesCookiesPreferences$di_release(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvidesCookiesPreferences$di_releaseFactory create(
      PreferencesModule module, javax.inject.Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvidesCookiesPreferences$di_releaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static SharedPreferences providesCookiesPreferences$di_release(PreferencesModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCookiesPreferences$di_release(application));
  }

  public static PreferencesModule_ProvidesCookiesPreferences$di_releaseFactory create(
      PreferencesModule module, Provider<Application> applicationProvider) {
    // Keeps the dagger provider as passed; the other overload adapts a javax.inject one first.
    return new PreferencesModule_ProvidesCookiesPreferences$di_releaseFactory(module, applicationProvider);
  }
}
