package com.telvinor.android.search.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SearchRestaurantsPageUiMapper_Factory implements Factory<SearchRestaurantsPageUiMapper> {
  private final Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider;

  public SearchRestaurantsPageUiMapper_Factory(
      Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider) {
    this.searchRestaurantUiMapperProvider = searchRestaurantUiMapperProvider;
  }

  @Override
  public SearchRestaurantsPageUiMapper get() {
    return newInstance(searchRestaurantUiMapperProvider.get());
  }

  public static SearchRestaurantsPageUiMapper_Factory create(
      Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider) {
    return new SearchRestaurantsPageUiMapper_Factory(searchRestaurantUiMapperProvider);
  }

  public static SearchRestaurantsPageUiMapper newInstance(
      SearchRestaurantUiMapper searchRestaurantUiMapper) {
    return new SearchRestaurantsPageUiMapper(searchRestaurantUiMapper);
  }
}
