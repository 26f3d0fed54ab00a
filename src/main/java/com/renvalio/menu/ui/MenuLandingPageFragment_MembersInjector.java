package com.renvalio.menu.ui;

import app.analytics2.AnalyticsListener;
import app.carousel.tracking.CarouselTracker2;
import app.core.di.MenuTelleNiaTracker;
import app.crashlog.CrashLogger;
import app.feature.ColophonMenuFeature;
import app.feature.MenuValviVanFeature;
import app.format.MoneyFormatter;
import app.icons.IconFactory;
import app.media.ImageLoader;
import app.menu.binding.CategoryHeaderPresenter;
import app.menu.binding.CategoryItemPresenter;
import app.menu.binding.CategoryPresenter;
import app.menu.binding.CategoryTabPresenter;
import app.menu.binding.DishBinder;
import app.menu.binding.DishShowcaseBinder;
import app.menu.binding.MenuHeaderBinder;
import app.menu.binding.MenuHeaderPresenter;
import app.menu.flags.MenuDishShowcaseApiToggle;
import app.menu.flags.MenuEnablePharmacyCardFlag;
import app.menu.flags.MenuFulfillmentToggleClosedStateFlag;
import app.menu.flags.MenuQuickAddFlag;
import app.menu.telemetry.MenuLogger;
import app.menu.tracking.MenuEventTracker;
import app.menu.ui.SensitiveInfoDialogs;
import app.menu.viewmodel.MenuViewModelFactory;
import app.navigation.DestinationRouter;
import app.offer.label.CategoryOfferLabelProvider;
import app.offer.label.MenuViewBinder;
import app.util3.ContactInfoConfig;
import app.util3.PostcodeConverter;
import app.variant.BrandStringFormatter;
import app.weblinks.BrowserLauncher;
import com.squareup.picasso.Picasso;
import config.AppConfiguration;
import config.CountryCode;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import menu.adapter.PharmacyLicenseIcon;
import menu.adapter.PharmacyRegisterLink;
import menudelegates.UpdateAllowSetForGridRestaurants;
import menudialogs.MenuDialogFactory;
import menufeatures.MenuSearchFeature;
import menufeaturetoggles.MenuHeaderFeature;
import menuview.MenuFooterRenderer;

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
public final class MenuLandingPageFragment_MembersInjector implements MembersInjector<MenuLandingPageFragment> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<CarouselTracker2> eventTrackerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<DishBinder> dishItemBinderProvider;

  private final Provider<MenuHeaderBinder> headerBinderProvider;

  private final Provider<MenuHeaderPresenter> menuHeaderRendererProvider;

  private final Provider<DishShowcaseBinder> dishShowcaseBinderProvider;

  private final Provider<CategoryHeaderPresenter> landingPageCategoryBinderProvider;

  private final Provider<CategoryTabPresenter> categoryHorizontalBinderProvider;

  private final Provider<MenuViewBinder> landingPageViewBinderProvider;

  private final Provider<MenuFooterRenderer> menuFooterRendererProvider;

  private final Provider<CategoryItemPresenter> itemBinderProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<MenuDialogFactory> menuDialogFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MenuHeaderFeature> menuHeaderFeatureProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<MenuValviVanFeature> menuValviVanFeatureProvider;

  private final Provider<MenuDishShowcaseApiToggle> menuDishShowcaseFeatureProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  private final Provider<PostcodeConverter> postcodeConverterProvider;

  private final Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider;

  private final Provider<MenuFulfillmentToggleClosedStateFlag> menuFulfillmentToggleClosedStateFeatureProvider;

  private final Provider<ColophonMenuFeature> colophonFeatureProvider;

  private final Provider<MenuQuickAddFlag> menuOneAppQuickAddFeatureProvider;

  private final Provider<MenuSearchFeature> menuSearchFeatureProvider;

  private final Provider<String> brandNameProvider;

  private final Provider<IconFactory> iconographyFormatFactoryProvider;

  private final Provider<MenuTelleNiaTracker> weldeTorWidgetAnalyticsProvider;

  private final Provider<CategoryPresenter> landingPageImageCategoryBinderProvider;

  private final Provider<BrowserLauncher> launchInDefaultBrowserProvider;

  private final Provider<BrandStringFormatter> variantStringPickerProvider;

  private final Provider<ContactInfoConfig> infoEmailCountryConfigProvider;

  private final Provider<UpdateAllowSetForGridRestaurants> updateAllowSetForGridRestaurantsProvider;

  private final Provider<MenuEnablePharmacyCardFlag> menuEnablePharmacyCardFeatureProvider;

  private final Provider<PharmacyLicenseIcon> pharmacyLicenseIconCountryConfigurationProvider;

  private final Provider<PharmacyRegisterLink> pharmacyLicenseUrlCountryConfigurationProvider;

  private final Provider<SensitiveInfoDialogs> sensitiveInformationConsentDialogUiDelegateProvider;

  private final Provider<MenuEventTracker> menuEventTrackerProvider;

  public MenuLandingPageFragment_MembersInjector(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<CarouselTracker2> eventTrackerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DestinationRouter> navigatorProvider, Provider<DishBinder> dishItemBinderProvider,
      Provider<MenuHeaderBinder> headerBinderProvider,
      Provider<MenuHeaderPresenter> menuHeaderRendererProvider,
      Provider<DishShowcaseBinder> dishShowcaseBinderProvider,
      Provider<CategoryHeaderPresenter> landingPageCategoryBinderProvider,
      Provider<CategoryTabPresenter> categoryHorizontalBinderProvider,
      Provider<MenuViewBinder> landingPageViewBinderProvider,
      Provider<MenuFooterRenderer> menuFooterRendererProvider,
      Provider<CategoryItemPresenter> itemBinderProvider, Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<MenuDialogFactory> menuDialogFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuHeaderFeature> menuHeaderFeatureProvider,
      Provider<AppConfiguration> appConfigProvider, Provider<CountryCode> countryCodeProvider,
      Provider<MenuValviVanFeature> menuValviVanFeatureProvider,
      Provider<MenuDishShowcaseApiToggle> menuDishShowcaseFeatureProvider,
      Provider<MenuLogger> menuLoggerProvider,
      Provider<PostcodeConverter> postcodeConverterProvider,
      Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider,
      Provider<MenuFulfillmentToggleClosedStateFlag> menuFulfillmentToggleClosedStateFeatureProvider,
      Provider<ColophonMenuFeature> colophonFeatureProvider,
      Provider<MenuQuickAddFlag> menuOneAppQuickAddFeatureProvider,
      Provider<MenuSearchFeature> menuSearchFeatureProvider, Provider<String> brandNameProvider,
      Provider<IconFactory> iconographyFormatFactoryProvider,
      Provider<MenuTelleNiaTracker> weldeTorWidgetAnalyticsProvider,
      Provider<CategoryPresenter> landingPageImageCategoryBinderProvider,
      Provider<BrowserLauncher> launchInDefaultBrowserProvider,
      Provider<BrandStringFormatter> variantStringPickerProvider,
      Provider<ContactInfoConfig> infoEmailCountryConfigProvider,
      Provider<UpdateAllowSetForGridRestaurants> updateAllowSetForGridRestaurantsProvider,
      Provider<MenuEnablePharmacyCardFlag> menuEnablePharmacyCardFeatureProvider,
      Provider<PharmacyLicenseIcon> pharmacyLicenseIconCountryConfigurationProvider,
      Provider<PharmacyRegisterLink> pharmacyLicenseUrlCountryConfigurationProvider,
      Provider<SensitiveInfoDialogs> sensitiveInformationConsentDialogUiDelegateProvider,
      Provider<MenuEventTracker> menuEventTrackerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dishItemBinderProvider = dishItemBinderProvider;
    this.headerBinderProvider = headerBinderProvider;
    this.menuHeaderRendererProvider = menuHeaderRendererProvider;
    this.dishShowcaseBinderProvider = dishShowcaseBinderProvider;
    this.landingPageCategoryBinderProvider = landingPageCategoryBinderProvider;
    this.categoryHorizontalBinderProvider = categoryHorizontalBinderProvider;
    this.landingPageViewBinderProvider = landingPageViewBinderProvider;
    this.menuFooterRendererProvider = menuFooterRendererProvider;
    this.itemBinderProvider = itemBinderProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.menuDialogFactoryProvider = menuDialogFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.menuHeaderFeatureProvider = menuHeaderFeatureProvider;
    this.appConfigProvider = appConfigProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.menuValviVanFeatureProvider = menuValviVanFeatureProvider;
    this.menuDishShowcaseFeatureProvider = menuDishShowcaseFeatureProvider;
    this.menuLoggerProvider = menuLoggerProvider;
    this.postcodeConverterProvider = postcodeConverterProvider;
    this.resolveCategoryOfferTextProvider = resolveCategoryOfferTextProvider;
    this.menuFulfillmentToggleClosedStateFeatureProvider = menuFulfillmentToggleClosedStateFeatureProvider;
    this.colophonFeatureProvider = colophonFeatureProvider;
    this.menuOneAppQuickAddFeatureProvider = menuOneAppQuickAddFeatureProvider;
    this.menuSearchFeatureProvider = menuSearchFeatureProvider;
    this.brandNameProvider = brandNameProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.weldeTorWidgetAnalyticsProvider = weldeTorWidgetAnalyticsProvider;
    this.landingPageImageCategoryBinderProvider = landingPageImageCategoryBinderProvider;
    this.launchInDefaultBrowserProvider = launchInDefaultBrowserProvider;
    this.variantStringPickerProvider = variantStringPickerProvider;
    this.infoEmailCountryConfigProvider = infoEmailCountryConfigProvider;
    this.updateAllowSetForGridRestaurantsProvider = updateAllowSetForGridRestaurantsProvider;
    this.menuEnablePharmacyCardFeatureProvider = menuEnablePharmacyCardFeatureProvider;
    this.pharmacyLicenseIconCountryConfigurationProvider = pharmacyLicenseIconCountryConfigurationProvider;
    this.pharmacyLicenseUrlCountryConfigurationProvider = pharmacyLicenseUrlCountryConfigurationProvider;
    this.sensitiveInformationConsentDialogUiDelegateProvider = sensitiveInformationConsentDialogUiDelegateProvider;
    this.menuEventTrackerProvider = menuEventTrackerProvider;
  }

  public static MembersInjector<MenuLandingPageFragment> create(
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<CarouselTracker2> eventTrackerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DestinationRouter> navigatorProvider, Provider<DishBinder> dishItemBinderProvider,
      Provider<MenuHeaderBinder> headerBinderProvider,
      Provider<MenuHeaderPresenter> menuHeaderRendererProvider,
      Provider<DishShowcaseBinder> dishShowcaseBinderProvider,
      Provider<CategoryHeaderPresenter> landingPageCategoryBinderProvider,
      Provider<CategoryTabPresenter> categoryHorizontalBinderProvider,
      Provider<MenuViewBinder> landingPageViewBinderProvider,
      Provider<MenuFooterRenderer> menuFooterRendererProvider,
      Provider<CategoryItemPresenter> itemBinderProvider, Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<MenuDialogFactory> menuDialogFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuHeaderFeature> menuHeaderFeatureProvider,
      Provider<AppConfiguration> appConfigProvider, Provider<CountryCode> countryCodeProvider,
      Provider<MenuValviVanFeature> menuValviVanFeatureProvider,
      Provider<MenuDishShowcaseApiToggle> menuDishShowcaseFeatureProvider,
      Provider<MenuLogger> menuLoggerProvider,
      Provider<PostcodeConverter> postcodeConverterProvider,
      Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider,
      Provider<MenuFulfillmentToggleClosedStateFlag> menuFulfillmentToggleClosedStateFeatureProvider,
      Provider<ColophonMenuFeature> colophonFeatureProvider,
      Provider<MenuQuickAddFlag> menuOneAppQuickAddFeatureProvider,
      Provider<MenuSearchFeature> menuSearchFeatureProvider, Provider<String> brandNameProvider,
      Provider<IconFactory> iconographyFormatFactoryProvider,
      Provider<MenuTelleNiaTracker> weldeTorWidgetAnalyticsProvider,
      Provider<CategoryPresenter> landingPageImageCategoryBinderProvider,
      Provider<BrowserLauncher> launchInDefaultBrowserProvider,
      Provider<BrandStringFormatter> variantStringPickerProvider,
      Provider<ContactInfoConfig> infoEmailCountryConfigProvider,
      Provider<UpdateAllowSetForGridRestaurants> updateAllowSetForGridRestaurantsProvider,
      Provider<MenuEnablePharmacyCardFlag> menuEnablePharmacyCardFeatureProvider,
      Provider<PharmacyLicenseIcon> pharmacyLicenseIconCountryConfigurationProvider,
      Provider<PharmacyRegisterLink> pharmacyLicenseUrlCountryConfigurationProvider,
      Provider<SensitiveInfoDialogs> sensitiveInformationConsentDialogUiDelegateProvider,
      Provider<MenuEventTracker> menuEventTrackerProvider) {
    return new MenuLandingPageFragment_MembersInjector(eventLoggerProvider, eventTrackerProvider, crashLoggerProvider, navigatorProvider, dishItemBinderProvider, headerBinderProvider, menuHeaderRendererProvider, dishShowcaseBinderProvider, landingPageCategoryBinderProvider, categoryHorizontalBinderProvider, landingPageViewBinderProvider, menuFooterRendererProvider, itemBinderProvider, picassoProvider, imageLoaderProvider, menuViewModelFactoryProvider, menuDialogFactoryProvider, moneyFormatterProvider, menuHeaderFeatureProvider, appConfigProvider, countryCodeProvider, menuValviVanFeatureProvider, menuDishShowcaseFeatureProvider, menuLoggerProvider, postcodeConverterProvider, resolveCategoryOfferTextProvider, menuFulfillmentToggleClosedStateFeatureProvider, colophonFeatureProvider, menuOneAppQuickAddFeatureProvider, menuSearchFeatureProvider, brandNameProvider, iconographyFormatFactoryProvider, weldeTorWidgetAnalyticsProvider, landingPageImageCategoryBinderProvider, launchInDefaultBrowserProvider, variantStringPickerProvider, infoEmailCountryConfigProvider, updateAllowSetForGridRestaurantsProvider, menuEnablePharmacyCardFeatureProvider, pharmacyLicenseIconCountryConfigurationProvider, pharmacyLicenseUrlCountryConfigurationProvider, sensitiveInformationConsentDialogUiDelegateProvider, menuEventTrackerProvider);
  }

  @Override
  public void injectMembers(MenuLandingPageFragment instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDishItemBinder(instance, dishItemBinderProvider.get());
    injectHeaderBinder(instance, headerBinderProvider.get());
    injectMenuHeaderRenderer(instance, menuHeaderRendererProvider.get());
    injectDishShowcaseBinder(instance, dishShowcaseBinderProvider.get());
    injectLandingPageCategoryBinder(instance, landingPageCategoryBinderProvider.get());
    injectCategoryHorizontalBinder(instance, categoryHorizontalBinderProvider.get());
    injectLandingPageViewBinder(instance, landingPageViewBinderProvider.get());
    injectMenuFooterRenderer(instance, menuFooterRendererProvider.get());
    injectItemBinder(instance, itemBinderProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectMenuDialogFactory(instance, menuDialogFactoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMenuHeaderFeature(instance, menuHeaderFeatureProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
    injectMenuValviVanFeature(instance, menuValviVanFeatureProvider.get());
    injectMenuDishShowcaseFeature(instance, menuDishShowcaseFeatureProvider.get());
    injectMenuLogger(instance, menuLoggerProvider.get());
    injectPostcodeConverter(instance, postcodeConverterProvider.get());
    injectResolveCategoryOfferText(instance, resolveCategoryOfferTextProvider.get());
    injectMenuFulfillmentToggleClosedStateFeature(instance, menuFulfillmentToggleClosedStateFeatureProvider.get());
    injectColophonFeature(instance, colophonFeatureProvider.get());
    injectMenuOneAppQuickAddFeature(instance, menuOneAppQuickAddFeatureProvider.get());
    injectMenuSearchFeature(instance, menuSearchFeatureProvider.get());
    injectBrandName(instance, brandNameProvider.get());
    injectIconographyFormatFactory(instance, iconographyFormatFactoryProvider.get());
    injectWeldeTorWidgetAnalytics(instance, weldeTorWidgetAnalyticsProvider.get());
    injectLandingPageImageCategoryBinder(instance, landingPageImageCategoryBinderProvider.get());
    injectLaunchInDefaultBrowser(instance, launchInDefaultBrowserProvider.get());
    injectVariantStringPicker(instance, variantStringPickerProvider.get());
    injectInfoEmailCountryConfig(instance, infoEmailCountryConfigProvider.get());
    injectUpdateAllowSetForGridRestaurants(instance, updateAllowSetForGridRestaurantsProvider.get());
    injectMenuEnablePharmacyCardFeature(instance, menuEnablePharmacyCardFeatureProvider.get());
    injectPharmacyLicenseIconCountryConfiguration(instance, pharmacyLicenseIconCountryConfigurationProvider.get());
    injectPharmacyLicenseUrlCountryConfiguration(instance, pharmacyLicenseUrlCountryConfigurationProvider.get());
    injectSensitiveInformationConsentDialogUiDelegate(instance, sensitiveInformationConsentDialogUiDelegateProvider.get());
    injectMenuEventTracker(instance, menuEventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.eventLogger")
  public static void injectEventLogger(MenuLandingPageFragment instance,
      AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.eventTracker")
  public static void injectEventTracker(MenuLandingPageFragment instance,
      CarouselTracker2 eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.crashLogger")
  public static void injectCrashLogger(MenuLandingPageFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.navigator")
  public static void injectNavigator(MenuLandingPageFragment instance,
      DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.dishItemBinder")
  public static void injectDishItemBinder(MenuLandingPageFragment instance,
      DishBinder dishItemBinder) {
    instance.dishItemBinder = dishItemBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.headerBinder")
  public static void injectHeaderBinder(MenuLandingPageFragment instance,
      MenuHeaderBinder headerBinder) {
    instance.headerBinder = headerBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuHeaderRenderer")
  public static void injectMenuHeaderRenderer(MenuLandingPageFragment instance,
      MenuHeaderPresenter menuHeaderRenderer) {
    instance.menuHeaderRenderer = menuHeaderRenderer;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.dishShowcaseBinder")
  public static void injectDishShowcaseBinder(MenuLandingPageFragment instance,
      DishShowcaseBinder dishShowcaseBinder) {
    instance.dishShowcaseBinder = dishShowcaseBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.landingPageCategoryBinder")
  public static void injectLandingPageCategoryBinder(MenuLandingPageFragment instance,
      CategoryHeaderPresenter landingPageCategoryBinder) {
    instance.landingPageCategoryBinder = landingPageCategoryBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.categoryHorizontalBinder")
  public static void injectCategoryHorizontalBinder(MenuLandingPageFragment instance,
      CategoryTabPresenter categoryHorizontalBinder) {
    instance.categoryHorizontalBinder = categoryHorizontalBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.landingPageViewBinder")
  public static void injectLandingPageViewBinder(MenuLandingPageFragment instance,
      MenuViewBinder landingPageViewBinder) {
    instance.landingPageViewBinder = landingPageViewBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuFooterRenderer")
  public static void injectMenuFooterRenderer(MenuLandingPageFragment instance,
      MenuFooterRenderer menuFooterRenderer) {
    instance.menuFooterRenderer = menuFooterRenderer;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.itemBinder")
  public static void injectItemBinder(MenuLandingPageFragment instance,
      CategoryItemPresenter itemBinder) {
    instance.itemBinder = itemBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.picasso")
  public static void injectPicasso(MenuLandingPageFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.imageLoader")
  public static void injectImageLoader(MenuLandingPageFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(MenuLandingPageFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuDialogFactory")
  public static void injectMenuDialogFactory(MenuLandingPageFragment instance,
      MenuDialogFactory menuDialogFactory) {
    instance.menuDialogFactory = menuDialogFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.moneyFormatter")
  public static void injectMoneyFormatter(MenuLandingPageFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuHeaderFeature")
  public static void injectMenuHeaderFeature(MenuLandingPageFragment instance,
      MenuHeaderFeature menuHeaderFeature) {
    instance.menuHeaderFeature = menuHeaderFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.appConfig")
  public static void injectAppConfig(MenuLandingPageFragment instance, AppConfiguration appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.countryCode")
  public static void injectCountryCode(MenuLandingPageFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuValviVanFeature")
  public static void injectMenuValviVanFeature(MenuLandingPageFragment instance,
      MenuValviVanFeature menuValviVanFeature) {
    instance.menuValviVanFeature = menuValviVanFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuDishShowcaseFeature")
  public static void injectMenuDishShowcaseFeature(MenuLandingPageFragment instance,
      MenuDishShowcaseApiToggle menuDishShowcaseFeature) {
    instance.menuDishShowcaseFeature = menuDishShowcaseFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuLogger")
  public static void injectMenuLogger(MenuLandingPageFragment instance, MenuLogger menuLogger) {
    instance.menuLogger = menuLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.postcodeConverter")
  public static void injectPostcodeConverter(MenuLandingPageFragment instance,
      PostcodeConverter postcodeConverter) {
    instance.postcodeConverter = postcodeConverter;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.resolveCategoryOfferText")
  public static void injectResolveCategoryOfferText(MenuLandingPageFragment instance,
      CategoryOfferLabelProvider resolveCategoryOfferText) {
    instance.resolveCategoryOfferText = resolveCategoryOfferText;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuFulfillmentToggleClosedStateFeature")
  public static void injectMenuFulfillmentToggleClosedStateFeature(MenuLandingPageFragment instance,
      MenuFulfillmentToggleClosedStateFlag menuFulfillmentToggleClosedStateFeature) {
    instance.menuFulfillmentToggleClosedStateFeature = menuFulfillmentToggleClosedStateFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.colophonFeature")
  public static void injectColophonFeature(MenuLandingPageFragment instance,
      ColophonMenuFeature colophonFeature) {
    instance.colophonFeature = colophonFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuOneAppQuickAddFeature")
  public static void injectMenuOneAppQuickAddFeature(MenuLandingPageFragment instance,
      MenuQuickAddFlag menuOneAppQuickAddFeature) {
    instance.menuOneAppQuickAddFeature = menuOneAppQuickAddFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuSearchFeature")
  public static void injectMenuSearchFeature(MenuLandingPageFragment instance,
      MenuSearchFeature menuSearchFeature) {
    instance.menuSearchFeature = menuSearchFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.brandName")
  public static void injectBrandName(MenuLandingPageFragment instance, String brandName) {
    instance.brandName = brandName;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.iconographyFormatFactory")
  public static void injectIconographyFormatFactory(MenuLandingPageFragment instance,
      IconFactory iconographyFormatFactory) {
    instance.iconographyFormatFactory = iconographyFormatFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.weldeTorWidgetAnalytics")
  public static void injectWeldeTorWidgetAnalytics(MenuLandingPageFragment instance,
      MenuTelleNiaTracker weldeTorWidgetAnalytics) {
    instance.weldeTorWidgetAnalytics = weldeTorWidgetAnalytics;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.landingPageImageCategoryBinder")
  public static void injectLandingPageImageCategoryBinder(MenuLandingPageFragment instance,
      CategoryPresenter landingPageImageCategoryBinder) {
    instance.landingPageImageCategoryBinder = landingPageImageCategoryBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.launchInDefaultBrowser")
  public static void injectLaunchInDefaultBrowser(MenuLandingPageFragment instance,
      BrowserLauncher launchInDefaultBrowser) {
    instance.launchInDefaultBrowser = launchInDefaultBrowser;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.variantStringPicker")
  public static void injectVariantStringPicker(MenuLandingPageFragment instance,
      BrandStringFormatter variantStringPicker) {
    instance.variantStringPicker = variantStringPicker;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.infoEmailCountryConfig")
  public static void injectInfoEmailCountryConfig(MenuLandingPageFragment instance,
      ContactInfoConfig infoEmailCountryConfig) {
    instance.infoEmailCountryConfig = infoEmailCountryConfig;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.updateAllowSetForGridRestaurants")
  public static void injectUpdateAllowSetForGridRestaurants(MenuLandingPageFragment instance,
      UpdateAllowSetForGridRestaurants updateAllowSetForGridRestaurants) {
    instance.updateAllowSetForGridRestaurants = updateAllowSetForGridRestaurants;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuEnablePharmacyCardFeature")
  public static void injectMenuEnablePharmacyCardFeature(MenuLandingPageFragment instance,
      MenuEnablePharmacyCardFlag menuEnablePharmacyCardFeature) {
    instance.menuEnablePharmacyCardFeature = menuEnablePharmacyCardFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.pharmacyLicenseIconCountryConfiguration")
  public static void injectPharmacyLicenseIconCountryConfiguration(MenuLandingPageFragment instance,
      PharmacyLicenseIcon pharmacyLicenseIconCountryConfiguration) {
    instance.pharmacyLicenseIconCountryConfiguration = pharmacyLicenseIconCountryConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.pharmacyLicenseUrlCountryConfiguration")
  public static void injectPharmacyLicenseUrlCountryConfiguration(MenuLandingPageFragment instance,
      PharmacyRegisterLink pharmacyLicenseUrlCountryConfiguration) {
    instance.pharmacyLicenseUrlCountryConfiguration = pharmacyLicenseUrlCountryConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.sensitiveInformationConsentDialogUiDelegate")
  public static void injectSensitiveInformationConsentDialogUiDelegate(
      MenuLandingPageFragment instance,
      SensitiveInfoDialogs sensitiveInformationConsentDialogUiDelegate) {
    instance.sensitiveInformationConsentDialogUiDelegate = sensitiveInformationConsentDialogUiDelegate;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuEventTracker")
  public static void injectMenuEventTracker(MenuLandingPageFragment instance,
      MenuEventTracker menuEventTracker) {
    instance.menuEventTracker = menuEventTracker;
  }
}
