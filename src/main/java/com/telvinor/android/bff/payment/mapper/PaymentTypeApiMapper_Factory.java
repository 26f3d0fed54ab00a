package com.telvinor.android.bff.payment.mapper;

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
public final class PaymentTypeApiMapper_Factory implements Factory<PaymentTypeApiMapper> {
  @Override
  public PaymentTypeApiMapper get() {
    return newInstance();
  }

  public static PaymentTypeApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentTypeApiMapper newInstance() {
    return new PaymentTypeApiMapper();
  }

  private static final class InstanceHolder {
    static final PaymentTypeApiMapper_Factory INSTANCE = new PaymentTypeApiMapper_Factory();
  }
}
