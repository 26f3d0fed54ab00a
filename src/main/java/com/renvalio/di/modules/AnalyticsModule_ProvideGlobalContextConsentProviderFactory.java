/*
 * Supplies a GlobalContextConsentProvider by resolving a DataConsentOnHomeFeature and passing it
 * to provideGlobalContextConsentProvider on a stored AnalyticsModule, with the result
 * null-checked. get() resolves the feature on every call and keeps nothing. The static method lets
 * a caller supply the module and feature directly.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.snowplowtracker.globalcontext.GlobalContextConsentProvider;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_ProvideGlobalContextConsentProviderFactory implements Factory<GlobalContextConsentProvider> {
  /**
   * Kept as a plain object rather than a provider, so every get() calls into the same module
   * instance.
   */
  private final AnalyticsModule module;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  public AnalyticsModule_ProvideGlobalContextConsentProviderFactory(AnalyticsModule module,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    this.module = module;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
  }

  @Override
  public GlobalContextConsentProvider get() {
    return provideGlobalContextConsentProvider(module, dataConsentOnHomeFeatureProvider.get());
  }

  /**
   * Adapts the javax.inject provider with Providers.asDaggerProvider; the module itself passes
   * through untouched.
   */
  public static AnalyticsModule_ProvideGlobalContextConsentProviderFactory create(
      AnalyticsModule module,
      javax.inject.Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    return new AnalyticsModule_ProvideGlobalContextConsentProviderFactory(module, Providers.asDaggerProvider(dataConsentOnHomeFeatureProvider));
  }

  public static GlobalContextConsentProvider provideGlobalContextConsentProvider(
      AnalyticsModule instance, DataConsentOnHomeFeature dataConsentOnHomeFeature) {
    // The result from the module passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalContextConsentProvider(dataConsentOnHomeFeature));
  }

  /**
   * Stores the dagger provider and module exactly as given.
   */
  public static AnalyticsModule_ProvideGlobalContextConsentProviderFactory create(
      AnalyticsModule module,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    return new AnalyticsModule_ProvideGlobalContextConsentProviderFactory(module, dataConsentOnHomeFeatureProvider);
  }
}
