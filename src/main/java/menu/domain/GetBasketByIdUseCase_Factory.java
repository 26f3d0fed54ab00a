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
public final class GetBasketByIdUseCase_Factory implements Factory<GetBasketByIdUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetBasketByIdUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetBasketByIdUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static GetBasketByIdUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new GetBasketByIdUseCase_Factory(basketRepositoryProvider);
  }

  public static GetBasketByIdUseCase newInstance(BasketRepository basketRepository) {
    return new GetBasketByIdUseCase(basketRepository);
  }
}
