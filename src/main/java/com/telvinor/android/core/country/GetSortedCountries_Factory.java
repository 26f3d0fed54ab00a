/*
 * Builds GetSortedCountries objects for Dagger from one ConfigRepository provider, which is stored
 * at construction and queried on each get() call. get() then hands the repository to newInstance,
 * which always constructs a new object. newInstance can also be called directly with an existing
 * repository, skipping the provider.
 */
package com.telvinor.android.core.country;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSortedCountries_Factory implements Factory<GetSortedCountries> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetSortedCountries_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetSortedCountries get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static GetSortedCountries_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetSortedCountries_Factory(configRepositoryProvider);
  }

  public static GetSortedCountries newInstance(ConfigRepository configRepository) {
    return new GetSortedCountries(configRepository);
  }
}
