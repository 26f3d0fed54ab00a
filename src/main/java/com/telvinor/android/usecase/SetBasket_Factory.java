package com.telvinor.android.usecase;

import com.telvinor.android.repositories.basket.BasketRepository;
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
public final class SetBasket_Factory implements Factory<SetBasket> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public SetBasket_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public SetBasket get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static SetBasket_Factory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new SetBasket_Factory(basketRepositoryProvider);
  }

  public static SetBasket newInstance(BasketRepository basketRepository) {
    return new SetBasket(basketRepository);
  }
}
