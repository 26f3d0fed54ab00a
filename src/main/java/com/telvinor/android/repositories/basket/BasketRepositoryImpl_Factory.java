package com.telvinor.android.repositories.basket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class BasketRepositoryImpl_Factory implements Factory<BasketRepositoryImpl> {
  private final Provider<BasketDataSource> basketDataSourceProvider;

  public BasketRepositoryImpl_Factory(Provider<BasketDataSource> basketDataSourceProvider) {
    this.basketDataSourceProvider = basketDataSourceProvider;
  }

  @Override
  public BasketRepositoryImpl get() {
    return newInstance(basketDataSourceProvider.get());
  }

  public static BasketRepositoryImpl_Factory create(
      Provider<BasketDataSource> basketDataSourceProvider) {
    return new BasketRepositoryImpl_Factory(basketDataSourceProvider);
  }

  public static BasketRepositoryImpl newInstance(BasketDataSource basketDataSource) {
    return new BasketRepositoryImpl(basketDataSource);
  }
}
