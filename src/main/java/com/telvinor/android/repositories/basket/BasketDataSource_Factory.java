package com.telvinor.android.repositories.basket;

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
public final class BasketDataSource_Factory implements Factory<BasketDataSource> {
  @Override
  public BasketDataSource get() {
    return newInstance();
  }

  public static BasketDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketDataSource newInstance() {
    return new BasketDataSource();
  }

  private static final class InstanceHolder {
    static final BasketDataSource_Factory INSTANCE = new BasketDataSource_Factory();
  }
}
