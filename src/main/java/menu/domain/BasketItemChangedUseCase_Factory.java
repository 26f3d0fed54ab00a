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
public final class BasketItemChangedUseCase_Factory implements Factory<BasketItemChangedUseCase> {
  private final Provider<DisplayItemMapper> basketChangesMapperProvider;

  public BasketItemChangedUseCase_Factory(Provider<DisplayItemMapper> basketChangesMapperProvider) {
    this.basketChangesMapperProvider = basketChangesMapperProvider;
  }

  @Override
  public BasketItemChangedUseCase get() {
    return newInstance(basketChangesMapperProvider.get());
  }

  public static BasketItemChangedUseCase_Factory create(
      Provider<DisplayItemMapper> basketChangesMapperProvider) {
    return new BasketItemChangedUseCase_Factory(basketChangesMapperProvider);
  }

  public static BasketItemChangedUseCase newInstance(DisplayItemMapper basketChangesMapper) {
    return new BasketItemChangedUseCase(basketChangesMapper);
  }
}
