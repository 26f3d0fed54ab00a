/*
 * Builds a LegacyTakeawayPrefsInitializer from the Application, which it fetches from its provider
 * only when get() is called, giving a new initializer each time.
 */
package com.renvalio.di.bootstrapping.initializers;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LegacyTakeawayPrefsInitializer_Factory implements Factory<LegacyTakeawayPrefsInitializer> {
  private final Provider<Application> applicationProvider;

  public LegacyTakeawayPrefsInitializer_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider; the next overload takes a
   * dagger.internal.Provider unchanged.
   */
  public static LegacyTakeawayPrefsInitializer_Factory create(
      javax.inject.Provider<Application> application) {
    return new LegacyTakeawayPrefsInitializer_Factory(Providers.asDaggerProvider(application));
  }

  /**
   * Direct construction from an Application already at hand; get() also uses this path.
   */
  public static LegacyTakeawayPrefsInitializer newInstance(Application application) {
    return new LegacyTakeawayPrefsInitializer(application);
  }

  public static LegacyTakeawayPrefsInitializer_Factory create(
      Provider<Application> applicationProvider) {
    return new LegacyTakeawayPrefsInitializer_Factory(applicationProvider);
  }

  @Override
  public LegacyTakeawayPrefsInitializer get() {
    return newInstance(applicationProvider.get());
  }
}
