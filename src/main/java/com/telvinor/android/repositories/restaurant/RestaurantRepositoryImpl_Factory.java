package com.telvinor.android.repositories.restaurant;

import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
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
public final class RestaurantRepositoryImpl_Factory implements Factory<RestaurantRepositoryImpl> {
  private final Provider<RestaurantRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ApplicationDatabase> databaseProvider;

  private final Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider;

  private final Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  private final Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

  private final Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;

  private final Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;

  public RestaurantRepositoryImpl_Factory(
      Provider<RestaurantRemoteDataSource> remoteDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider,
      Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider,
      Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider,
      Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.menuHeaderUrlLocalDataSourceProvider = menuHeaderUrlLocalDataSourceProvider;
    this.restaurantLocalDataSourceProvider = restaurantLocalDataSourceProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.deliveryAreaRemoteDataSourceProvider = deliveryAreaRemoteDataSourceProvider;
    this.deliveryAreaMemoryDataSourceProvider = deliveryAreaMemoryDataSourceProvider;
    this.deliveryAreaInfoMapperProvider = deliveryAreaInfoMapperProvider;
  }

  @Override
  public RestaurantRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), databaseProvider.get(), menuHeaderUrlLocalDataSourceProvider.get(), restaurantLocalDataSourceProvider.get(), featureToggleManagerProvider.get(), deliveryAreaRemoteDataSourceProvider.get(), deliveryAreaMemoryDataSourceProvider.get(), deliveryAreaInfoMapperProvider.get());
  }

  public static RestaurantRepositoryImpl_Factory create(
      Provider<RestaurantRemoteDataSource> remoteDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider,
      Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider,
      Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider,
      Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider) {
    return new RestaurantRepositoryImpl_Factory(remoteDataSourceProvider, databaseProvider, menuHeaderUrlLocalDataSourceProvider, restaurantLocalDataSourceProvider, featureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider, deliveryAreaMemoryDataSourceProvider, deliveryAreaInfoMapperProvider);
  }

  public static RestaurantRepositoryImpl newInstance(RestaurantRemoteDataSource remoteDataSource,
      ApplicationDatabase database, MenuHeaderUrlLocalDataSource menuHeaderUrlLocalDataSource,
      RestaurantLocalDataSource restaurantLocalDataSource,
      FeatureToggleManager featureToggleManager,
      DeliveryAreaRemoteDataSource deliveryAreaRemoteDataSource,
      DeliveryAreaMemoryDataSource deliveryAreaMemoryDataSource,
      DeliveryAreaInfoMapper deliveryAreaInfoMapper) {
    return new RestaurantRepositoryImpl(remoteDataSource, database, menuHeaderUrlLocalDataSource, restaurantLocalDataSource, featureToggleManager, deliveryAreaRemoteDataSource, deliveryAreaMemoryDataSource, deliveryAreaInfoMapper);
  }
}
