/*
 * Produces InstallationIdInitializer instances from a BootstrapPreferences provider that is
 * queried once per get(), so each initializer receives whatever instance the binding returns at
 * that moment.
 */
package com.renvalio.di.bootstrapping.initializers;

import com.renvalio.di.BootstrapPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InstallationIdInitializer_Factory implements Factory<InstallationIdInitializer> {
  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  public InstallationIdInitializer_Factory(
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider; callers already holding a
   * dagger.internal.Provider use the overload below.
   */
  public static InstallationIdInitializer_Factory create(
      javax.inject.Provider<BootstrapPreferences> bootstrapPreferences) {
    return new InstallationIdInitializer_Factory(Providers.asDaggerProvider(bootstrapPreferences));
  }

  public static InstallationIdInitializer newInstance(BootstrapPreferences bootstrapPreferences) {
    return new InstallationIdInitializer(bootstrapPreferences);
  }

  public static InstallationIdInitializer_Factory create(
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    return new InstallationIdInitializer_Factory(bootstrapPreferencesProvider);
  }

  @Override
  public InstallationIdInitializer get() {
    // Any exception from the preferences provider propagates, and no initializer is returned.
    return newInstance(bootstrapPreferencesProvider.get());
  }
}
