/*
 * Supplies SearchRestaurantUiMapper instances to Dagger from three providers: the additional-info,
 * badge and item-status mappers. create() only wraps the providers. Each get() reads all three and
 * hands them to newInstance, which calls the constructor directly.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRestaurantUiMapper_Factory implements Factory<SearchRestaurantUiMapper> {
  private final Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider;

  private final Provider<BadgeUiMapper> badgeUiMapperProvider;

  private final Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider;

  public SearchRestaurantUiMapper_Factory(
      Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider,
      Provider<BadgeUiMapper> badgeUiMapperProvider,
      Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider) {
    this.additionalInfoUiMapperProvider = additionalInfoUiMapperProvider;
    this.badgeUiMapperProvider = badgeUiMapperProvider;
    this.searchItemStatusUiMapperProvider = searchItemStatusUiMapperProvider;
  }

  @Override
  public SearchRestaurantUiMapper get() {
    // The argument order must stay additional-info, badge, status to match newInstance and the
    // SearchRestaurantUiMapper constructor. Each call builds a new mapper rather than reusing an
    // earlier one.
    return newInstance(additionalInfoUiMapperProvider.get(), badgeUiMapperProvider.get(), searchItemStatusUiMapperProvider.get());
  }

  public static SearchRestaurantUiMapper_Factory create(
      Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider,
      Provider<BadgeUiMapper> badgeUiMapperProvider,
      Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider) {
    return new SearchRestaurantUiMapper_Factory(additionalInfoUiMapperProvider, badgeUiMapperProvider, searchItemStatusUiMapperProvider);
  }

  /**
   * Builds the mapper from instances that are already resolved, with no providers involved. get()
   * delegates here, so the constructor call lives in one place.
   */
  public static SearchRestaurantUiMapper newInstance(AdditionalInfoUiMapper additionalInfoUiMapper,
      BadgeUiMapper badgeUiMapper, SearchItemStatusUiMapper searchItemStatusUiMapper) {
    return new SearchRestaurantUiMapper(additionalInfoUiMapper, badgeUiMapper, searchItemStatusUiMapper);
  }
}
