package app.grocery.viewmodel;

import app.menu.display.MenuRennoRio;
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
public final class MenuDisplayItemsMerger_Factory implements Factory<MenuDisplayItemsMerger> {
  private final Provider<MenuRennoRio> displayItemsMapperProvider;

  public MenuDisplayItemsMerger_Factory(Provider<MenuRennoRio> displayItemsMapperProvider) {
    this.displayItemsMapperProvider = displayItemsMapperProvider;
  }

  @Override
  public MenuDisplayItemsMerger get() {
    return newInstance(displayItemsMapperProvider.get());
  }

  public static MenuDisplayItemsMerger_Factory create(
      Provider<MenuRennoRio> displayItemsMapperProvider) {
    return new MenuDisplayItemsMerger_Factory(displayItemsMapperProvider);
  }

  public static MenuDisplayItemsMerger newInstance(MenuRennoRio displayItemsMapper) {
    return new MenuDisplayItemsMerger(displayItemsMapper);
  }
}
