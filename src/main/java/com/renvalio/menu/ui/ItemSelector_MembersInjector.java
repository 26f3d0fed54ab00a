package com.renvalio.menu.ui;

import app.format.MoneyFormatter;
import app.icons.IconFactory;
import app.media.ImageLoader;
import app.menu.itemselector.ItemSelectorBinder3;
import app.menu.viewmodel.MenuViewModelFactory;
import app.weblinks.BrowserLauncher;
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
public final class ItemSelector_MembersInjector implements MembersInjector<ItemSelector> {
  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ItemSelectorBinder3> itemSelectorBinderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<IconFactory> iconFactoryProvider;

  private final Provider<BrowserLauncher> browserLauncherProvider;

  public ItemSelector_MembersInjector(Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ItemSelectorBinder3> itemSelectorBinderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<IconFactory> iconFactoryProvider,
      Provider<BrowserLauncher> browserLauncherProvider) {
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.itemSelectorBinderProvider = itemSelectorBinderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.iconFactoryProvider = iconFactoryProvider;
    this.browserLauncherProvider = browserLauncherProvider;
  }

  public static MembersInjector<ItemSelector> create(
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ItemSelectorBinder3> itemSelectorBinderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<IconFactory> iconFactoryProvider,
      Provider<BrowserLauncher> browserLauncherProvider) {
    return new ItemSelector_MembersInjector(menuViewModelFactoryProvider, moneyFormatterProvider, itemSelectorBinderProvider, imageLoaderProvider, iconFactoryProvider, browserLauncherProvider);
  }

  @Override
  public void injectMembers(ItemSelector instance) {
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectItemSelectorBinder(instance, itemSelectorBinderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectIconFactory(instance, iconFactoryProvider.get());
    injectBrowserLauncher(instance, browserLauncherProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.menuViewModelFactory")
  public static void injectMenuViewModelFactory(ItemSelector instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.moneyFormatter")
  public static void injectMoneyFormatter(ItemSelector instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.itemSelectorBinder")
  public static void injectItemSelectorBinder(ItemSelector instance,
      ItemSelectorBinder3 itemSelectorBinder) {
    instance.itemSelectorBinder = itemSelectorBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.imageLoader")
  public static void injectImageLoader(ItemSelector instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.iconFactory")
  public static void injectIconFactory(ItemSelector instance, IconFactory iconFactory) {
    instance.iconFactory = iconFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.browserLauncher")
  public static void injectBrowserLauncher(ItemSelector instance, BrowserLauncher browserLauncher) {
    instance.browserLauncher = browserLauncher;
  }
}
