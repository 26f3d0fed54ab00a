package menu.domain;

import app.menu.flags.MenuDishShowcaseApiToggle;
import app.menu.repository.RecommendationsRepository;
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
public final class GetDishesUseCase_Factory implements Factory<GetDishesUseCase> {
  private final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  private final Provider<ShowDishesUseCase> showDishesUseCaseProvider;

  private final Provider<MenuDishShowcaseApiToggle> menuDishShowcaseApiFeatureProvider;

  public GetDishesUseCase_Factory(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<ShowDishesUseCase> showDishesUseCaseProvider,
      Provider<MenuDishShowcaseApiToggle> menuDishShowcaseApiFeatureProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.showDishesUseCaseProvider = showDishesUseCaseProvider;
    this.menuDishShowcaseApiFeatureProvider = menuDishShowcaseApiFeatureProvider;
  }

  @Override
  public GetDishesUseCase get() {
    return newInstance(recommendationsRepositoryProvider.get(), showDishesUseCaseProvider.get(), menuDishShowcaseApiFeatureProvider.get());
  }

  public static GetDishesUseCase_Factory create(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<ShowDishesUseCase> showDishesUseCaseProvider,
      Provider<MenuDishShowcaseApiToggle> menuDishShowcaseApiFeatureProvider) {
    return new GetDishesUseCase_Factory(recommendationsRepositoryProvider, showDishesUseCaseProvider, menuDishShowcaseApiFeatureProvider);
  }

  public static GetDishesUseCase newInstance(RecommendationsRepository recommendationsRepository,
      ShowDishesUseCase showDishesUseCase, MenuDishShowcaseApiToggle menuDishShowcaseApiFeature) {
    return new GetDishesUseCase(recommendationsRepository, showDishesUseCase, menuDishShowcaseApiFeature);
  }
}
