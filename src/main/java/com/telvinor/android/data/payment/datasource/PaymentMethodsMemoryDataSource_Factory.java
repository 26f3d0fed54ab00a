package com.telvinor.android.data.payment.datasource;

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
public final class PaymentMethodsMemoryDataSource_Factory implements Factory<PaymentMethodsMemoryDataSource> {
  @Override
  public PaymentMethodsMemoryDataSource get() {
    return newInstance();
  }

  public static PaymentMethodsMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodsMemoryDataSource newInstance() {
    return new PaymentMethodsMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final PaymentMethodsMemoryDataSource_Factory INSTANCE = new PaymentMethodsMemoryDataSource_Factory();
  }
}
