package com.telvinor.android.checkout.overview.uimapper;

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
public final class PaymentStatusUiMapper_Factory implements Factory<PaymentStatusUiMapper> {
  @Override
  public PaymentStatusUiMapper get() {
    return newInstance();
  }

  public static PaymentStatusUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusUiMapper newInstance() {
    return new PaymentStatusUiMapper();
  }

  private static final class InstanceHolder {
    static final PaymentStatusUiMapper_Factory INSTANCE = new PaymentStatusUiMapper_Factory();
  }
}
