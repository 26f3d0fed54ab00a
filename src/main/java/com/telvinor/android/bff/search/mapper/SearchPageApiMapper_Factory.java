package com.telvinor.android.bff.search.mapper;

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
public final class SearchPageApiMapper_Factory implements Factory<SearchPageApiMapper> {
  private final Provider<SearchRestaurantApiMapper> searchRestaurantApiMapperProvider;

  private final Provider<DishApiMapper> dishApiMapperProvider;

  public SearchPageApiMapper_Factory(
      Provider<SearchRestaurantApiMapper> searchRestaurantApiMapperProvider,
      Provider<DishApiMapper> dishApiMapperProvider) {
    this.searchRestaurantApiMapperProvider = searchRestaurantApiMapperProvider;
    this.dishApiMapperProvider = dishApiMapperProvider;
  }

  @Override
  public SearchPageApiMapper get() {
    return newInstance(searchRestaurantApiMapperProvider.get(), dishApiMapperProvider.get());
  }

  public static SearchPageApiMapper_Factory create(
      Provider<SearchRestaurantApiMapper> searchRestaurantApiMapperProvider,
      Provider<DishApiMapper> dishApiMapperProvider) {
    return new SearchPageApiMapper_Factory(searchRestaurantApiMapperProvider, dishApiMapperProvider);
  }

  public static SearchPageApiMapper newInstance(SearchRestaurantApiMapper searchRestaurantApiMapper,
      DishApiMapper dishApiMapper) {
    return new SearchPageApiMapper(searchRestaurantApiMapper, dishApiMapper);
  }
}
