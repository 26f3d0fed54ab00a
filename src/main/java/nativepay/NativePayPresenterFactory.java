/*
 * Produces the NativePayPresenter by gathering fifteen collaborators: a PaymentPresenter, the
 * NativePayFragment, a CheckoutView, the NativePayViewModel, crash and checkout logging, money,
 * date and signed-amount formatters, order-count and purchase trackers, AppPreferences,
 * GooglePayPaymentsUtil, payment event logging and CheckoutFeatures. Providers are stored at
 * construction. get() resolves them and passes the instances to the static provideComponent, which
 * delegates to CheckoutModules.INSTANCE and refuses a null presenter. CheckoutView,
 * OrderCountTracker, PurchaseTracker and CheckoutFeatures are the types that the other factories
 * in this package produce.
 */
package nativepay;

import app.checkout5.CheckoutView;
import app.checkout5.NativePayPresenter;
import app.crashlog.CrashLogger;
import app.format.MoneyFormatter;
import app.format.RelativeDateFormatter;
import app.format.SignedAmountFormatter;
import app.payment.tracking.OrderCountTracker;
import app.payment.tracking.PaymentEventLogging;
import app.payment.tracking.PurchaseTracker;
import app.preferences.AppPreferences;
import checkout.features.CheckoutFeatures;
import checkout.logging.CheckoutLogger;
import checkout.paymentdetails.viewmodel.NativePayViewModel;
import checkout.payment.PaymentPresenter;
import com.renvalio.checkout.paymentdetails.view.fragment.NativePayFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import googlepay.GooglePayPaymentsUtil;
import javax.inject.Provider;

public final class NativePayPresenterFactory implements Factory<NativePayPresenter> {
  /**
   * The fifteen providers are final and unchecked at construction, so a null provider surfaces as
   * a NullPointerException on the first get().
   */
  private final Provider<PaymentPresenter> stateHolder;

  private final Provider<NativePayFragment> fragment;

  private final Provider<CheckoutView> viewFactory;

  private final Provider<NativePayViewModel> cart;

  private final Provider<CrashLogger> resources;

  private final Provider<MoneyFormatter> strings;

  private final Provider<RelativeDateFormatter> dates;

  private final Provider<CheckoutLogger> prices;

  private final Provider<OrderCountTracker> payments;

  private final Provider<PurchaseTracker> orders;

  private final Provider<AppPreferences> details;

  private final Provider<GooglePayPaymentsUtil> tracker;

  private final Provider<PaymentEventLogging> address;

  private final Provider<SignedAmountFormatter> fees;

  private final Provider<CheckoutFeatures> checkout;

  public NativePayPresenterFactory(Provider<PaymentPresenter> stateHolder,
      Provider<NativePayFragment> fragment, Provider<CheckoutView> viewFactory,
      Provider<NativePayViewModel> cart, Provider<CrashLogger> resources,
      Provider<MoneyFormatter> strings, Provider<RelativeDateFormatter> dates,
      Provider<CheckoutLogger> prices, Provider<OrderCountTracker> payments,
      Provider<PurchaseTracker> orders, Provider<AppPreferences> details,
      Provider<GooglePayPaymentsUtil> tracker, Provider<PaymentEventLogging> address,
      Provider<SignedAmountFormatter> fees, Provider<CheckoutFeatures> checkout) {
    this.stateHolder = stateHolder;
    this.fragment = fragment;
    this.viewFactory = viewFactory;
    this.cart = cart;
    this.resources = resources;
    this.strings = strings;
    this.dates = dates;
    this.prices = prices;
    this.payments = payments;
    this.orders = orders;
    this.details = details;
    this.tracker = tracker;
    this.address = address;
    this.fees = fees;
    this.checkout = checkout;
  }

  @Override
  public NativePayPresenter get() {
    // Providers are resolved left to right in field order, so the fragment is obtained before the
    // view and the view model. If any provider throws, the later ones are not queried and no
    // presenter is built.
    return provideComponent(stateHolder.get(), fragment.get(), viewFactory.get(), cart.get(), resources.get(), strings.get(), dates.get(), prices.get(), payments.get(), orders.get(), details.get(), tracker.get(), address.get(), fees.get(), checkout.get());
  }

  public static NativePayPresenterFactory create(Provider<PaymentPresenter> stateHolder,
      Provider<NativePayFragment> fragment, Provider<CheckoutView> viewFactory,
      Provider<NativePayViewModel> cart, Provider<CrashLogger> resources,
      Provider<MoneyFormatter> strings, Provider<RelativeDateFormatter> dates,
      Provider<CheckoutLogger> prices, Provider<OrderCountTracker> payments,
      Provider<PurchaseTracker> orders, Provider<AppPreferences> details,
      Provider<GooglePayPaymentsUtil> tracker, Provider<PaymentEventLogging> address,
      Provider<SignedAmountFormatter> fees, Provider<CheckoutFeatures> checkout) {
    // Static entry point equivalent to the constructor. It queries no provider, so building the
    // factory resolves nothing until get() is called.
    return new NativePayPresenterFactory(stateHolder, fragment, viewFactory, cart, resources, strings, dates, prices, payments, orders, details, tracker, address, fees, checkout);
  }

  public static NativePayPresenter provideComponent(PaymentPresenter stateHolder,
      NativePayFragment fragment, CheckoutView viewFactory, NativePayViewModel cart,
      CrashLogger resources, MoneyFormatter strings, RelativeDateFormatter dates,
      CheckoutLogger prices, OrderCountTracker payments, PurchaseTracker orders,
      AppPreferences details, GooglePayPaymentsUtil tracker, PaymentEventLogging address,
      SignedAmountFormatter fees, CheckoutFeatures checkout) {
    // CheckoutModules receives the collaborators in the same order as the fields. A null presenter
    // from it becomes a NullPointerException here, so callers of get() never see null.
    return Preconditions.checkNotNull(CheckoutModules.INSTANCE.createNativePayPresenter(stateHolder, fragment, viewFactory, cart, resources, strings, dates, prices, payments, orders, details, tracker, address, fees, checkout));
  }
}
