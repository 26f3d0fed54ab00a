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
public final class GetLatestBasketUseCase_Factory implements Factory<GetLatestBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetLatestBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetLatestBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static GetLatestBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new GetLatestBasketUseCase_Factory(basketRepositoryProvider);
  }

  public static GetLatestBasketUseCase newInstance(BasketRepository basketRepository) {
    return new GetLatestBasketUseCase(basketRepository);
  }
}
