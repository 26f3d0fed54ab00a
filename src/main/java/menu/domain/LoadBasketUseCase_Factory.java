package menu.domain;

import app.basket4.BasketRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class LoadBasketUseCase_Factory implements Factory<LoadBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public LoadBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public LoadBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static LoadBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new LoadBasketUseCase_Factory(basketRepositoryProvider);
  }

  public static LoadBasketUseCase newInstance(BasketRepository basketRepository) {
    return new LoadBasketUseCase(basketRepository);
  }
}
