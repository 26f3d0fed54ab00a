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
public final class GetCurrentOrder_Factory implements Factory<GetCurrentOrder> {
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  public GetCurrentOrder_Factory(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public GetCurrentOrder get() {
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  public static GetCurrentOrder_Factory create(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new GetCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  public static GetCurrentOrder newInstance(CurrentOrdersRepository currentOrdersRepository) {
    return new GetCurrentOrder(currentOrdersRepository);
  }
}
