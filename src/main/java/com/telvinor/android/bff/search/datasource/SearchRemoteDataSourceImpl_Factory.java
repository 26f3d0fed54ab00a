package com.telvinor.android.bff.search.datasource;

import com.telvinor.android.bff.search.mapper.OrderModeApiMapper;
import com.telvinor.android.bff.search.mapper.SearchPageApiMapper;
import com.telvinor.android.bff.search.mapper.SearchTypeApiMapper;
import com.telvinor.android.bff.search.service.SearchService;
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
public final class SearchRemoteDataSourceImpl_Factory implements Factory<SearchRemoteDataSourceImpl> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SearchPageApiMapper> restaurantsPageApiMapperProvider;

  private final Provider<SearchTypeApiMapper> searchSelectTypeApiMapperProvider;

  private final Provider<OrderModeApiMapper> orderModeApiMapperProvider;

  public SearchRemoteDataSourceImpl_Factory(Provider<SearchService> searchServiceProvider,
      Provider<SearchPageApiMapper> restaurantsPageApiMapperProvider,
      Provider<SearchTypeApiMapper> searchSelectTypeApiMapperProvider,
      Provider<OrderModeApiMapper> orderModeApiMapperProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.restaurantsPageApiMapperProvider = restaurantsPageApiMapperProvider;
    this.searchSelectTypeApiMapperProvider = searchSelectTypeApiMapperProvider;
    this.orderModeApiMapperProvider = orderModeApiMapperProvider;
  }

  @Override
  public SearchRemoteDataSourceImpl get() {
    return newInstance(searchServiceProvider.get(), restaurantsPageApiMapperProvider.get(), searchSelectTypeApiMapperProvider.get(), orderModeApiMapperProvider.get());
  }

  public static SearchRemoteDataSourceImpl_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<SearchPageApiMapper> restaurantsPageApiMapperProvider,
      Provider<SearchTypeApiMapper> searchSelectTypeApiMapperProvider,
      Provider<OrderModeApiMapper> orderModeApiMapperProvider) {
    return new SearchRemoteDataSourceImpl_Factory(searchServiceProvider, restaurantsPageApiMapperProvider, searchSelectTypeApiMapperProvider, orderModeApiMapperProvider);
  }

  public static SearchRemoteDataSourceImpl newInstance(SearchService searchService,
      SearchPageApiMapper restaurantsPageApiMapper, SearchTypeApiMapper searchSelectTypeApiMapper,
      OrderModeApiMapper orderModeApiMapper) {
    return new SearchRemoteDataSourceImpl(searchService, restaurantsPageApiMapper, searchSelectTypeApiMapper, orderModeApiMapper);
  }
}
