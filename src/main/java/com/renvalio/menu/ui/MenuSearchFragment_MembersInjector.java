package com.renvalio.menu.ui;

import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
import app.format.MoneyFormatter;
import app.icons.IconFactory;
import app.media.ImageLoader;
import app.menu.binding.CategoryItemPresenter;
import app.menu.binding.GroceryGridProductPresenter;
import app.menu.binding.GroceryListProductPresenter;
import app.menu.flags.MenuQuickAddFlag;
import app.menu.flags.MenuRemoteItemSearchToggle;
import app.menu.telemetry.MenuLogger;
import app.menu.ui.SensitiveInfoDialogs;
import app.menu.viewmodel.MenuViewModelFactory;
import app.navigation.DestinationRouter;
import app.spans.EmptyHolder;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import featureflags.FeatureFlagManager;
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
public final class MenuSearchFragment_MembersInjector implements MembersInjector<MenuSearchFragment> {
  private final Provider<FeatureFlagManager> deliveryTimeFormatterProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<EmptyHolder> dialogHostProvider;

  private final Provider<IconFactory> iconographyFormatFactoryProvider;

  private final Provider<CategoryItemPresenter> itemBinderProvider;

  private final Provider<GroceryListProductPresenter> groceryListProductBinderProvider;

  private final Provider<GroceryGridProductPresenter> groceryGridProductBinderProvider;

  private final Provider<MoneyFormatter> dispatcherProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MenuRemoteItemSearchToggle> basketFeatureProvider;

  private final Provider<MenuQuickAddFlag> menuOneAppQuickAddFeatureProvider;

  private final Provider<SensitiveInfoDialogs> sensitiveInformationConsentDialogUiDelegateProvider;

  public MenuSearchFragment_MembersInjector(
      Provider<FeatureFlagManager> deliveryTimeFormatterProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<EmptyHolder> dialogHostProvider,
      Provider<IconFactory> iconographyFormatFactoryProvider,
      Provider<CategoryItemPresenter> itemBinderProvider,
      Provider<GroceryListProductPresenter> groceryListProductBinderProvider,
      Provider<GroceryGridProductPresenter> groceryGridProductBinderProvider,
      Provider<MoneyFormatter> dispatcherProvider, Provider<AnalyticsListener> eventLoggerProvider,
      Provider<MenuLogger> menuLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MenuRemoteItemSearchToggle> basketFeatureProvider,
      Provider<MenuQuickAddFlag> menuOneAppQuickAddFeatureProvider,
      Provider<SensitiveInfoDialogs> sensitiveInformationConsentDialogUiDelegateProvider) {
    this.deliveryTimeFormatterProvider = deliveryTimeFormatterProvider;
    this.navigatorProvider = navigatorProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.dialogHostProvider = dialogHostProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.itemBinderProvider = itemBinderProvider;
    this.groceryListProductBinderProvider = groceryListProductBinderProvider;
    this.groceryGridProductBinderProvider = groceryGridProductBinderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.menuLoggerProvider = menuLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.basketFeatureProvider = basketFeatureProvider;
    this.menuOneAppQuickAddFeatureProvider = menuOneAppQuickAddFeatureProvider;
    this.sensitiveInformationConsentDialogUiDelegateProvider = sensitiveInformationConsentDialogUiDelegateProvider;
  }

  public static MembersInjector<MenuSearchFragment> create(
      Provider<FeatureFlagManager> deliveryTimeFormatterProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<EmptyHolder> dialogHostProvider,
      Provider<IconFactory> iconographyFormatFactoryProvider,
      Provider<CategoryItemPresenter> itemBinderProvider,
      Provider<GroceryListProductPresenter> groceryListProductBinderProvider,
      Provider<GroceryGridProductPresenter> groceryGridProductBinderProvider,
      Provider<MoneyFormatter> dispatcherProvider, Provider<AnalyticsListener> eventLoggerProvider,
      Provider<MenuLogger> menuLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MenuRemoteItemSearchToggle> basketFeatureProvider,
      Provider<MenuQuickAddFlag> menuOneAppQuickAddFeatureProvider,
      Provider<SensitiveInfoDialogs> sensitiveInformationConsentDialogUiDelegateProvider) {
    return new MenuSearchFragment_MembersInjector(deliveryTimeFormatterProvider, navigatorProvider, menuViewModelFactoryProvider, dialogHostProvider, iconographyFormatFactoryProvider, itemBinderProvider, groceryListProductBinderProvider, groceryGridProductBinderProvider, dispatcherProvider, eventLoggerProvider, menuLoggerProvider, crashLoggerProvider, imageLoaderProvider, basketFeatureProvider, menuOneAppQuickAddFeatureProvider, sensitiveInformationConsentDialogUiDelegateProvider);
  }

