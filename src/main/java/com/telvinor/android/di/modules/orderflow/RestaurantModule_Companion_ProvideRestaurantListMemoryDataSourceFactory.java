package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory implements Factory<RestaurantListLocalDataSource> {
  @Override
  public RestaurantListLocalDataSource get() {
    return provideRestaurantListMemoryDataSource();
  }

  public static RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantListLocalDataSource provideRestaurantListMemoryDataSource() {
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantListMemoryDataSource());
  }

  private static final class InstanceHolder {
    static final RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory INSTANCE = new RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory();
  }
}
