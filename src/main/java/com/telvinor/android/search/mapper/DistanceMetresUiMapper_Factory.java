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
public final class DistanceMetresUiMapper_Factory implements Factory<DistanceMetresUiMapper> {
  @Override
  public DistanceMetresUiMapper get() {
    return newInstance();
  }

  public static DistanceMetresUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceMetresUiMapper newInstance() {
    return new DistanceMetresUiMapper();
  }

  private static final class InstanceHolder {
    static final DistanceMetresUiMapper_Factory INSTANCE = new DistanceMetresUiMapper_Factory();
  }
}
