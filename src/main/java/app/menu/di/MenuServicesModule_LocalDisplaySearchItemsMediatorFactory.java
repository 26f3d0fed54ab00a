package app.menu.di;

import app.menu.display.MenuRennoRio;
import app.menu.search.SearchItemsMediator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class MenuServicesModule_LocalDisplaySearchItemsMediatorFactory implements Factory<SearchItemsMediator> {
  private final Provider<MenuRennoRio> displayItemsMapperProvider;

  public MenuServicesModule_LocalDisplaySearchItemsMediatorFactory(
      Provider<MenuRennoRio> displayItemsMapperProvider) {
    this.displayItemsMapperProvider = displayItemsMapperProvider;
  }

  @Override
  public SearchItemsMediator get() {
    return localDisplaySearchItemsMediator(displayItemsMapperProvider.get());
  }

  public static MenuServicesModule_LocalDisplaySearchItemsMediatorFactory create(
      Provider<MenuRennoRio> displayItemsMapperProvider) {
    return new MenuServicesModule_LocalDisplaySearchItemsMediatorFactory(displayItemsMapperProvider);
  }

  public static SearchItemsMediator localDisplaySearchItemsMediator(
      MenuRennoRio displayItemsMapper) {
    return Preconditions.checkNotNullFromProvides(MenuServicesModule.INSTANCE.localDisplaySearchItemsMediator(displayItemsMapper));
  }
}
