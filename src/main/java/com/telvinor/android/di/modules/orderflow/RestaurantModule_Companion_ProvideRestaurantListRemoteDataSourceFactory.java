package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory implements Factory<RestaurantListRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<RestaurantListItemLegacyConverter> converterProvider;

  public RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory(
      Provider<RequestHelper> requestHelperProvider,
      Provider<RestaurantListItemLegacyConverter> converterProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RestaurantListRemoteDataSource get() {
    return provideRestaurantListRemoteDataSource(requestHelperProvider.get(), converterProvider.get());
  }

  public static RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory create(
      Provider<RequestHelper> requestHelperProvider,
      Provider<RestaurantListItemLegacyConverter> converterProvider) {
    return new RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory(requestHelperProvider, converterProvider);
  }

  public static RestaurantListRemoteDataSource provideRestaurantListRemoteDataSource(
      RequestHelper requestHelper, RestaurantListItemLegacyConverter converter) {
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantListRemoteDataSource(requestHelper, converter));
  }
}
