/*
 * Supplies an ImpressumDataSource from ImpressumModule and feeds it a FastlyRequestHelper. get()
 * resolves the helper through its provider on each call and passes it to
 * provideImpressumDataSource, and the static proxy does the same with a helper passed in directly.
 * In either path, a null from the module ends in a NullPointerException.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImpressumModule_ProvideImpressumDataSourceFactory
    implements Factory<ImpressumDataSource> {
  private final ImpressumModule module;

  private final Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

  public ImpressumModule_ProvideImpressumDataSourceFactory(
      ImpressumModule module, Provider<FastlyRequestHelper> fastlyRequestHelperProvider) {
    this.module = module;
    this.fastlyRequestHelperProvider = fastlyRequestHelperProvider;
  }

  @Override
  public ImpressumDataSource get() {
    // The helper provider is asked again on every get(), so whether each data source gets a fresh
    // helper or a shared one depends on how that provider is bound.
    return Preconditions.checkNotNull(
        module.provideImpressumDataSource(fastlyRequestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImpressumModule_ProvideImpressumDataSourceFactory create(
      ImpressumModule module, Provider<FastlyRequestHelper> fastlyRequestHelperProvider) {
    return new ImpressumModule_ProvideImpressumDataSourceFactory(
        module, fastlyRequestHelperProvider);
  }

  /**
   * Uses the caller's helper as given, with no provider lookup.
   */
  public static ImpressumDataSource proxyProvideImpressumDataSource(
      ImpressumModule instance, FastlyRequestHelper fastlyRequestHelper) {
    return Preconditions.checkNotNull(
        instance.provideImpressumDataSource(fastlyRequestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
