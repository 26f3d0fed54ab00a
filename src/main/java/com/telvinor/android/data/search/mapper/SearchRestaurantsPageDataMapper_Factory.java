package com.telvinor.android.data.search.mapper;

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
public final class SearchRestaurantsPageDataMapper_Factory implements Factory<SearchRestaurantsPageDataMapper> {
  private final Provider<SearchRestaurantDataMapper> searchRestaurantDataMapperProvider;

  public SearchRestaurantsPageDataMapper_Factory(
      Provider<SearchRestaurantDataMapper> searchRestaurantDataMapperProvider) {
    this.searchRestaurantDataMapperProvider = searchRestaurantDataMapperProvider;
  }

  @Override
  public SearchRestaurantsPageDataMapper get() {
    return newInstance(searchRestaurantDataMapperProvider.get());
  }

  public static SearchRestaurantsPageDataMapper_Factory create(
      Provider<SearchRestaurantDataMapper> searchRestaurantDataMapperProvider) {
    return new SearchRestaurantsPageDataMapper_Factory(searchRestaurantDataMapperProvider);
  }

  public static SearchRestaurantsPageDataMapper newInstance(
      SearchRestaurantDataMapper searchRestaurantDataMapper) {
    return new SearchRestaurantsPageDataMapper(searchRestaurantDataMapper);
  }
}
