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
public final class ParticipantBasketLoader_Factory implements Factory<ParticipantBasketLoader> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public ParticipantBasketLoader_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public ParticipantBasketLoader get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static ParticipantBasketLoader_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new ParticipantBasketLoader_Factory(basketRepositoryProvider);
  }

  public static ParticipantBasketLoader newInstance(BasketRepository basketRepository) {
    return new ParticipantBasketLoader(basketRepository);
  }
}
