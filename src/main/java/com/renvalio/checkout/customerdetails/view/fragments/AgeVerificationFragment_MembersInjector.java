package com.renvalio.checkout.customerdetails.view.fragments;

import app.navigation.DestinationRouter;
import checkout.customerdetails.viewmodel.CustomerDetailsViewModelFactory;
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
public final class AgeVerificationFragment_MembersInjector implements MembersInjector<AgeVerificationFragment> {
  private final Provider<CustomerDetailsViewModelFactory> customerDetailsViewModelFactoryProvider;

  private final Provider<CustomerDetailsErrorHandler> displayErrorHandlerProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  public AgeVerificationFragment_MembersInjector(
      Provider<CustomerDetailsViewModelFactory> customerDetailsViewModelFactoryProvider,
      Provider<CustomerDetailsErrorHandler> displayErrorHandlerProvider,
      Provider<DestinationRouter> navigatorProvider) {
    this.customerDetailsViewModelFactoryProvider = customerDetailsViewModelFactoryProvider;
    this.displayErrorHandlerProvider = displayErrorHandlerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AgeVerificationFragment> create(
      Provider<CustomerDetailsViewModelFactory> customerDetailsViewModelFactoryProvider,
      Provider<CustomerDetailsErrorHandler> displayErrorHandlerProvider,
      Provider<DestinationRouter> navigatorProvider) {
    return new AgeVerificationFragment_MembersInjector(customerDetailsViewModelFactoryProvider, displayErrorHandlerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AgeVerificationFragment instance) {
    injectCustomerDetailsViewModelFactory(instance, customerDetailsViewModelFactoryProvider.get());
    injectDisplayErrorHandler(instance, displayErrorHandlerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.AgeVerificationFragment.customerDetailsViewModelFactory")
  public static void injectCustomerDetailsViewModelFactory(AgeVerificationFragment instance,
      CustomerDetailsViewModelFactory customerDetailsViewModelFactory) {
    instance.customerDetailsViewModelFactory = customerDetailsViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.AgeVerificationFragment.displayErrorHandler")
  public static void injectDisplayErrorHandler(AgeVerificationFragment instance,
      CustomerDetailsErrorHandler displayErrorHandler) {
    instance.displayErrorHandler = displayErrorHandler;
  }

  @InjectedFieldSignature("com.renvalio.checkout.customerdetails.view.fragments.AgeVerificationFragment.navigator")
  public static void injectNavigator(AgeVerificationFragment instance,
      DestinationRouter navigator) {
    instance.navigator = navigator;
  }
}
