package com.renvalio.checkout.paymentproviders.view.activities;

import app.checkout.payment.PaymentPartnersViewModelFactory;
import checkout.features.CheckoutFeatures;
import checkout.tracking.CheckoutTracker;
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
public final class PaymentProvidersActivity_MembersInjector implements MembersInjector<PaymentProvidersActivity> {
  private final Provider<PaymentPartnersViewModelFactory> paymentPartnerViewModelFactoryProvider;

  private final Provider<CheckoutFeatures> paymentNavigatorProvider;

  private final Provider<CheckoutTracker> checkoutEventTrackerProvider;

  public PaymentProvidersActivity_MembersInjector(
      Provider<PaymentPartnersViewModelFactory> paymentPartnerViewModelFactoryProvider,
      Provider<CheckoutFeatures> paymentNavigatorProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider) {
    this.paymentPartnerViewModelFactoryProvider = paymentPartnerViewModelFactoryProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.checkoutEventTrackerProvider = checkoutEventTrackerProvider;
  }

  public static MembersInjector<PaymentProvidersActivity> create(
      Provider<PaymentPartnersViewModelFactory> paymentPartnerViewModelFactoryProvider,
      Provider<CheckoutFeatures> paymentNavigatorProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider) {
    return new PaymentProvidersActivity_MembersInjector(paymentPartnerViewModelFactoryProvider, paymentNavigatorProvider, checkoutEventTrackerProvider);
  }

  @Override
  public void injectMembers(PaymentProvidersActivity instance) {
    injectPaymentPartnerViewModelFactory(instance, paymentPartnerViewModelFactoryProvider.get());
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
    injectCheckoutEventTracker(instance, checkoutEventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.checkout.paymentproviders.view.activities.PaymentProvidersActivity.paymentPartnerViewModelFactory")
  public static void injectPaymentPartnerViewModelFactory(PaymentProvidersActivity instance,
      PaymentPartnersViewModelFactory paymentPartnerViewModelFactory) {
    instance.paymentPartnerViewModelFactory = paymentPartnerViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.checkout.paymentproviders.view.activities.PaymentProvidersActivity.paymentNavigator")
  public static void injectPaymentNavigator(PaymentProvidersActivity instance,
      CheckoutFeatures paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  @InjectedFieldSignature("com.renvalio.checkout.paymentproviders.view.activities.PaymentProvidersActivity.checkoutEventTracker")
  public static void injectCheckoutEventTracker(PaymentProvidersActivity instance,
      CheckoutTracker checkoutEventTracker) {
    instance.checkoutEventTracker = checkoutEventTracker;
  }
}
