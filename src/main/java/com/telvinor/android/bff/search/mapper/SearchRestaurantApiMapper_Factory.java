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
public final class SearchRestaurantApiMapper_Factory implements Factory<SearchRestaurantApiMapper> {
  private final Provider<CuisineApiMapper> cuisineApiMapperProvider;

  private final Provider<EtaApiMapper> etaApiMapperProvider;

  public SearchRestaurantApiMapper_Factory(Provider<CuisineApiMapper> cuisineApiMapperProvider,
      Provider<EtaApiMapper> etaApiMapperProvider) {
    this.cuisineApiMapperProvider = cuisineApiMapperProvider;
    this.etaApiMapperProvider = etaApiMapperProvider;
  }

  @Override
  public SearchRestaurantApiMapper get() {
    return newInstance(cuisineApiMapperProvider.get(), etaApiMapperProvider.get());
  }

  public static SearchRestaurantApiMapper_Factory create(
      Provider<CuisineApiMapper> cuisineApiMapperProvider,
      Provider<EtaApiMapper> etaApiMapperProvider) {
    return new SearchRestaurantApiMapper_Factory(cuisineApiMapperProvider, etaApiMapperProvider);
  }

  public static SearchRestaurantApiMapper newInstance(CuisineApiMapper cuisineApiMapper,
      EtaApiMapper etaApiMapper) {
    return new SearchRestaurantApiMapper(cuisineApiMapper, etaApiMapper);
  }
}
