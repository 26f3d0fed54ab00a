package com.telvinor.android.repositories.tipping.mapper;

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
public final class TippingPlacePaymentMapper_Factory implements Factory<TippingPlacePaymentMapper> {
  @Override
  public TippingPlacePaymentMapper get() {
    return newInstance();
  }

  public static TippingPlacePaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingPlacePaymentMapper newInstance() {
    return new TippingPlacePaymentMapper();
  }

  private static final class InstanceHolder {
    static final TippingPlacePaymentMapper_Factory INSTANCE = new TippingPlacePaymentMapper_Factory();
  }
}
