package com.telvinor.android.core.tipping.mapper;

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
public final class TippingPaymentMethodUiMapper_Factory implements Factory<TippingPaymentMethodUiMapper> {
  @Override
  public TippingPaymentMethodUiMapper get() {
    return newInstance();
  }

  public static TippingPaymentMethodUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingPaymentMethodUiMapper newInstance() {
    return new TippingPaymentMethodUiMapper();
  }

  private static final class InstanceHolder {
    static final TippingPaymentMethodUiMapper_Factory INSTANCE = new TippingPaymentMethodUiMapper_Factory();
  }
}
