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
public final class SearchRestaurantDataMapper_Factory implements Factory<SearchRestaurantDataMapper> {
  private final Provider<CuisineDataMapper> cuisineDataMapperProvider;

  private final Provider<RestaurantStatusDataMapper> restaurantStatusDataMapperProvider;

  private final Provider<EtaDataMapper> etaDataMapperProvider;

  public SearchRestaurantDataMapper_Factory(Provider<CuisineDataMapper> cuisineDataMapperProvider,
      Provider<RestaurantStatusDataMapper> restaurantStatusDataMapperProvider,
      Provider<EtaDataMapper> etaDataMapperProvider) {
    this.cuisineDataMapperProvider = cuisineDataMapperProvider;
    this.restaurantStatusDataMapperProvider = restaurantStatusDataMapperProvider;
    this.etaDataMapperProvider = etaDataMapperProvider;
  }

  @Override
  public SearchRestaurantDataMapper get() {
    return newInstance(cuisineDataMapperProvider.get(), restaurantStatusDataMapperProvider.get(), etaDataMapperProvider.get());
  }

  public static SearchRestaurantDataMapper_Factory create(
      Provider<CuisineDataMapper> cuisineDataMapperProvider,
      Provider<RestaurantStatusDataMapper> restaurantStatusDataMapperProvider,
      Provider<EtaDataMapper> etaDataMapperProvider) {
    return new SearchRestaurantDataMapper_Factory(cuisineDataMapperProvider, restaurantStatusDataMapperProvider, etaDataMapperProvider);
  }

  public static SearchRestaurantDataMapper newInstance(CuisineDataMapper cuisineDataMapper,
      RestaurantStatusDataMapper restaurantStatusDataMapper, EtaDataMapper etaDataMapper) {
    return new SearchRestaurantDataMapper(cuisineDataMapper, restaurantStatusDataMapper, etaDataMapper);
  }
}
