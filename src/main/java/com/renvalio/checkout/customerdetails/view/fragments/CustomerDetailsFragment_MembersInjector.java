package com.renvalio.checkout.customerdetails.view.fragments;

import app.navigation.DestinationRouter;
import checkout.customerdetails.mapper.CustomerDetailsMapper;
import checkout.customerdetails.viewmodel.CustomerDetailsViewModelFactory;
import checkout.features.CheckoutFeatures;
import checkout.logging.CheckoutLogger;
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
public final class CustomerDetailsFragment_MembersInjector implements MembersInjector<CustomerDetailsFragment> {
  private final Provider<CustomerDetailsViewModelFactory> viewModelFactoryProvider;

  private final Provider<CheckoutTracker> checkoutEventTrackerProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  private final Provider<CustomerDetailsErrorHandler> displayErrorHandlerProvider;

  private final Provider<CustomerDetailsMapper> displayDataMapperProvider;

  public CustomerDetailsFragment_MembersInjector(
      Provider<CustomerDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<CountryCode> countryCodeProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<CustomerDetailsErrorHandler> displayErrorHandlerProvider,
      Provider<CustomerDetailsMapper> displayDataMapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.checkoutEventTrackerProvider = checkoutEventTrackerProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.navigatorProvider = navigatorProvider;
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.displayErrorHandlerProvider = displayErrorHandlerProvider;
    this.displayDataMapperProvider = displayDataMapperProvider;
  }

  public static MembersInjector<CustomerDetailsFragment> create(
      Provider<CustomerDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<CountryCode> countryCodeProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<CustomerDetailsErrorHandler> displayErrorHandlerProvider,
      Provider<CustomerDetailsMapper> displayDataMapperProvider) {
    return new CustomerDetailsFragment_MembersInjector(viewModelFactoryProvider, checkoutEventTrackerProvider, checkoutLoggerProvider, countryCodeProvider, navigatorProvider, checkoutFeaturesProvider, displayErrorHandlerProvider, displayDataMapperProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCheckoutEventTracker(instance, checkoutEventTrackerProvider.get());
    injectCheckoutLogger(instance, checkoutLoggerProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectCheckoutFeatures(instance, checkoutFeaturesProvider.get());
    injectDisplayErrorHandler(instance, displayErrorHandlerProvider.get());
    injectDisplayDataMapper(instance, displayDataMapperProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(CustomerDetailsFragment instance,
      CustomerDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment.checkoutEventTracker")
  public static void injectCheckoutEventTracker(CustomerDetailsFragment instance,
      CheckoutTracker checkoutEventTracker) {
    instance.checkoutEventTracker = checkoutEventTracker;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment.checkoutLogger")
  public static void injectCheckoutLogger(CustomerDetailsFragment instance,
      CheckoutLogger checkoutLogger) {
    instance.checkoutLogger = checkoutLogger;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment.countryCode")
  public static void injectCountryCode(CustomerDetailsFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment.navigator")
  public static void injectNavigator(CustomerDetailsFragment instance,
      DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment.checkoutFeatures")
  public static void injectCheckoutFeatures(CustomerDetailsFragment instance,
      CheckoutFeatures checkoutFeatures) {
    instance.checkoutFeatures = checkoutFeatures;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment.displayErrorHandler")
  public static void injectDisplayErrorHandler(CustomerDetailsFragment instance,
      CustomerDetailsErrorHandler displayErrorHandler) {
    instance.displayErrorHandler = displayErrorHandler;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment.displayDataMapper")
  public static void injectDisplayDataMapper(CustomerDetailsFragment instance,
      CustomerDetailsMapper displayDataMapper) {
    instance.displayDataMapper = displayDataMapper;
  }
}
