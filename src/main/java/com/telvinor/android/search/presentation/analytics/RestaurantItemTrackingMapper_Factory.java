package com.telvinor.android.search.presentation.analytics;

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
public final class RestaurantItemTrackingMapper_Factory implements Factory<RestaurantItemTrackingMapper> {
  @Override
  public RestaurantItemTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantItemTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantItemTrackingMapper newInstance() {
    return new RestaurantItemTrackingMapper();
  }

  private static final class InstanceHolder {
    static final RestaurantItemTrackingMapper_Factory INSTANCE = new RestaurantItemTrackingMapper_Factory();
  }
}
