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
public final class SubPaymentDataMapper_Factory implements Factory<SubPaymentDataMapper> {
  @Override
  public SubPaymentDataMapper get() {
    return newInstance();
  }

  public static SubPaymentDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubPaymentDataMapper newInstance() {
    return new SubPaymentDataMapper();
  }

  private static final class InstanceHolder {
    static final SubPaymentDataMapper_Factory INSTANCE = new SubPaymentDataMapper_Factory();
  }
}
