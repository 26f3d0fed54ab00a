package com.telvinor.android.checkout.paymentmethod.uimapper;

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
public final class PaymentMethodCardUiMapper_Factory implements Factory<PaymentMethodCardUiMapper> {
  @Override
  public PaymentMethodCardUiMapper get() {
    return newInstance();
  }

  public static PaymentMethodCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodCardUiMapper newInstance() {
    return new PaymentMethodCardUiMapper();
  }

  private static final class InstanceHolder {
    static final PaymentMethodCardUiMapper_Factory INSTANCE = new PaymentMethodCardUiMapper_Factory();
  }
}
