package com.telvinor.android.repositories.checkout.ordertime.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class CheckoutOrderTimeLocalDataSource_Factory implements Factory<CheckoutOrderTimeLocalDataSource> {
  @Override
  public CheckoutOrderTimeLocalDataSource get() {
    return newInstance();
  }

  public static CheckoutOrderTimeLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutOrderTimeLocalDataSource newInstance() {
    return new CheckoutOrderTimeLocalDataSource();
  }

  private static final class InstanceHolder {
    static final CheckoutOrderTimeLocalDataSource_Factory INSTANCE = new CheckoutOrderTimeLocalDataSource_Factory();
  }
}
