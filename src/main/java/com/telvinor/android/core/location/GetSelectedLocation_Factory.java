/*
 * Supplies GetSelectedLocation objects to Dagger from a single SelectedLocationRepository
 * provider.
 */
package com.telvinor.android.core.location;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedLocation_Factory implements Factory<GetSelectedLocation> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  public GetSelectedLocation_Factory(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  @Override
  public GetSelectedLocation get() {
    // Each call asks the provider again and constructs a new GetSelectedLocation; whether the
    // repository is shared between calls depends on the provider's binding.
    return newInstance(selectedLocationRepositoryProvider.get());
  }

  public static GetSelectedLocation_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new GetSelectedLocation_Factory(selectedLocationRepositoryProvider);
  }

  /**
   * Builds directly from a ready repository without any provider, for callers that already hold
   * one.
   */
  public static GetSelectedLocation newInstance(
      SelectedLocationRepository selectedLocationRepository) {
    return new GetSelectedLocation(selectedLocationRepository);
  }
}
