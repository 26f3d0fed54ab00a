package com.renvalio.restaurantinfo.ui;

import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
import app.hours.StatusKeyProvider;
import app.icons.IconFactory;
import app.navigation.DestinationRouter;
import app.ratings.RatingsSources;
import app.restaurantinfo.RestaurantInfoViewModelFactory;
import app.util3.ContactInfoConfig;
import app.variant.BrandStringFormatter;
import app.weblinks.BrowserLauncher;
import com.squareup.picasso.Picasso;
import config.CountryCode;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import featureflags.FeatureFlagManager;
import javax.annotation.processing.Generated;
import restaurantinfo.ui.RestaurantInfoPresenter;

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
public final class RestaurantInfoActivity_MembersInjector implements MembersInjector<RestaurantInfoActivity> {
  private final Provider<RestaurantInfoViewModelFactory> viewModelFactoryProvider;

  private final Provider<RestaurantInfoPresenter> infoBinderProvider;

  private final Provider<IconFactory> iconFactoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RatingsSources> restaurantInfoConfigProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<BrowserLauncher> launchInDefaultBrowserProvider;

  private final Provider<BrandStringFormatter> variantStringPickerProvider;

  private final Provider<ContactInfoConfig> infoEmailCountryConfigProvider;

  private final Provider<StatusKeyProvider> helpArticleIdConfigurationProvider;

  public RestaurantInfoActivity_MembersInjector(
      Provider<RestaurantInfoViewModelFactory> viewModelFactoryProvider,
      Provider<RestaurantInfoPresenter> infoBinderProvider,
      Provider<IconFactory> iconFactoryProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Picasso> picassoProvider,
      Provider<RatingsSources> restaurantInfoConfigProvider,
      Provider<CountryCode> countryCodeProvider, Provider<DestinationRouter> navigatorProvider,
      Provider<BrowserLauncher> launchInDefaultBrowserProvider,
      Provider<BrandStringFormatter> variantStringPickerProvider,
      Provider<ContactInfoConfig> infoEmailCountryConfigProvider,
      Provider<StatusKeyProvider> helpArticleIdConfigurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.infoBinderProvider = infoBinderProvider;
    this.iconFactoryProvider = iconFactoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.picassoProvider = picassoProvider;
    this.restaurantInfoConfigProvider = restaurantInfoConfigProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.navigatorProvider = navigatorProvider;
    this.launchInDefaultBrowserProvider = launchInDefaultBrowserProvider;
    this.variantStringPickerProvider = variantStringPickerProvider;
    this.infoEmailCountryConfigProvider = infoEmailCountryConfigProvider;
    this.helpArticleIdConfigurationProvider = helpArticleIdConfigurationProvider;
  }

  public static MembersInjector<RestaurantInfoActivity> create(
      Provider<RestaurantInfoViewModelFactory> viewModelFactoryProvider,
      Provider<RestaurantInfoPresenter> infoBinderProvider,
      Provider<IconFactory> iconFactoryProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Picasso> picassoProvider,
      Provider<RatingsSources> restaurantInfoConfigProvider,
      Provider<CountryCode> countryCodeProvider, Provider<DestinationRouter> navigatorProvider,
      Provider<BrowserLauncher> launchInDefaultBrowserProvider,
      Provider<BrandStringFormatter> variantStringPickerProvider,
      Provider<ContactInfoConfig> infoEmailCountryConfigProvider,
      Provider<StatusKeyProvider> helpArticleIdConfigurationProvider) {
    return new RestaurantInfoActivity_MembersInjector(viewModelFactoryProvider, infoBinderProvider, iconFactoryProvider, crashLoggerProvider, eventLoggerProvider, featureFlagManagerProvider, picassoProvider, restaurantInfoConfigProvider, countryCodeProvider, navigatorProvider, launchInDefaultBrowserProvider, variantStringPickerProvider, infoEmailCountryConfigProvider, helpArticleIdConfigurationProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInfoBinder(instance, infoBinderProvider.get());
    injectIconFactory(instance, iconFactoryProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectRestaurantInfoConfig(instance, restaurantInfoConfigProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLaunchInDefaultBrowser(instance, launchInDefaultBrowserProvider.get());
    injectVariantStringPicker(instance, variantStringPickerProvider.get());
    injectInfoEmailCountryConfig(instance, infoEmailCountryConfigProvider.get());
    injectHelpArticleIdConfiguration(instance, helpArticleIdConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.viewModelFactory")
  public static void injectViewModelFactory(RestaurantInfoActivity instance,
      RestaurantInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.infoBinder")
  public static void injectInfoBinder(RestaurantInfoActivity instance,
      RestaurantInfoPresenter infoBinder) {
    instance.infoBinder = infoBinder;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.iconFactory")
  public static void injectIconFactory(RestaurantInfoActivity instance, IconFactory iconFactory) {
    instance.iconFactory = iconFactory;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.crashLogger")
  public static void injectCrashLogger(RestaurantInfoActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.eventLogger")
  public static void injectEventLogger(RestaurantInfoActivity instance,
      AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.featureFlagManager")
  public static void injectFeatureFlagManager(RestaurantInfoActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.picasso")
  public static void injectPicasso(RestaurantInfoActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.restaurantInfoConfig")
  public static void injectRestaurantInfoConfig(RestaurantInfoActivity instance,
      RatingsSources restaurantInfoConfig) {
    instance.restaurantInfoConfig = restaurantInfoConfig;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.countryCode")
  public static void injectCountryCode(RestaurantInfoActivity instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.navigator")
  public static void injectNavigator(RestaurantInfoActivity instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.launchInDefaultBrowser")
  public static void injectLaunchInDefaultBrowser(RestaurantInfoActivity instance,
      BrowserLauncher launchInDefaultBrowser) {
    instance.launchInDefaultBrowser = launchInDefaultBrowser;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.variantStringPicker")
  public static void injectVariantStringPicker(RestaurantInfoActivity instance,
      BrandStringFormatter variantStringPicker) {
    instance.variantStringPicker = variantStringPicker;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.infoEmailCountryConfig")
  public static void injectInfoEmailCountryConfig(RestaurantInfoActivity instance,
      ContactInfoConfig infoEmailCountryConfig) {
    instance.infoEmailCountryConfig = infoEmailCountryConfig;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.helpArticleIdConfiguration")
  public static void injectHelpArticleIdConfiguration(RestaurantInfoActivity instance,
      StatusKeyProvider helpArticleIdConfiguration) {
    instance.helpArticleIdConfiguration = helpArticleIdConfiguration;
  }
}
