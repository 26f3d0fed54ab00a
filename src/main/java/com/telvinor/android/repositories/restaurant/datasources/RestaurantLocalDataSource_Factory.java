package com.telvinor.android.repositories.restaurant.datasources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class RestaurantLocalDataSource_Factory implements Factory<RestaurantLocalDataSource> {
  @Override
  public RestaurantLocalDataSource get() {
    return newInstance();
  }

  public static RestaurantLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantLocalDataSource newInstance() {
    return new RestaurantLocalDataSource();
  }

  private static final class InstanceHolder {
    static final RestaurantLocalDataSource_Factory INSTANCE = new RestaurantLocalDataSource_Factory();
  }
}
