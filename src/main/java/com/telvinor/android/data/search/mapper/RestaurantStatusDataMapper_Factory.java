package com.telvinor.android.data.search.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RestaurantStatusDataMapper_Factory implements Factory<RestaurantStatusDataMapper> {
  @Override
  public RestaurantStatusDataMapper get() {
    return newInstance();
  }

  public static RestaurantStatusDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantStatusDataMapper newInstance() {
    return new RestaurantStatusDataMapper();
  }

  private static final class InstanceHolder {
    static final RestaurantStatusDataMapper_Factory INSTANCE = new RestaurantStatusDataMapper_Factory();
  }
}
