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
public final class SetCurrentOrder_Factory implements Factory<SetCurrentOrder> {
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  public SetCurrentOrder_Factory(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public SetCurrentOrder get() {
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  public static SetCurrentOrder_Factory create(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new SetCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  public static SetCurrentOrder newInstance(CurrentOrdersRepository currentOrdersRepository) {
    return new SetCurrentOrder(currentOrdersRepository);
  }
}
