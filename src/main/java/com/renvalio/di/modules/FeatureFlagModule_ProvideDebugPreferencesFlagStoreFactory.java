/*
 * Supplies DebugPreferencesFlagStore from a JetBuildConfig and the Application through the shared
 * FeatureFlagModule.INSTANCE. Unlike instance-held modules, no module object is passed in or
 * stored. Each get() resolves both providers and calls the static method, whose result is checked
 * for null before it is returned.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.di.config.JetBuildConfig;

import flags.DebugPreferencesFlagStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds only the two dependency providers, because the module is reached statically.
 */
public final class FeatureFlagModule_ProvideDebugPreferencesFlagStoreFactory implements Factory<DebugPreferencesFlagStore> {
  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<Application> applicationProvider;

  public FeatureFlagModule_ProvideDebugPreferencesFlagStoreFactory(
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<Application> applicationProvider) {
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FeatureFlagModule_ProvideDebugPreferencesFlagStoreFactory create(
      javax.inject.Provider<JetBuildConfig> jetBuildConfig, javax.inject.Provider<Application> application) {
    // Wraps the javax.inject providers into Dagger providers; the other overload takes Dagger
    // providers as they are.
    return new FeatureFlagModule_ProvideDebugPreferencesFlagStoreFactory(Providers.asDaggerProvider(jetBuildConfig), Providers.asDaggerProvider(application));
  }

  public static DebugPreferencesFlagStore provideDebugPreferencesFlagStore(
      JetBuildConfig jetBuildConfig, Application application) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideDebugPreferencesFlagStore(jetBuildConfig, application));
  }

  public static FeatureFlagModule_ProvideDebugPreferencesFlagStoreFactory create(
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<Application> applicationProvider) {
    return new FeatureFlagModule_ProvideDebugPreferencesFlagStoreFactory(jetBuildConfigProvider, applicationProvider);
  }

  @Override
  public DebugPreferencesFlagStore get() {
    // The build config is resolved first, then the Application, once per call with no caching.
    return provideDebugPreferencesFlagStore(jetBuildConfigProvider.get(), applicationProvider.get());
  }
}
