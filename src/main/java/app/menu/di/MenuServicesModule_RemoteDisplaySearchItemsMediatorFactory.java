package app.menu.di;

import app.menu.display.MenuRennoRio;
import app.menu.flags.MenuSearchMultilingualToggle;
import app.menu.repository.MenuSearchRepository;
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
public final class MenuServicesModule_RemoteDisplaySearchItemsMediatorFactory implements Factory<SearchItemsMediator> {
  private final Provider<MenuRennoRio> displayItemsMapperProvider;

  private final Provider<MenuSearchRepository> repositoryProvider;

  private final Provider<MenuSearchMultilingualToggle> menuSearchMultilingualFeatureProvider;

  public MenuServicesModule_RemoteDisplaySearchItemsMediatorFactory(
      Provider<MenuRennoRio> displayItemsMapperProvider,
      Provider<MenuSearchRepository> repositoryProvider,
      Provider<MenuSearchMultilingualToggle> menuSearchMultilingualFeatureProvider) {
    this.displayItemsMapperProvider = displayItemsMapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.menuSearchMultilingualFeatureProvider = menuSearchMultilingualFeatureProvider;
  }

  @Override
  public SearchItemsMediator get() {
    return remoteDisplaySearchItemsMediator(displayItemsMapperProvider.get(), repositoryProvider.get(), menuSearchMultilingualFeatureProvider.get());
  }

  public static MenuServicesModule_RemoteDisplaySearchItemsMediatorFactory create(
      Provider<MenuRennoRio> displayItemsMapperProvider,
      Provider<MenuSearchRepository> repositoryProvider,
      Provider<MenuSearchMultilingualToggle> menuSearchMultilingualFeatureProvider) {
    return new MenuServicesModule_RemoteDisplaySearchItemsMediatorFactory(displayItemsMapperProvider, repositoryProvider, menuSearchMultilingualFeatureProvider);
  }

  public static SearchItemsMediator remoteDisplaySearchItemsMediator(
      MenuRennoRio displayItemsMapper, MenuSearchRepository repository,
      MenuSearchMultilingualToggle menuSearchMultilingualFeature) {
    return Preconditions.checkNotNullFromProvides(MenuServicesModule.INSTANCE.remoteDisplaySearchItemsMediator(displayItemsMapper, repository, menuSearchMultilingualFeature));
  }
}
