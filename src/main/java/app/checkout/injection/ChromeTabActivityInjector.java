/*
 * Static helpers that hand dependencies to InitiateOnlinePaymentChromeTabActivity by assigning its
 * fields directly, with no checks and no return value. Each method writes a different field, so
 * they can be called in either order, and a null argument is stored as given.
 */
package app.checkout.injection;

import com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentChromeTabActivity;

import app.checkout.payment.OnlinePaymentViewModelFactory;
import checkout.logging.CheckoutLogger;

public final class ChromeTabActivityInjector {

    public static void injectSession(InitiateOnlinePaymentChromeTabActivity activity, CheckoutLogger checkoutLogger) {
        activity.checkoutLogger = checkoutLogger;
    }

    public static void injectRouter(InitiateOnlinePaymentChromeTabActivity view, OnlinePaymentViewModelFactory router) {
        view.viewModelFactory = router;
    }
}
