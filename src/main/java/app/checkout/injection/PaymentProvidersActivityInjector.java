/*
 * Static setters that inject dependencies into PaymentProvidersActivity by assigning its fields
 * directly. Each method writes one distinct field and nothing else, so call order has no effect on
 * the result. Values are stored unchecked, null included, and a repeat call overwrites the earlier
 * value.
 */
package app.checkout.injection;

import com.renvalio.checkout.paymentproviders.view.activities.PaymentProvidersActivity;

import app.checkout.payment.PaymentPartnersViewModelFactory;
import checkout.features.CheckoutFeatures;
import checkout.tracking.CheckoutTracker;

public final class PaymentProvidersActivityInjector  {

    public static void injectProvidersViewModel(PaymentProvidersActivity activity, CheckoutTracker checkoutTracker) {
        activity.checkoutTracker = checkoutTracker;
    }

    public static void injectPresenter(PaymentProvidersActivity activity, CheckoutFeatures paymentNavigator) {
        activity.checkoutFeatures = paymentNavigator;
    }

    /**
     * The factory type stored here differs from the OnlinePaymentViewModelFactory that the two
     * online-payment activities receive.
     */
    public static void injectRouter(PaymentProvidersActivity activity, PaymentPartnersViewModelFactory paymentPartnerViewModelFactory) {
        activity.viewModelFactory = paymentPartnerViewModelFactory;
    }

}
