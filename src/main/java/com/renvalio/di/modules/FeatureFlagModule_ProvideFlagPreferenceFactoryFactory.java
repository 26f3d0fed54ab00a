/*
 * Supplies FlagPreferenceFactory by combining a CountryCode, the Application and a
 * DebugPreferencesFlagStore through FeatureFlagModule.INSTANCE. The debug flag store it takes is
 * the type that FeatureFlagModule_ProvideDebugPreferencesFlagStoreFactory supplies. When that
 * factory backs the provider, building this value first builds that store. get() resolves all
 * three providers on each call and passes them to the static method, which rejects a null result.
 */
package com.renvalio.di.modules;

import android.app.Application;

import config.CountryCode;

import com.renvalio.configuration.flags.feature.FlagPreferenceFactory;

import flags.DebugPreferencesFlagStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Keeps three providers and no module reference, because the module is a single shared instance.
 */
public final class FeatureFlagModule_ProvideFlagPreferenceFactoryFactory implements Factory<FlagPreferenceFactory> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DebugPreferencesFlagStore> debugPreferencesFlagStoreProvider;

  public FeatureFlagModule_ProvideFlagPreferenceFactoryFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<Application> applicationProvider,
      Provider<DebugPreferencesFlagStore> debugPreferencesFlagStoreProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
    this.debugPreferencesFlagStoreProvider = debugPreferencesFlagStoreProvider;
  }

  public static FeatureFlagModule_ProvideFlagPreferenceFactoryFactory create(
      javax.inject.Provider<CountryCode> countryCode, javax.inject.Provider<Application> application,
      javax.inject.Provider<DebugPreferencesFlagStore> debugPreferencesFlagStore) {
    // Each javax.inject provider is wrapped separately, in the same order as the constructor
    // parameters.
    return new FeatureFlagModule_ProvideFlagPreferenceFactoryFactory(Providers.asDaggerProvider(countryCode), Providers.asDaggerProvider(application), Providers.asDaggerProvider(debugPreferencesFlagStore));
  }

  public static FlagPreferenceFactory provideFlagPreferenceFactory(CountryCode countryCode,
      Application application, DebugPreferencesFlagStore debugPreferencesFlagStore) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideFlagPreferenceFactory(countryCode, application, debugPreferencesFlagStore));
  }

  public static FeatureFlagModule_ProvideFlagPreferenceFactoryFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<Application> applicationProvider,
      Provider<DebugPreferencesFlagStore> debugPreferencesFlagStoreProvider) {
    return new FeatureFlagModule_ProvideFlagPreferenceFactoryFactory(countryCodeProvider, applicationProvider, debugPreferencesFlagStoreProvider);
  }

  @Override
  public FlagPreferenceFactory get() {
    // Arguments resolve left to right: country code, then the Application, then the debug flag
    // store. Each call repeats all three lookups.
    return provideFlagPreferenceFactory(countryCodeProvider.get(), applicationProvider.get(), debugPreferencesFlagStoreProvider.get());
  }
}
