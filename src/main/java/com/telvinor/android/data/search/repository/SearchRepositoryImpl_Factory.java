package com.telvinor.android.data.search.repository;

import com.telvinor.android.data.ordermode.mapper.OrderModeDataMapper;
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource;
import com.telvinor.android.data.search.mapper.DishesPageDataMapper;
import com.telvinor.android.data.search.mapper.SearchRestaurantsPageDataMapper;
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
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  private final Provider<SearchRestaurantsPageDataMapper> searchRestaurantsPageDataMapperProvider;

  private final Provider<DishesPageDataMapper> dishesPageDataMapperProvider;

  private final Provider<OrderModeDataMapper> orderModeDataMapperProvider;

  public SearchRepositoryImpl_Factory(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider,
      Provider<SearchRestaurantsPageDataMapper> searchRestaurantsPageDataMapperProvider,
      Provider<DishesPageDataMapper> dishesPageDataMapperProvider,
      Provider<OrderModeDataMapper> orderModeDataMapperProvider) {
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
    this.searchRestaurantsPageDataMapperProvider = searchRestaurantsPageDataMapperProvider;
    this.dishesPageDataMapperProvider = dishesPageDataMapperProvider;
    this.orderModeDataMapperProvider = orderModeDataMapperProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    return newInstance(searchRemoteDataSourceProvider.get(), searchRestaurantsPageDataMapperProvider.get(), dishesPageDataMapperProvider.get(), orderModeDataMapperProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider,
      Provider<SearchRestaurantsPageDataMapper> searchRestaurantsPageDataMapperProvider,
      Provider<DishesPageDataMapper> dishesPageDataMapperProvider,
      Provider<OrderModeDataMapper> orderModeDataMapperProvider) {
    return new SearchRepositoryImpl_Factory(searchRemoteDataSourceProvider, searchRestaurantsPageDataMapperProvider, dishesPageDataMapperProvider, orderModeDataMapperProvider);
  }

  public static SearchRepositoryImpl newInstance(SearchRemoteDataSource searchRemoteDataSource,
      SearchRestaurantsPageDataMapper searchRestaurantsPageDataMapper,
      DishesPageDataMapper dishesPageDataMapper, OrderModeDataMapper orderModeDataMapper) {
    return new SearchRepositoryImpl(searchRemoteDataSource, searchRestaurantsPageDataMapper, dishesPageDataMapper, orderModeDataMapper);
  }
}
