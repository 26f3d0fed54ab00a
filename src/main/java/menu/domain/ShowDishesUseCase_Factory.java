package menu.domain;

import app.basket2.DomainDishItem;
import app.menu.display.DishItemMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import state.AppendableListState;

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
public final class ShowDishesUseCase_Factory implements Factory<ShowDishesUseCase> {
  private final Provider<AppendableListState<DomainDishItem>> dataProvider;

  private final Provider<DishItemMapper> displayDishItemsMapperProvider;

  public ShowDishesUseCase_Factory(Provider<AppendableListState<DomainDishItem>> dataProvider,
      Provider<DishItemMapper> displayDishItemsMapperProvider) {
    this.dataProvider = dataProvider;
    this.displayDishItemsMapperProvider = displayDishItemsMapperProvider;
  }

  @Override
  public ShowDishesUseCase get() {
    return newInstance(dataProvider.get(), displayDishItemsMapperProvider.get());
  }

  public static ShowDishesUseCase_Factory create(
      Provider<AppendableListState<DomainDishItem>> dataProvider,
      Provider<DishItemMapper> displayDishItemsMapperProvider) {
    return new ShowDishesUseCase_Factory(dataProvider, displayDishItemsMapperProvider);
  }

  public static ShowDishesUseCase newInstance(AppendableListState<DomainDishItem> dataProvider,
      DishItemMapper displayDishItemsMapper) {
    return new ShowDishesUseCase(dataProvider, displayDishItemsMapper);
  }
}
