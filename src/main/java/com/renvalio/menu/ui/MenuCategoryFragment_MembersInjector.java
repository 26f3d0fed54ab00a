package com.renvalio.menu.ui;

import app.analytics2.AnalyticsListener;
import app.basket.presentation.EnergyUnitsLabels;
import app.crashlog.CrashLogger;
import app.format.MoneyFormatter;
import app.icons.IconFactory;
import app.media.ImageLoader;
import app.menu.binding.CategoryItemPresenter;
import app.menu.binding.GroceryGridProductPresenter;
import app.menu.binding.GroceryListProductPresenter;
import app.menu.flags.MenuDisplayAllergenInfoButtonOnItemSelectorToggle;
import app.menu.flags.MenuQuickAddFlag;
import app.menu.telemetry.MenuLogger;
import app.menu.ui.SensitiveInfoDialogs;
import app.menu.viewmodel.MenuViewModelFactory;
import app.navigation.DestinationRouter;
import app.offer.label.CategoryOfferLabelProvider;
import config.CountryCode;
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
public final class MenuCategoryFragment_MembersInjector implements MembersInjector<MenuCategoryFragment> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<EnergyUnitsLabels> menuCalorieIntakeMessageResolverProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  private final Provider<IconFactory> iconographyFormatFactoryProvider;

  private final Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider;

  private final Provider<MenuQuickAddFlag> menuOneAppQuickAddFeatureProvider;

  private final Provider<MenuDisplayAllergenInfoButtonOnItemSelectorToggle> menuDisplayAllergensFromItemSelectorFeatureProvider;

  private final Provider<SensitiveInfoDialogs> sensitiveInformationConsentDialogUiDelegateProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<CategoryItemPresenter> itemBinderProvider;

  private final Provider<GroceryListProductPresenter> groceryListProductBinderProvider;

  private final Provider<GroceryGridProductPresenter> groceryGridProductBinderProvider;

  private final Provider<MoneyFormatter> dateFormatterProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MenuCategoryFragment_MembersInjector(Provider<CountryCode> countryCodeProvider,
      Provider<EnergyUnitsLabels> menuCalorieIntakeMessageResolverProvider,
      Provider<MenuLogger> menuLoggerProvider,
      Provider<IconFactory> iconographyFormatFactoryProvider,
      Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider,
      Provider<MenuQuickAddFlag> menuOneAppQuickAddFeatureProvider,
      Provider<MenuDisplayAllergenInfoButtonOnItemSelectorToggle> menuDisplayAllergensFromItemSelectorFeatureProvider,
      Provider<SensitiveInfoDialogs> sensitiveInformationConsentDialogUiDelegateProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<CategoryItemPresenter> itemBinderProvider,
      Provider<GroceryListProductPresenter> groceryListProductBinderProvider,
      Provider<GroceryGridProductPresenter> groceryGridProductBinderProvider,
      Provider<MoneyFormatter> dateFormatterProvider,
      Provider<AnalyticsListener> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DestinationRouter> navigatorProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.menuCalorieIntakeMessageResolverProvider = menuCalorieIntakeMessageResolverProvider;
    this.menuLoggerProvider = menuLoggerProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.resolveCategoryOfferTextProvider = resolveCategoryOfferTextProvider;
    this.menuOneAppQuickAddFeatureProvider = menuOneAppQuickAddFeatureProvider;
    this.menuDisplayAllergensFromItemSelectorFeatureProvider = menuDisplayAllergensFromItemSelectorFeatureProvider;
    this.sensitiveInformationConsentDialogUiDelegateProvider = sensitiveInformationConsentDialogUiDelegateProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.itemBinderProvider = itemBinderProvider;
    this.groceryListProductBinderProvider = groceryListProductBinderProvider;
    this.groceryGridProductBinderProvider = groceryGridProductBinderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MenuCategoryFragment> create(
      Provider<CountryCode> countryCodeProvider,
      Provider<EnergyUnitsLabels> menuCalorieIntakeMessageResolverProvider,
      Provider<MenuLogger> menuLoggerProvider,
      Provider<IconFactory> iconographyFormatFactoryProvider,
      Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider,
      Provider<MenuQuickAddFlag> menuOneAppQuickAddFeatureProvider,
      Provider<MenuDisplayAllergenInfoButtonOnItemSelectorToggle> menuDisplayAllergensFromItemSelectorFeatureProvider,
      Provider<SensitiveInfoDialogs> sensitiveInformationConsentDialogUiDelegateProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<CategoryItemPresenter> itemBinderProvider,
      Provider<GroceryListProductPresenter> groceryListProductBinderProvider,
      Provider<GroceryGridProductPresenter> groceryGridProductBinderProvider,
      Provider<MoneyFormatter> dateFormatterProvider,
      Provider<AnalyticsListener> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DestinationRouter> navigatorProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new MenuCategoryFragment_MembersInjector(countryCodeProvider, menuCalorieIntakeMessageResolverProvider, menuLoggerProvider, iconographyFormatFactoryProvider, resolveCategoryOfferTextProvider, menuOneAppQuickAddFeatureProvider, menuDisplayAllergensFromItemSelectorFeatureProvider, sensitiveInformationConsentDialogUiDelegateProvider, featureFlagManagerProvider, menuViewModelFactoryProvider, itemBinderProvider, groceryListProductBinderProvider, groceryGridProductBinderProvider, dateFormatterProvider, eventLoggerProvider, crashLoggerProvider, navigatorProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MenuCategoryFragment instance) {
    injectCountryCode(instance, countryCodeProvider.get());
    injectMenuCalorieIntakeMessageResolver(instance, menuCalorieIntakeMessageResolverProvider.get());
    injectMenuLogger(instance, menuLoggerProvider.get());
    injectIconographyFormatFactory(instance, iconographyFormatFactoryProvider.get());
    injectResolveCategoryOfferText(instance, resolveCategoryOfferTextProvider.get());
    injectMenuOneAppQuickAddFeature(instance, menuOneAppQuickAddFeatureProvider.get());
    injectMenuDisplayAllergensFromItemSelectorFeature(instance, menuDisplayAllergensFromItemSelectorFeatureProvider.get());
    injectSensitiveInformationConsentDialogUiDelegate(instance, sensitiveInformationConsentDialogUiDelegateProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectItemBinder(instance, itemBinderProvider.get());
    injectGroceryListProductBinder(instance, groceryListProductBinderProvider.get());
    injectGroceryGridProductBinder(instance, groceryGridProductBinderProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.countryCode")
  public static void injectCountryCode(MenuCategoryFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.menuCalorieIntakeMessageResolver")
  public static void injectMenuCalorieIntakeMessageResolver(MenuCategoryFragment instance,
      EnergyUnitsLabels menuCalorieIntakeMessageResolver) {
    instance.menuCalorieIntakeMessageResolver = menuCalorieIntakeMessageResolver;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.menuLogger")
  public static void injectMenuLogger(MenuCategoryFragment instance, MenuLogger menuLogger) {
    instance.menuLogger = menuLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.iconographyFormatFactory")
  public static void injectIconographyFormatFactory(MenuCategoryFragment instance,
      IconFactory iconographyFormatFactory) {
    instance.iconographyFormatFactory = iconographyFormatFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.resolveCategoryOfferText")
  public static void injectResolveCategoryOfferText(MenuCategoryFragment instance,
      CategoryOfferLabelProvider resolveCategoryOfferText) {
    instance.resolveCategoryOfferText = resolveCategoryOfferText;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.menuOneAppQuickAddFeature")
  public static void injectMenuOneAppQuickAddFeature(MenuCategoryFragment instance,
      MenuQuickAddFlag menuOneAppQuickAddFeature) {
    instance.menuOneAppQuickAddFeature = menuOneAppQuickAddFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.menuDisplayAllergensFromItemSelectorFeature")
  public static void injectMenuDisplayAllergensFromItemSelectorFeature(
      MenuCategoryFragment instance,
      MenuDisplayAllergenInfoButtonOnItemSelectorToggle menuDisplayAllergensFromItemSelectorFeature) {
    instance.menuDisplayAllergensFromItemSelectorFeature = menuDisplayAllergensFromItemSelectorFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.sensitiveInformationConsentDialogUiDelegate")
  public static void injectSensitiveInformationConsentDialogUiDelegate(
      MenuCategoryFragment instance,
      SensitiveInfoDialogs sensitiveInformationConsentDialogUiDelegate) {
    instance.sensitiveInformationConsentDialogUiDelegate = sensitiveInformationConsentDialogUiDelegate;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.featureFlagManager")
  public static void injectFeatureFlagManager(MenuCategoryFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(MenuCategoryFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.itemBinder")
  public static void injectItemBinder(MenuCategoryFragment instance,
      CategoryItemPresenter itemBinder) {
    instance.itemBinder = itemBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.groceryListProductBinder")
  public static void injectGroceryListProductBinder(MenuCategoryFragment instance,
      GroceryListProductPresenter groceryListProductBinder) {
    instance.groceryListProductBinder = groceryListProductBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.groceryGridProductBinder")
  public static void injectGroceryGridProductBinder(MenuCategoryFragment instance,
      GroceryGridProductPresenter groceryGridProductBinder) {
    instance.groceryGridProductBinder = groceryGridProductBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.dateFormatter")
  public static void injectDateFormatter(MenuCategoryFragment instance,
      MoneyFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.eventLogger")
  public static void injectEventLogger(MenuCategoryFragment instance,
      AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.crashLogger")
  public static void injectCrashLogger(MenuCategoryFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.navigator")
  public static void injectNavigator(MenuCategoryFragment instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.imageLoader")
  public static void injectImageLoader(MenuCategoryFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
