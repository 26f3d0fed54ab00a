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
public final class PaymentsOrderModeDataMapper_Factory implements Factory<PaymentsOrderModeDataMapper> {
  @Override
  public PaymentsOrderModeDataMapper get() {
    return newInstance();
  }

  public static PaymentsOrderModeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsOrderModeDataMapper newInstance() {
    return new PaymentsOrderModeDataMapper();
  }

  private static final class InstanceHolder {
    static final PaymentsOrderModeDataMapper_Factory INSTANCE = new PaymentsOrderModeDataMapper_Factory();
  }
}
