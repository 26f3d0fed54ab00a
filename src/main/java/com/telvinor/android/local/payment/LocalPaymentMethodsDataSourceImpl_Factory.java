package com.telvinor.android.local.payment;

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
public final class LocalPaymentMethodsDataSourceImpl_Factory implements Factory<LocalPaymentMethodsDataSourceImpl> {
  @Override
  public LocalPaymentMethodsDataSourceImpl get() {
    return newInstance();
  }

  public static LocalPaymentMethodsDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalPaymentMethodsDataSourceImpl newInstance() {
    return new LocalPaymentMethodsDataSourceImpl();
  }

  private static final class InstanceHolder {
    static final LocalPaymentMethodsDataSourceImpl_Factory INSTANCE = new LocalPaymentMethodsDataSourceImpl_Factory();
  }
}
