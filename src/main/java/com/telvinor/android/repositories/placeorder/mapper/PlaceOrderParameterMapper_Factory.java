package com.telvinor.android.repositories.placeorder.mapper;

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
public final class PlaceOrderParameterMapper_Factory implements Factory<PlaceOrderParameterMapper> {
  @Override
  public PlaceOrderParameterMapper get() {
    return newInstance();
  }

  public static PlaceOrderParameterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceOrderParameterMapper newInstance() {
    return new PlaceOrderParameterMapper();
  }

  private static final class InstanceHolder {
    static final PlaceOrderParameterMapper_Factory INSTANCE = new PlaceOrderParameterMapper_Factory();
  }
}
