package com.telvinor.android.usecase;

import com.telvinor.android.repositories.order.CurrentOrdersRepository;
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
public final class ClearCurrentOrder_Factory implements Factory<ClearCurrentOrder> {
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  public ClearCurrentOrder_Factory(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public ClearCurrentOrder get() {
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  public static ClearCurrentOrder_Factory create(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new ClearCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  public static ClearCurrentOrder newInstance(CurrentOrdersRepository currentOrdersRepository) {
    return new ClearCurrentOrder(currentOrdersRepository);
  }
}
