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
public final class UpdateBasketSubstitutionPreferenceUseCase_Factory implements Factory<UpdateBasketSubstitutionPreferenceUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public UpdateBasketSubstitutionPreferenceUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public UpdateBasketSubstitutionPreferenceUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static UpdateBasketSubstitutionPreferenceUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new UpdateBasketSubstitutionPreferenceUseCase_Factory(basketRepositoryProvider);
  }

  public static UpdateBasketSubstitutionPreferenceUseCase newInstance(
      BasketRepository basketRepository) {
    return new UpdateBasketSubstitutionPreferenceUseCase(basketRepository);
  }
}
