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
public final class PaymentStatusApiMapper_Factory implements Factory<PaymentStatusApiMapper> {
  @Override
  public PaymentStatusApiMapper get() {
    return newInstance();
  }

  public static PaymentStatusApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusApiMapper newInstance() {
    return new PaymentStatusApiMapper();
  }

  private static final class InstanceHolder {
    static final PaymentStatusApiMapper_Factory INSTANCE = new PaymentStatusApiMapper_Factory();
  }
}