  @Override
  public void injectMembers(MenuSearchFragment instance) {
    injectDeliveryTimeFormatter(instance, deliveryTimeFormatterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectDialogHost(instance, dialogHostProvider.get());
    injectIconographyFormatFactory(instance, iconographyFormatFactoryProvider.get());
    injectItemBinder(instance, itemBinderProvider.get());
    injectGroceryListProductBinder(instance, groceryListProductBinderProvider.get());
    injectGroceryGridProductBinder(instance, groceryGridProductBinderProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectMenuLogger(instance, menuLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBasketFeature(instance, basketFeatureProvider.get());
    injectMenuOneAppQuickAddFeature(instance, menuOneAppQuickAddFeatureProvider.get());
    injectSensitiveInformationConsentDialogUiDelegate(instance, sensitiveInformationConsentDialogUiDelegateProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.deliveryTimeFormatter")
  public static void injectDeliveryTimeFormatter(MenuSearchFragment instance,
      FeatureFlagManager deliveryTimeFormatter) {
    instance.deliveryTimeFormatter = deliveryTimeFormatter;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.navigator")
  public static void injectNavigator(MenuSearchFragment instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(MenuSearchFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.dialogHost")
  public static void injectDialogHost(MenuSearchFragment instance, EmptyHolder dialogHost) {
    instance.dialogHost = dialogHost;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.iconographyFormatFactory")
  public static void injectIconographyFormatFactory(MenuSearchFragment instance,
      IconFactory iconographyFormatFactory) {
    instance.iconographyFormatFactory = iconographyFormatFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.itemBinder")
  public static void injectItemBinder(MenuSearchFragment instance,
      CategoryItemPresenter itemBinder) {
    instance.itemBinder = itemBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.groceryListProductBinder")
  public static void injectGroceryListProductBinder(MenuSearchFragment instance,
      GroceryListProductPresenter groceryListProductBinder) {
    instance.groceryListProductBinder = groceryListProductBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.groceryGridProductBinder")
  public static void injectGroceryGridProductBinder(MenuSearchFragment instance,
      GroceryGridProductPresenter groceryGridProductBinder) {
    instance.groceryGridProductBinder = groceryGridProductBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.dispatcher")
  public static void injectDispatcher(MenuSearchFragment instance, MoneyFormatter dispatcher) {
    instance.dispatcher = dispatcher;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.eventLogger")
  public static void injectEventLogger(MenuSearchFragment instance, AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.menuLogger")
  public static void injectMenuLogger(MenuSearchFragment instance, MenuLogger menuLogger) {
    instance.menuLogger = menuLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.crashLogger")
  public static void injectCrashLogger(MenuSearchFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.imageLoader")
  public static void injectImageLoader(MenuSearchFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.basketFeature")
  public static void injectBasketFeature(MenuSearchFragment instance,
      MenuRemoteItemSearchToggle basketFeature) {
    instance.basketFeature = basketFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.menuOneAppQuickAddFeature")
  public static void injectMenuOneAppQuickAddFeature(MenuSearchFragment instance,
      MenuQuickAddFlag menuOneAppQuickAddFeature) {
    instance.menuOneAppQuickAddFeature = menuOneAppQuickAddFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.sensitiveInformationConsentDialogUiDelegate")
  public static void injectSensitiveInformationConsentDialogUiDelegate(MenuSearchFragment instance,
      SensitiveInfoDialogs sensitiveInformationConsentDialogUiDelegate) {
    instance.sensitiveInformationConsentDialogUiDelegate = sensitiveInformationConsentDialogUiDelegate;
  }
}
