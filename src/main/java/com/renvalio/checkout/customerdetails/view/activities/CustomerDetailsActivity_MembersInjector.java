package com.renvalio.checkout.customerdetails.view.activities;

import address.format.MarketingConsentConfig;
import app.checkout.payment.PaymentPartnersViewModelFactory;
import app.format.MoneyFormatter;
import app.language.LanguageSettings;
import app.navigation.DestinationRouter;
import app.preferences.AppPreferences;
import checkout.customerdetails.viewmodel.CustomerDetailsViewModelFactory;
import checkout.features.CheckoutFeatures;
import checkout.tracking.CheckoutTracker;
import config.CountryCode;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import errorhandling.CustomerDetailsErrorHandler;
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
public final class CustomerDetailsActivity_MembersInjector implements MembersInjector<CustomerDetailsActivity> {
  private final Provider<CustomerDetailsViewModelFactory> customerDetailsCheckoutViewModelFactoryProvider;

  private final Provider<PaymentPartnersViewModelFactory> paymentPartnerViewModelFactoryProvider;

  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  private final Provider<CustomerDetailsErrorHandler> displayErrorHandlerProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarketingConsentConfig.MarketingConsentInfo> marketingConsentInfoProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<CheckoutTracker> checkoutEventTrackerProvider;

  private final Provider<LanguageSettings> appLocaleManagerProvider;

  public CustomerDetailsActivity_MembersInjector(
      Provider<CustomerDetailsViewModelFactory> customerDetailsCheckoutViewModelFactoryProvider,
      Provider<PaymentPartnersViewModelFactory> paymentPartnerViewModelFactoryProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<CustomerDetailsErrorHandler> displayErrorHandlerProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarketingConsentConfig.MarketingConsentInfo> marketingConsentInfoProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<LanguageSettings> appLocaleManagerProvider) {
    this.customerDetailsCheckoutViewModelFactoryProvider = customerDetailsCheckoutViewModelFactoryProvider;
    this.paymentPartnerViewModelFactoryProvider = paymentPartnerViewModelFactoryProvider;
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.displayErrorHandlerProvider = displayErrorHandlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.marketingConsentInfoProvider = marketingConsentInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.checkoutEventTrackerProvider = checkoutEventTrackerProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  public static MembersInjector<CustomerDetailsActivity> create(
      Provider<CustomerDetailsViewModelFactory> customerDetailsCheckoutViewModelFactoryProvider,
      Provider<PaymentPartnersViewModelFactory> paymentPartnerViewModelFactoryProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<CustomerDetailsErrorHandler> displayErrorHandlerProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarketingConsentConfig.MarketingConsentInfo> marketingConsentInfoProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<LanguageSettings> appLocaleManagerProvider) {
    return new CustomerDetailsActivity_MembersInjector(customerDetailsCheckoutViewModelFactoryProvider, paymentPartnerViewModelFactoryProvider, checkoutFeaturesProvider, displayErrorHandlerProvider, navigatorProvider, moneyFormatterProvider, marketingConsentInfoProvider, countryCodeProvider, renvaLioPreferencesProvider, checkoutEventTrackerProvider, appLocaleManagerProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsActivity instance) {
    injectCustomerDetailsCheckoutViewModelFactory(instance, customerDetailsCheckoutViewModelFactoryProvider.get());
    injectPaymentPartnerViewModelFactory(instance, paymentPartnerViewModelFactoryProvider.get());
    injectCheckoutFeatures(instance, checkoutFeaturesProvider.get());
    injectDisplayErrorHandler(instance, displayErrorHandlerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarketingConsentInfo(instance, marketingConsentInfoProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
    injectRenvaLioPreferences(instance, renvaLioPreferencesProvider.get());
    injectCheckoutEventTracker(instance, checkoutEventTrackerProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.customerDetailsCheckoutViewModelFactory")
  public static void injectCustomerDetailsCheckoutViewModelFactory(CustomerDetailsActivity instance,
      CustomerDetailsViewModelFactory customerDetailsCheckoutViewModelFactory) {
    instance.customerDetailsCheckoutViewModelFactory = customerDetailsCheckoutViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.paymentPartnerViewModelFactory")
  public static void injectPaymentPartnerViewModelFactory(CustomerDetailsActivity instance,
      PaymentPartnersViewModelFactory paymentPartnerViewModelFactory) {
    instance.paymentPartnerViewModelFactory = paymentPartnerViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.checkoutFeatures")
  public static void injectCheckoutFeatures(CustomerDetailsActivity instance,
      CheckoutFeatures checkoutFeatures) {
    instance.checkoutFeatures = checkoutFeatures;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.displayErrorHandler")
  public static void injectDisplayErrorHandler(CustomerDetailsActivity instance,
      CustomerDetailsErrorHandler displayErrorHandler) {
    instance.displayErrorHandler = displayErrorHandler;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.navigator")
  public static void injectNavigator(CustomerDetailsActivity instance,
      DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.moneyFormatter")
  public static void injectMoneyFormatter(CustomerDetailsActivity instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.marketingConsentInfo")
  public static void injectMarketingConsentInfo(CustomerDetailsActivity instance,
      MarketingConsentConfig.MarketingConsentInfo marketingConsentInfo) {
    instance.marketingConsentInfo = marketingConsentInfo;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.countryCode")
  public static void injectCountryCode(CustomerDetailsActivity instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.renvaLioPreferences")
  public static void injectRenvaLioPreferences(CustomerDetailsActivity instance,
      AppPreferences renvaLioPreferences) {
    instance.renvaLioPreferences = renvaLioPreferences;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.checkoutEventTracker")
  public static void injectCheckoutEventTracker(CustomerDetailsActivity instance,
      CheckoutTracker checkoutEventTracker) {
    instance.checkoutEventTracker = checkoutEventTracker;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity.appLocaleManager")
  public static void injectAppLocaleManager(CustomerDetailsActivity instance,
      LanguageSettings appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }
}
