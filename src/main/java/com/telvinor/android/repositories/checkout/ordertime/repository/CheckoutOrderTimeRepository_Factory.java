package com.telvinor.android.repositories.checkout.ordertime.repository;

import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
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
public final class CheckoutOrderTimeRepository_Factory implements Factory<CheckoutOrderTimeRepository> {
  private final Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

  public CheckoutOrderTimeRepository_Factory(
      Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider) {
    this.checkoutOrderTimeLocalDataSourceProvider = checkoutOrderTimeLocalDataSourceProvider;
  }

  @Override
  public CheckoutOrderTimeRepository get() {
    return newInstance(checkoutOrderTimeLocalDataSourceProvider.get());
  }

  public static CheckoutOrderTimeRepository_Factory create(
      Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider) {
    return new CheckoutOrderTimeRepository_Factory(checkoutOrderTimeLocalDataSourceProvider);
  }

  public static CheckoutOrderTimeRepository newInstance(
      CheckoutOrderTimeLocalDataSource checkoutOrderTimeLocalDataSource) {
    return new CheckoutOrderTimeRepository(checkoutOrderTimeLocalDataSource);
  }
}
