package app.menu.search;

import app.menu.flags.MenuRemoteItemSearchToggle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SearchItemsSelector_Factory implements Factory<SearchItemsSelector> {
  private final Provider<SearchItemsMediator> remoteDisplaySearchItemsMediatorProvider;

  private final Provider<SearchItemsMediator> localDisplaySearchItemsMediatorProvider;

  private final Provider<MenuRemoteItemSearchToggle> menuRemoteItemSearchFeatureProvider;

  public SearchItemsSelector_Factory(
      Provider<SearchItemsMediator> remoteDisplaySearchItemsMediatorProvider,
      Provider<SearchItemsMediator> localDisplaySearchItemsMediatorProvider,
      Provider<MenuRemoteItemSearchToggle> menuRemoteItemSearchFeatureProvider) {
    this.remoteDisplaySearchItemsMediatorProvider = remoteDisplaySearchItemsMediatorProvider;
    this.localDisplaySearchItemsMediatorProvider = localDisplaySearchItemsMediatorProvider;
    this.menuRemoteItemSearchFeatureProvider = menuRemoteItemSearchFeatureProvider;
  }

  @Override
  public SearchItemsSelector get() {
    return newInstance(remoteDisplaySearchItemsMediatorProvider.get(), localDisplaySearchItemsMediatorProvider.get(), menuRemoteItemSearchFeatureProvider.get());
  }

  public static SearchItemsSelector_Factory create(
      Provider<SearchItemsMediator> remoteDisplaySearchItemsMediatorProvider,
      Provider<SearchItemsMediator> localDisplaySearchItemsMediatorProvider,
      Provider<MenuRemoteItemSearchToggle> menuRemoteItemSearchFeatureProvider) {
    return new SearchItemsSelector_Factory(remoteDisplaySearchItemsMediatorProvider, localDisplaySearchItemsMediatorProvider, menuRemoteItemSearchFeatureProvider);
  }

  public static SearchItemsSelector newInstance(
      SearchItemsMediator remoteDisplaySearchItemsMediator,
      SearchItemsMediator localDisplaySearchItemsMediator,
      MenuRemoteItemSearchToggle menuRemoteItemSearchFeature) {
    return new SearchItemsSelector(remoteDisplaySearchItemsMediator, localDisplaySearchItemsMediator, menuRemoteItemSearchFeature);
  }
}
