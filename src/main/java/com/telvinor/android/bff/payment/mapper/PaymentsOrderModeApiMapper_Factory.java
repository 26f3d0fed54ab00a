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
public final class PaymentsOrderModeApiMapper_Factory implements Factory<PaymentsOrderModeApiMapper> {
  @Override
  public PaymentsOrderModeApiMapper get() {
    return newInstance();
  }

  public static PaymentsOrderModeApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsOrderModeApiMapper newInstance() {
    return new PaymentsOrderModeApiMapper();
  }

  private static final class InstanceHolder {
    static final PaymentsOrderModeApiMapper_Factory INSTANCE = new PaymentsOrderModeApiMapper_Factory();
  }
}
