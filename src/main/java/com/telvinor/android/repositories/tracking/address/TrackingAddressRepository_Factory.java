/*
 * Builds TrackingAddressRepository instances for Dagger from two providers, one for the
 * prefill-address data source and one for the selected-location data source. The static create
 * method only wraps the providers. Each get call resolves both providers at that moment and passes
 * the results to newInstance, which runs the constructor, so every call yields a new repository.
 */
package com.telvinor.android.repositories.tracking.address;

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingAddressRepository_Factory implements Factory<TrackingAddressRepository> {
  /**
   * Held unresolved; the provider is only asked for a value when get runs.
   */
  private final Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  private final Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

  public TrackingAddressRepository_Factory(
      Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider,
      Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider) {
    this.prefillAddressLocalDataSourceProvider = prefillAddressLocalDataSourceProvider;
    this.selectedLocationLocalDataSourceProvider = selectedLocationLocalDataSourceProvider;
  }

  @Override
  public TrackingAddressRepository get() {
    // The providers are resolved in constructor-argument order: the prefill source first, then the
    // selected-location source.
    return newInstance(prefillAddressLocalDataSourceProvider.get(), selectedLocationLocalDataSourceProvider.get());
  }

  public static TrackingAddressRepository_Factory create(
      Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider,
      Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider) {
    return new TrackingAddressRepository_Factory(prefillAddressLocalDataSourceProvider, selectedLocationLocalDataSourceProvider);
  }

  /**
   * Static, so code that already holds both data sources can build the repository without any
   * provider.
   */
  public static TrackingAddressRepository newInstance(
      PrefillAddressLocalDataSource prefillAddressLocalDataSource,
      SelectedLocationLocalDataSource selectedLocationLocalDataSource) {
    return new TrackingAddressRepository(prefillAddressLocalDataSource, selectedLocationLocalDataSource);
  }
}
