/*
 * Supplies ReleaseTrack by handing the DebugPreferences from debugPreferencesProvider to
 * provideGetReleaseTrack on the held ConfigurationModule. get() resolves DebugPreferences on each
 * call, so the module method sees whatever instance that provider returns at that moment. The
 * static provideGetReleaseTrack throws NullPointerException if the module returns null.
 */
package com.renvalio.di.modules;

import configuration.ReleaseTrack;

import preferences.DebugPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigurationModule_ProvideGetReleaseTrackFactory implements Factory<ReleaseTrack> {
  private final ConfigurationModule module;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public ConfigurationModule_ProvideGetReleaseTrackFactory(ConfigurationModule module,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.module = module;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public ReleaseTrack get() {
    return provideGetReleaseTrack(module, debugPreferencesProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so the constructor receives
   * the dagger.internal type; the overload after it skips the wrapping.
   */
  public static ConfigurationModule_ProvideGetReleaseTrackFactory create(
      ConfigurationModule module, javax.inject.Provider<DebugPreferences> debugPreferencesProvider) {
    return new ConfigurationModule_ProvideGetReleaseTrackFactory(module, Providers.asDaggerProvider(debugPreferencesProvider));
  }

  public static ConfigurationModule_ProvideGetReleaseTrackFactory create(
      ConfigurationModule module, Provider<DebugPreferences> debugPreferencesProvider) {
    return new ConfigurationModule_ProvideGetReleaseTrackFactory(module, debugPreferencesProvider);
  }

  /**
   * Lets callers obtain the ReleaseTrack from an already-resolved DebugPreferences without
   * building a factory.
   */
  public static ReleaseTrack provideGetReleaseTrack(ConfigurationModule instance,
      DebugPreferences debugPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetReleaseTrack(debugPreferences));
  }
}
