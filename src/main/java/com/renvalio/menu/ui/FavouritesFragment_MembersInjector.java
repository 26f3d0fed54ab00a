package com.renvalio.menu.ui;

import app.di.factory.FavouritesTracker;
import app.menu.display.ReorderFavouriteMapper;
import app.menu.viewmodel.MenuViewModelFactory;
import app.offer.label.FavouriteItemBinder;
import app.offer.label.FavouritesTotalPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class FavouritesFragment_MembersInjector implements MembersInjector<FavouritesFragment> {
  private final Provider<ReorderFavouriteMapper> favouritesItemMapperProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<FavouritesTotalPresenter> buttonBinderProvider;

  private final Provider<FavouritesTracker> favouritesTrackerProvider;

  private final Provider<FavouriteItemBinder> favouritesViewBinderProvider;

  public FavouritesFragment_MembersInjector(
      Provider<ReorderFavouriteMapper> favouritesItemMapperProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<FavouritesTotalPresenter> buttonBinderProvider,
      Provider<FavouritesTracker> favouritesTrackerProvider,
      Provider<FavouriteItemBinder> favouritesViewBinderProvider) {
    this.favouritesItemMapperProvider = favouritesItemMapperProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.buttonBinderProvider = buttonBinderProvider;
    this.favouritesTrackerProvider = favouritesTrackerProvider;
    this.favouritesViewBinderProvider = favouritesViewBinderProvider;
  }

  public static MembersInjector<FavouritesFragment> create(
      Provider<ReorderFavouriteMapper> favouritesItemMapperProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<FavouritesTotalPresenter> buttonBinderProvider,
      Provider<FavouritesTracker> favouritesTrackerProvider,
      Provider<FavouriteItemBinder> favouritesViewBinderProvider) {
    return new FavouritesFragment_MembersInjector(favouritesItemMapperProvider, menuViewModelFactoryProvider, buttonBinderProvider, favouritesTrackerProvider, favouritesViewBinderProvider);
  }

  @Override
  public void injectMembers(FavouritesFragment instance) {
    injectFavouritesItemMapper(instance, favouritesItemMapperProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectButtonBinder(instance, buttonBinderProvider.get());
    injectFavouritesTracker(instance, favouritesTrackerProvider.get());
    injectFavouritesViewBinder(instance, favouritesViewBinderProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FavouritesFragment.favouritesItemMapper")
  public static void injectFavouritesItemMapper(FavouritesFragment instance,
      ReorderFavouriteMapper favouritesItemMapper) {
    instance.favouritesItemMapper = favouritesItemMapper;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FavouritesFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(FavouritesFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FavouritesFragment.buttonBinder")
  public static void injectButtonBinder(FavouritesFragment instance,
      FavouritesTotalPresenter buttonBinder) {
    instance.buttonBinder = buttonBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FavouritesFragment.favouritesTracker")
  public static void injectFavouritesTracker(FavouritesFragment instance,
      FavouritesTracker favouritesTracker) {
    instance.favouritesTracker = favouritesTracker;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FavouritesFragment.favouritesViewBinder")
  public static void injectFavouritesViewBinder(FavouritesFragment instance,
      FavouriteItemBinder favouritesViewBinder) {
    instance.favouritesViewBinder = favouritesViewBinder;
  }
}
