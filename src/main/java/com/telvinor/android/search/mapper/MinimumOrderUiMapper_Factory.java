package com.telvinor.android.search.mapper;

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
public final class MinimumOrderUiMapper_Factory implements Factory<MinimumOrderUiMapper> {
  @Override
  public MinimumOrderUiMapper get() {
    return newInstance();
  }

  public static MinimumOrderUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinimumOrderUiMapper newInstance() {
    return new MinimumOrderUiMapper();
  }

  private static final class InstanceHolder {
    static final MinimumOrderUiMapper_Factory INSTANCE = new MinimumOrderUiMapper_Factory();
  }
}
