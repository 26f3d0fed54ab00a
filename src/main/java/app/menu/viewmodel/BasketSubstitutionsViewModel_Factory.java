package app.menu.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import app.menu.ui.factory.ItemSubstitutionsUiModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.domain.SubstitutionStateMapper;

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
public final class BasketSubstitutionsViewModel_Factory {
  private final Provider<ItemSubstitutionsUiModelFactory> basketSubstitutionsUiModelFactoryProvider;

  private final Provider<SubstitutionStateMapper> confirmBasketSubstitutionsUseCaseProvider;

  public BasketSubstitutionsViewModel_Factory(
      Provider<ItemSubstitutionsUiModelFactory> basketSubstitutionsUiModelFactoryProvider,
      Provider<SubstitutionStateMapper> confirmBasketSubstitutionsUseCaseProvider) {
    this.basketSubstitutionsUiModelFactoryProvider = basketSubstitutionsUiModelFactoryProvider;
    this.confirmBasketSubstitutionsUseCaseProvider = confirmBasketSubstitutionsUseCaseProvider;
  }

  public BasketSubstitutionsViewModel get(BasketSubstitutionsParams basketSubstitutionsParams,
      SavedStateHandle savedStateHandle) {
    return newInstance(basketSubstitutionsUiModelFactoryProvider.get(), confirmBasketSubstitutionsUseCaseProvider.get(), basketSubstitutionsParams, savedStateHandle);
  }

  public static BasketSubstitutionsViewModel_Factory create(
      Provider<ItemSubstitutionsUiModelFactory> basketSubstitutionsUiModelFactoryProvider,
      Provider<SubstitutionStateMapper> confirmBasketSubstitutionsUseCaseProvider) {
    return new BasketSubstitutionsViewModel_Factory(basketSubstitutionsUiModelFactoryProvider, confirmBasketSubstitutionsUseCaseProvider);
  }

  public static BasketSubstitutionsViewModel newInstance(
      ItemSubstitutionsUiModelFactory basketSubstitutionsUiModelFactory,
      SubstitutionStateMapper confirmBasketSubstitutionsUseCase,
      BasketSubstitutionsParams basketSubstitutionsParams, SavedStateHandle savedStateHandle) {
    return new BasketSubstitutionsViewModel(basketSubstitutionsUiModelFactory, confirmBasketSubstitutionsUseCase, basketSubstitutionsParams, savedStateHandle);
  }
}
