package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper;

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
public final class PaymentMethodUiMapper_Factory implements Factory<PaymentMethodUiMapper> {
  @Override
  public PaymentMethodUiMapper get() {
    return newInstance();
  }

  public static PaymentMethodUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodUiMapper newInstance() {
    return new PaymentMethodUiMapper();
  }

  private static final class InstanceHolder {
    static final PaymentMethodUiMapper_Factory INSTANCE = new PaymentMethodUiMapper_Factory();
  }
}
