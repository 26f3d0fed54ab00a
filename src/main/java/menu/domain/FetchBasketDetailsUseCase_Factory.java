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
public final class FetchBasketDetailsUseCase_Factory implements Factory<FetchBasketDetailsUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public FetchBasketDetailsUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public FetchBasketDetailsUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static FetchBasketDetailsUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new FetchBasketDetailsUseCase_Factory(basketRepositoryProvider);
  }

  public static FetchBasketDetailsUseCase newInstance(BasketRepository basketRepository) {
    return new FetchBasketDetailsUseCase(basketRepository);
  }
}
