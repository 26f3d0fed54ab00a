package com.renvalio.checkout.paymentproviders.view.activities;

import app.checkout.payment.OnlinePaymentViewModelFactory;
import app.preferences.AppPreferences;
import checkout.logging.CheckoutLogger;
import config.AppInfo;
import config.CountryCode;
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
public final class InitiateOnlinePaymentWebViewActivity_MembersInjector implements MembersInjector<InitiateOnlinePaymentWebViewActivity> {
  private final Provider<OnlinePaymentViewModelFactory> onlinePaymentViewModelFactoryProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppInfo> appInfoProvider;

  public InitiateOnlinePaymentWebViewActivity_MembersInjector(
      Provider<OnlinePaymentViewModelFactory> onlinePaymentViewModelFactoryProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<CountryCode> countryCodeProvider, Provider<AppInfo> appInfoProvider) {
    this.onlinePaymentViewModelFactoryProvider = onlinePaymentViewModelFactoryProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<InitiateOnlinePaymentWebViewActivity> create(
      Provider<OnlinePaymentViewModelFactory> onlinePaymentViewModelFactoryProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<CountryCode> countryCodeProvider, Provider<AppInfo> appInfoProvider) {
    return new InitiateOnlinePaymentWebViewActivity_MembersInjector(onlinePaymentViewModelFactoryProvider, checkoutLoggerProvider, renvaLioPreferencesProvider, countryCodeProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(InitiateOnlinePaymentWebViewActivity instance) {
    injectOnlinePaymentViewModelFactory(instance, onlinePaymentViewModelFactoryProvider.get());
    injectCheckoutLogger(instance, checkoutLoggerProvider.get());
    injectRenvaLioPreferences(instance, renvaLioPreferencesProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity.onlinePaymentViewModelFactory")
  public static void injectOnlinePaymentViewModelFactory(
      InitiateOnlinePaymentWebViewActivity instance,
      OnlinePaymentViewModelFactory onlinePaymentViewModelFactory) {
    instance.onlinePaymentViewModelFactory = onlinePaymentViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity.checkoutLogger")
  public static void injectCheckoutLogger(InitiateOnlinePaymentWebViewActivity instance,
      CheckoutLogger checkoutLogger) {
    instance.checkoutLogger = checkoutLogger;
  }

  @InjectedFieldSignature("com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity.renvaLioPreferences")
  public static void injectRenvaLioPreferences(InitiateOnlinePaymentWebViewActivity instance,
      AppPreferences renvaLioPreferences) {
    instance.renvaLioPreferences = renvaLioPreferences;
  }

  @InjectedFieldSignature("com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity.countryCode")
  public static void injectCountryCode(InitiateOnlinePaymentWebViewActivity instance,
      CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity.appInfo")
  public static void injectAppInfo(InitiateOnlinePaymentWebViewActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
