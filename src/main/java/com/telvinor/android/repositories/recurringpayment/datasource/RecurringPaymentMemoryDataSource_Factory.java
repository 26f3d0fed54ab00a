package com.telvinor.android.repositories.recurringpayment.datasource;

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
public final class RecurringPaymentMemoryDataSource_Factory implements Factory<RecurringPaymentMemoryDataSource> {
  @Override
  public RecurringPaymentMemoryDataSource get() {
    return newInstance();
  }

  public static RecurringPaymentMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringPaymentMemoryDataSource newInstance() {
    return new RecurringPaymentMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final RecurringPaymentMemoryDataSource_Factory INSTANCE = new RecurringPaymentMemoryDataSource_Factory();
  }
}
