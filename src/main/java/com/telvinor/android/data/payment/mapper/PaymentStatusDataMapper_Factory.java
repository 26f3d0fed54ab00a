package com.telvinor.android.data.payment.mapper;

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
public final class PaymentStatusDataMapper_Factory implements Factory<PaymentStatusDataMapper> {
  @Override
  public PaymentStatusDataMapper get() {
    return newInstance();
  }

  public static PaymentStatusDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusDataMapper newInstance() {
    return new PaymentStatusDataMapper();
  }

  private static final class InstanceHolder {
    static final PaymentStatusDataMapper_Factory INSTANCE = new PaymentStatusDataMapper_Factory();
  }
}
