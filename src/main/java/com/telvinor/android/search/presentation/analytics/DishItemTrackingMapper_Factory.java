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
public final class DishItemTrackingMapper_Factory implements Factory<DishItemTrackingMapper> {
  @Override
  public DishItemTrackingMapper get() {
    return newInstance();
  }

  public static DishItemTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DishItemTrackingMapper newInstance() {
    return new DishItemTrackingMapper();
  }

  private static final class InstanceHolder {
    static final DishItemTrackingMapper_Factory INSTANCE = new DishItemTrackingMapper_Factory();
  }
}
