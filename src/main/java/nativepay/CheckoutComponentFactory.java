/*
 * Builds a PaymentDetailsViewModel from six dependencies: an Activity, a BasketStore, a
 * BasketRepository, a ConsumerRepository, a CheckoutRepository and CheckoutFeatures. The six
 * providers are kept as fields. On every call, get() resolves each one and passes the results to
 * the static provideComponent, which forwards them to CheckoutComponents.INSTANCE and rejects a
 * null view model. create() is a static alternative to the constructor.
 */
package nativepay;

import android.app.Activity;
import app.basket4.BasketRepository;
import app.basket4.BasketStore;
import app.checkout.repository.CheckoutRepository;
import checkout.features.CheckoutFeatures;
import checkout.paymentdetails.viewmodel.PaymentDetailsViewModel;
import consumer.ConsumerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutComponentFactory implements Factory<PaymentDetailsViewModel> {
  /**
   * Providers are held rather than instances, so each dependency is resolved only when get() runs.
   */
  private final Provider<Activity> activity;

  private final Provider<BasketStore> basketProvider;

  private final Provider<BasketRepository> menuProvider;

  private final Provider<ConsumerRepository> orderProvider;

  private final Provider<CheckoutRepository> paymentProvider;

  private final Provider<CheckoutFeatures> analyticsProvider;

  public CheckoutComponentFactory(Provider<Activity> activity,
      Provider<BasketStore> basketProvider, Provider<BasketRepository> menuProvider,
      Provider<ConsumerRepository> orderProvider, Provider<CheckoutRepository> paymentProvider,
      Provider<CheckoutFeatures> analyticsProvider) {
    this.activity = activity;
    this.basketProvider = basketProvider;
    this.menuProvider = menuProvider;
    this.orderProvider = orderProvider;
    this.paymentProvider = paymentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentDetailsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order listed. A
    // provider that throws stops the build before the later providers are touched.
    return provideComponent(activity.get(), basketProvider.get(), menuProvider.get(), orderProvider.get(), paymentProvider.get(), analyticsProvider.get());
  }

  public static CheckoutComponentFactory create(Provider<Activity> activity,
      Provider<BasketStore> basketProvider, Provider<BasketRepository> menuProvider,
      Provider<ConsumerRepository> orderProvider, Provider<CheckoutRepository> paymentProvider,
      Provider<CheckoutFeatures> analyticsProvider) {
    return new CheckoutComponentFactory(activity, basketProvider, menuProvider, orderProvider, paymentProvider, analyticsProvider);
  }

  public static PaymentDetailsViewModel provideComponent(Activity activity,
      BasketStore basketProvider, BasketRepository menuProvider, ConsumerRepository orderProvider,
      CheckoutRepository paymentProvider, CheckoutFeatures analyticsProvider) {
    // A null from CheckoutComponents becomes a NullPointerException here rather than a null view
    // model.
    return Preconditions.checkNotNull(CheckoutComponents.INSTANCE.createPaymentDetailsViewModel(activity, basketProvider, menuProvider, orderProvider, paymentProvider, analyticsProvider));
  }
}
