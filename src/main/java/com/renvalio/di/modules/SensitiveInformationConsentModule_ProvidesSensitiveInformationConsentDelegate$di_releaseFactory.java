/*
 * Provides a SensitiveInformationConsentDelegate that the SensitiveInformationConsentModule held
 * here assembles from three inputs: a RenvaLioDataStore, a SensitiveInformationConsentFeature and
 * CoroutineDispatchers. Each input has its own provider; all three are resolved on every get() and
 * passed to a static helper that calls the module and rejects a null result. The module instance
 * is fixed at construction, while the inputs are looked up fresh on each call.
 */
package com.renvalio.di.modules;

import com.renvalio.experiment.fullstack.SensitiveInformationConsentFeature;

import cx.SensitiveInformationConsentDelegate;

import ut.RenvaLioDataStore;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class SensitiveInformationConsentModule_ProvidesSensitiveInformationConsentDelegate$di_releaseFactory implements Factory<SensitiveInformationConsentDelegate> {
  private final SensitiveInformationConsentModule module;

  private final Provider<RenvaLioDataStore> renvaLioDataStoreProvider;

  private final Provider<SensitiveInformationConsentFeature> sensitiveInformationConsentFeatureProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Argument order is data store, feature, dispatchers in the constructor, both create overloads
   * and the static helper; because each provider has a distinct type, a mismatch fails to compile.
   */
  public SensitiveInformationConsentModule_ProvidesSensitiveInformationConsentDelegate$di_releaseFactory(
      SensitiveInformationConsentModule module,
      Provider<RenvaLioDataStore> renvaLioDataStoreProvider,
      Provider<SensitiveInformationConsentFeature> sensitiveInformationConsentFeatureProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.renvaLioDataStoreProvider = renvaLioDataStoreProvider;
    this.sensitiveInformationConsentFeatureProvider = sensitiveInformationConsentFeatureProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SensitiveInformationConsentDelegate get() {
    // Java evaluates these arguments left to right, so the data store provider is queried first,
    // then the feature, then the dispatchers, and only then does the module method run.
    return providesSensitiveInformationConsentDelegate$di_release(module, renvaLioDataStoreProvider.get(), sensitiveInformationConsentFeatureProvider.get(), dispatchersProvider.get());
  }

  public static SensitiveInformationConsentModule_ProvidesSensitiveInformationConsentDelegate$di_releaseFactory create(
      SensitiveInformationConsentModule module,
      javax.inject.Provider<RenvaLioDataStore> renvaLioDataStoreProvider,
      javax.inject.Provider<SensitiveInformationConsentFeature> sensitiveInformationConsentFeatureProvider,
      javax.inject.Provider<CoroutineDispatchers> dispatchersProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so the fields hold
    // dagger providers whichever overload is used.
    return new SensitiveInformationConsentModule_ProvidesSensitiveInformationConsentDelegate$di_releaseFactory(module, Providers.asDaggerProvider(renvaLioDataStoreProvider), Providers.asDaggerProvider(sensitiveInformationConsentFeatureProvider), Providers.asDaggerProvider(dispatchersProvider));
  }

  public static SensitiveInformationConsentDelegate providesSensitiveInformationConsentDelegate$di_release(
      SensitiveInformationConsentModule instance, RenvaLioDataStore renvaLioDataStore,
      SensitiveInformationConsentFeature sensitiveInformationConsentFeature,
      CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never see a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.providesSensitiveInformationConsentDelegate$di_release(renvaLioDataStore, sensitiveInformationConsentFeature, dispatchers));
  }

  public static SensitiveInformationConsentModule_ProvidesSensitiveInformationConsentDelegate$di_releaseFactory create(
      SensitiveInformationConsentModule module,
      Provider<RenvaLioDataStore> renvaLioDataStoreProvider,
      Provider<SensitiveInformationConsentFeature> sensitiveInformationConsentFeatureProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SensitiveInformationConsentModule_ProvidesSensitiveInformationConsentDelegate$di_releaseFactory(module, renvaLioDataStoreProvider, sensitiveInformationConsentFeatureProvider, dispatchersProvider);
  }
}
