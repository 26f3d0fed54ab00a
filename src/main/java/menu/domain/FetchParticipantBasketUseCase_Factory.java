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
public final class FetchParticipantBasketUseCase_Factory implements Factory<FetchParticipantBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public FetchParticipantBasketUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public FetchParticipantBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static FetchParticipantBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new FetchParticipantBasketUseCase_Factory(basketRepositoryProvider);
  }

  public static FetchParticipantBasketUseCase newInstance(BasketRepository basketRepository) {
    return new FetchParticipantBasketUseCase(basketRepository);
  }
}
