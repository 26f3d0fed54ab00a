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
public final class GetBasket_Factory implements Factory<GetBasket> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetBasket_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetBasket get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static GetBasket_Factory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new GetBasket_Factory(basketRepositoryProvider);
  }

  public static GetBasket newInstance(BasketRepository basketRepository) {
    return new GetBasket(basketRepository);
  }
}
