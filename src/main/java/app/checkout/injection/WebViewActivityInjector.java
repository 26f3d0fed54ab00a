/*
 * Static setters that give InitiateOnlinePaymentWebViewActivity its app info, logger, country
 * code, preferences and view-model factory by writing its fields directly. Each method writes one
 * distinct field with no check, so call order does not matter and null is stored as given. Its
 * injectSession and injectRouter take the same logger and factory types as the Chrome tab
 * injector's.
 */
package app.checkout.injection;

import com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity;

import app.checkout.payment.OnlinePaymentViewModelFactory;
import app.preferences.AppPreferences;
import checkout.logging.CheckoutLogger;
import config.AppInfo;
import config.CountryCode;

public final class WebViewActivityInjector {

    public static void injectWebClient(InitiateOnlinePaymentWebViewActivity activity, AppInfo appInfo) {
        activity.appInfo = appInfo;
    }

    public static void injectSession(InitiateOnlinePaymentWebViewActivity activity, final CheckoutLogger checkoutLogger) {
        activity.checkoutLogger = checkoutLogger;
    }

    public static void injectCallbacks(InitiateOnlinePaymentWebViewActivity activity, final CountryCode countryCode) {
        activity.countryCode = countryCode;
    }

    /**
     * The final modifiers on this and the other parameters only stop reassignment inside the
     * method body.
     */
    public static void injectPaymentLogger(InitiateOnlinePaymentWebViewActivity activity, final AppPreferences appPreferences) {
        activity.appPreferences = appPreferences;
    }

    public static void injectRouter(InitiateOnlinePaymentWebViewActivity view, OnlinePaymentViewModelFactory router) {
        view.viewModelFactory = router;
    }
}
