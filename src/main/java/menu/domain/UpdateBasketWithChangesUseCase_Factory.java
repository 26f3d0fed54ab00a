package menu.domain;

import app.menu.mapper.DisplayItemMapper;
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
public final class UpdateBasketWithChangesUseCase_Factory implements Factory<UpdateBasketWithChangesUseCase> {
  private final Provider<DisplayItemMapper> basketChangesMapperProvider;

  private final Provider<UpdateBasketUseCase> updateBasketUseCaseProvider;

  public UpdateBasketWithChangesUseCase_Factory(
      Provider<DisplayItemMapper> basketChangesMapperProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider) {
    this.basketChangesMapperProvider = basketChangesMapperProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
  }

  @Override
  public UpdateBasketWithChangesUseCase get() {
    return newInstance(basketChangesMapperProvider.get(), updateBasketUseCaseProvider.get());
  }

  public static UpdateBasketWithChangesUseCase_Factory create(
      Provider<DisplayItemMapper> basketChangesMapperProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider) {
    return new UpdateBasketWithChangesUseCase_Factory(basketChangesMapperProvider, updateBasketUseCaseProvider);
  }

  public static UpdateBasketWithChangesUseCase newInstance(DisplayItemMapper basketChangesMapper,
      UpdateBasketUseCase updateBasketUseCase) {
    return new UpdateBasketWithChangesUseCase(basketChangesMapper, updateBasketUseCase);
  }
}
