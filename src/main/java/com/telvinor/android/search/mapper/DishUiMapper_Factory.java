/*
 * Builds DishUiMapper instances for Dagger. It holds one provider for each of the two mapper
 * dependencies, and on every get() it takes one value from each provider and passes both to the
 * DishUiMapper constructor.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishUiMapper_Factory implements Factory<DishUiMapper> {
  private final Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider;

  private final Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider;

  public DishUiMapper_Factory(Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider,
      Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider) {
    this.additionalInfoUiMapperProvider = additionalInfoUiMapperProvider;
    this.searchItemStatusUiMapperProvider = searchItemStatusUiMapperProvider;
  }

  @Override
  public DishUiMapper get() {
    // The providers are resolved only here, not in the constructor. Each call asks both providers
    // again and returns a new DishUiMapper, because nothing in this class caches the result.
    return newInstance(additionalInfoUiMapperProvider.get(), searchItemStatusUiMapperProvider.get());
  }

  public static DishUiMapper_Factory create(
      Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider,
      Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider) {
    return new DishUiMapper_Factory(additionalInfoUiMapperProvider, searchItemStatusUiMapperProvider);
  }

  public static DishUiMapper newInstance(AdditionalInfoUiMapper additionalInfoUiMapper,
      SearchItemStatusUiMapper searchItemStatusUiMapper) {
    return new DishUiMapper(additionalInfoUiMapper, searchItemStatusUiMapper);
  }
}
