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
public final class SubPaymentApiMapper_Factory implements Factory<SubPaymentApiMapper> {
  @Override
  public SubPaymentApiMapper get() {
    return newInstance();
  }

  public static SubPaymentApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubPaymentApiMapper newInstance() {
    return new SubPaymentApiMapper();
  }

  private static final class InstanceHolder {
    static final SubPaymentApiMapper_Factory INSTANCE = new SubPaymentApiMapper_Factory();
  }
}
