package com.telvinor.android.repositories.restaurant;

import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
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
public final class RestaurantListRepositoryImpl_Factory implements Factory<RestaurantListRepositoryImpl> {
  private final Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider;

  private final Provider<RestaurantListLocalDataSource> localDataSourceProvider;

  private final Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider;

  public RestaurantListRepositoryImpl_Factory(
      Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider,
      Provider<RestaurantListLocalDataSource> localDataSourceProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.menuHeaderUrlLocalDataSourceProvider = menuHeaderUrlLocalDataSourceProvider;
  }

  @Override
  public RestaurantListRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), menuHeaderUrlLocalDataSourceProvider.get());
  }

  public static RestaurantListRepositoryImpl_Factory create(
      Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider,
      Provider<RestaurantListLocalDataSource> localDataSourceProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider) {
    return new RestaurantListRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, menuHeaderUrlLocalDataSourceProvider);
  }

  public static RestaurantListRepositoryImpl newInstance(
      RestaurantListRemoteDataSource remoteDataSource,
      RestaurantListLocalDataSource localDataSource,
      MenuHeaderUrlLocalDataSource menuHeaderUrlLocalDataSource) {
    return new RestaurantListRepositoryImpl(remoteDataSource, localDataSource, menuHeaderUrlLocalDataSource);
  }
}
