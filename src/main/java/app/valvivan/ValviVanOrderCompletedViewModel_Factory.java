package app.valvivan;

import app.valvivan.ui.GroupOrderBasketUiMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.domain.ClearBasketCacheUseCase;
import menu.domain.GetRestaurantInfoUseCase;
import menu.domain.RestaurantBasketUseCase;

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
public final class ValviVanOrderCompletedViewModel_Factory implements Factory<ValviVanOrderCompletedViewModel> {
  private final Provider<GroupOrderBasketUiMapper> valviVanParticipantOrderDetailsUiModelFactoryProvider;

  private final Provider<GetRestaurantInfoUseCase> getRestaurantInfoUseCaseProvider;

  private final Provider<ClearBasketCacheUseCase> clearParticipantBasketCacheUseCaseProvider;

  private final Provider<RestaurantBasketUseCase> updateParticipantStatusInGroupBasketUseCaseProvider;

  public ValviVanOrderCompletedViewModel_Factory(
      Provider<GroupOrderBasketUiMapper> valviVanParticipantOrderDetailsUiModelFactoryProvider,
      Provider<GetRestaurantInfoUseCase> getRestaurantInfoUseCaseProvider,
      Provider<ClearBasketCacheUseCase> clearParticipantBasketCacheUseCaseProvider,
      Provider<RestaurantBasketUseCase> updateParticipantStatusInGroupBasketUseCaseProvider) {
    this.valviVanParticipantOrderDetailsUiModelFactoryProvider = valviVanParticipantOrderDetailsUiModelFactoryProvider;
    this.getRestaurantInfoUseCaseProvider = getRestaurantInfoUseCaseProvider;
    this.clearParticipantBasketCacheUseCaseProvider = clearParticipantBasketCacheUseCaseProvider;
    this.updateParticipantStatusInGroupBasketUseCaseProvider = updateParticipantStatusInGroupBasketUseCaseProvider;
  }

  @Override
  public ValviVanOrderCompletedViewModel get() {
    return newInstance(valviVanParticipantOrderDetailsUiModelFactoryProvider.get(), getRestaurantInfoUseCaseProvider.get(), clearParticipantBasketCacheUseCaseProvider.get(), updateParticipantStatusInGroupBasketUseCaseProvider.get());
  }

  public static ValviVanOrderCompletedViewModel_Factory create(
      Provider<GroupOrderBasketUiMapper> valviVanParticipantOrderDetailsUiModelFactoryProvider,
      Provider<GetRestaurantInfoUseCase> getRestaurantInfoUseCaseProvider,
      Provider<ClearBasketCacheUseCase> clearParticipantBasketCacheUseCaseProvider,
      Provider<RestaurantBasketUseCase> updateParticipantStatusInGroupBasketUseCaseProvider) {
    return new ValviVanOrderCompletedViewModel_Factory(valviVanParticipantOrderDetailsUiModelFactoryProvider, getRestaurantInfoUseCaseProvider, clearParticipantBasketCacheUseCaseProvider, updateParticipantStatusInGroupBasketUseCaseProvider);
  }

  public static ValviVanOrderCompletedViewModel newInstance(
      GroupOrderBasketUiMapper valviVanParticipantOrderDetailsUiModelFactory,
      GetRestaurantInfoUseCase getRestaurantInfoUseCase,
      ClearBasketCacheUseCase clearParticipantBasketCacheUseCase,
      RestaurantBasketUseCase updateParticipantStatusInGroupBasketUseCase) {
    return new ValviVanOrderCompletedViewModel(valviVanParticipantOrderDetailsUiModelFactory, getRestaurantInfoUseCase, clearParticipantBasketCacheUseCase, updateParticipantStatusInGroupBasketUseCase);
  }
}
