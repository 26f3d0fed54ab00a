/*
 * Hosts a web checkout in a WebView and reacts to the pages it loads. Subclasses supply URL
 * keywords and javascript: snippets. The page-start, page-finish and URL-override callbacks match
 * URLs against those keywords to inject the snippets, time the payment page and detect order
 * confirmation. Pages report back through the nested bridge object, which records the voucher code
 * and unit number and fires screen tracking once. The orderConfirmed and orderInfoCallbackInvoked
 * flags are shared by these paths and the bridge, and they survive recreation in the saved-state
 * bundle along with currentUrl and voucherCode.
 */
package com.renvalio.zenvovo.intl;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.analytics2.AnalyticsListener;
import app.analytics2.RouteRegistry;

import app.basket4.BasketStore;

import app.browser.WebViewActivity;

import app.zenberen.BrowserIds;

import bravorio.CheckoutStrings;

import androidx.collection.ArrayMap;

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;

import app.util3.StringIds;

import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;

import app.crashlog.CrashLogger;
import app.crashlog.DebugLogger;

import environment.Environment;

import app.format.StringUtils2;

import navigation.redirect2.GlobalHomeDestination;

import app.navigation.DestinationRouter;

import app.orders.OrderDetailsDestination;

import app.preferences.AppPreferences;

import app.timer.TimerNotifier;

import app.tracking.TrackingEvent;

import java.util.Locale;
import java.util.Map;

import webanalytics.AnalyticsWebInterface;

/**
 * Subclasses implement loadCheckoutPage and the keyword and script getters. The collaborator
 * fields below are package-private, which lets the injector classes in this package assign them,
 * and they must be set before onCreate runs because onCreate may call loadCheckoutPage.
 */
public abstract class BaseZenvoVoActivity extends WebViewActivity {

  private static final String TAG = "b";
  /**
   * Bundle keys shared by saveState and restoreState; a key missing from the bundle reads back as
   * false or null.
   */
  private static final String SAVED_STATE_ORDER_CONFIRMED = "OrderConfirmed";
  private static final String SAVED_STATE_ORDER_INFO_INVOKED = "OrderInfoCallbackInvoked";
  private static final String SAVED_STATE_CURRENT_URL = "CurrentUrl";
  private static final String SAVED_STATE_VOUCHER_CODE = "VoucherCode";

  AppConfiguration webUrls;
  AppInfo urlProvider;
  BasketStore orderSession;
  CheckoutDispatcherData checkoutData;
  DestinationRouter navigator;
  AnalyticsListener analyticsService;
  TimerNotifier loadTimer;
  AppPreferences basketService;
  CountryCode settings;
  Environment tracker;
  CrashLogger analyticsSettings;

  /**
   * Set by onPageError, cleared in onErrorShown; while set, page events do not replace the error
   * view.
   */
  private boolean pageLoadError;
  /**
   * Set by handleBack and cleared at the end of the next onPageLoadStarted, so it only affects the
   * first page start after a back action.
   */
  private boolean backPressedPending;
  /**
   * URL of the most recent page start, compared with the next start to detect a back press that
   * reloads the same page.
   */
  private String currentUrl;
  /**
   * Set once the order has been handled, either by the bridge's setOrderInfo path or by the
   * confirmation branch of shouldOverrideUrl; it stops the order from being tracked twice and
   * stops re-injection of the order-info script.
   */
  private boolean orderInfoCallbackInvoked;
  /**
   * Once true, back goes home, page errors are ignored, the spinner is not shown and the title
   * switches to the completed-order text.
   */
  private boolean orderConfirmed;
  /**
   * Filled by the page through the bridge and sent with the transaction event; a transaction
   * tracked before the voucher script reports back carries an empty code.
   */
  private String voucherCode = "";

  /**
   * Matched as a substring of the lowercased URL, so it should be lowercase; an empty value
   * disables payment-page detection.
   */
  public abstract String getPaymentKeyword();

  public abstract String getTimeKeyword();

  /**
   * Loaded at the start of each payment page; an empty string skips the injection.
   */
  public abstract String getVoucherScript();

  /**
   * Called from onCreate only on a fresh start, not when state is restored.
   */
  public abstract void loadCheckoutPage();

  /**
   * Used on page finish against the lowercased URL and again in shouldOverrideUrl.
   */
  public abstract String getConfirmationKeyword();

  /**
   * Injected on confirmation until orderInfoCallbackInvoked is set; the Responsive subclass's
   * script calls the bridge's setOrderInfo.
   */
  public abstract String getOrderInfoScript();

  public abstract String getUnitNumberScript();

  @Override
  public void onBackPressed() {
    handleBack();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Restored before the toolbar setup so that updateTitle below already sees the restored
    // orderConfirmed value.
    restoreState(savedInstanceState);

    Toolbar toolbar = findViewById(BrowserIds.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // On recreation the checkout page is not requested again, and only the restored fields carry
    // state over.
    if (savedInstanceState == null) {
      loadCheckoutPage();
    }

    setErrorActionText(CheckoutStrings.button_go_back_to_basket);
    updateTitle();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      handleBack();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    saveState(outState);
  }

  /**
   * Returns early on a fresh start, which keeps the field initialisers, so voucherCode stays
   * empty.
   */
  private void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    orderConfirmed = savedInstanceState.getBoolean(SAVED_STATE_ORDER_CONFIRMED);
    orderInfoCallbackInvoked = savedInstanceState.getBoolean(SAVED_STATE_ORDER_INFO_INVOKED);
    currentUrl = savedInstanceState.getString(SAVED_STATE_CURRENT_URL);
    voucherCode = savedInstanceState.getString(SAVED_STATE_VOUCHER_CODE);
  }

  private void saveState(Bundle outState) {
    outState.putBoolean(SAVED_STATE_ORDER_CONFIRMED, orderConfirmed);
    outState.putBoolean(SAVED_STATE_ORDER_INFO_INVOKED, orderInfoCallbackInvoked);
    outState.putString(SAVED_STATE_CURRENT_URL, currentUrl);
    outState.putString(SAVED_STATE_VOUCHER_CODE, voucherCode);
  }

  /**
   * Shared by the system back button and the toolbar up arrow. After confirmation it routes to the
   * global home instead of stepping back into checkout pages. Otherwise it walks the WebView
   * history and finishes when there is none. onPageLoadStarted reads the pending flag.
   */
  public void handleBack() {
    backPressedPending = true;
    if (orderConfirmed) {
      navigator.route(BaseZenvoVoActivity.this, new GlobalHomeDestination());
      finish();
    } else if (getWebView().canGoBack()) {
      getWebView().goBack();
    } else {
      finish();
    }
  }

  @Override
  protected void onErrorShown() {
    pageLoadError = false;
    finish();
  }

  @Override
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  protected void configureWebView(WebSettings settings) {
    super.configureWebView(settings);
    // Registers the bridge under the name the injected scripts call (Android in the Responsive
    // subclass), with the analytics bridge beside it.
    getWebView().addJavascriptInterface(new ZenvoVoJsInterface(this), ZenvoVoJsInterface.JS_INTERFACE_NAME);
    getWebView().addJavascriptInterface(new AnalyticsWebInterface(analyticsService, analyticsSettings), "AnalyticsWebInterface");
  }

  @Override
  protected void onPageLoadStarted(String url) {
    super.onPageLoadStarted(url);

    if (!TextUtils.isEmpty(getVoucherScript())) {
      if (isPaymentPage(url)) {
        loadUrl(getVoucherScript());
        loadTimer.trackEvent("payment_webview_loading_time");
      }
    }

    // The error view and the completed-order state take precedence over the spinner.
    if (!pageLoadError && !orderConfirmed) {
      showProgress();
    }

    // A back press that reloads the same page leaves the activity instead
    if (backPressedPending && url.equals(currentUrl) && !isFinishing()) {
      super.onBackPressed();
    }

    // Cleared and updated on every start, so the next comparison uses this page's URL.
    backPressedPending = false;
    currentUrl = url;
  }

  @Override
  protected void onPageLoaded(String url) {
    if (!pageLoadError) {
      showContent();
    }
    if (url.contains(webUrls.getWebsiteHost())) {
      String viewedPage = Uri.parse(url).getPath();
      if (viewedPage != null) {
        analyticsListener.onEvent(TrackingEvent.newBuilder("AppPage")
                .putString("pageName", viewedPage)
                .build());
      }

      DebugLogger.logInfo(TAG, "onPageLoadFinished - TRACKED : " + url);
    } else {
      DebugLogger.logInfo(TAG, "onPageLoadFinished - UNTRACKED : " + url);
    }
    // Confirmation can also be reached in shouldOverrideUrl; onOrderConfirmed tolerates repeated
    // calls.
    if (url.toLowerCase(Locale.ROOT).contains(getConfirmationKeyword())) {
      onOrderConfirmed();
    }
    // Stops the timer started in onPageLoadStarted, using the same payment-page test.
    if (isPaymentPage(url)) loadTimer.trackEventWithExtras("payment_webview_loading_time", null);
  }

  private void onOrderConfirmed() {
    // The order-info script is re-injected on each confirmation load until the bridge reports
    // back, while the state changes below run only on the first call.
    if (!orderInfoCallbackInvoked) {
      loadUrl(getOrderInfoScript());
    }

    if (orderConfirmed) return;
    orderConfirmed = true;
    // Clears the basket and turns off the allergy reminder before the title switches to the
    // completed text.
    orderSession.clearBasket();
    basketService.setAppShouldShowAllergyReminder(false);
    updateTitle();
  }

  /**
   * Reached from the bridge's trackScreenOnce on the UI thread; sends the order-confirmation
   * screen event and then the transaction event for the same order id.
   */
  protected void trackScreen(String orderId) {
    analyticsListener.onEvent(TrackingEvent.newBuilder("Screen")
            .putString("screen", RouteRegistry.getOrderConfirmation())
            .build());
    trackTransaction(orderId);
  }

  private void updateTitle() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(orderConfirmed ?
          CheckoutStrings.title_activity_checkout_order_complete : CheckoutStrings.title_activity_checkout);
    }
  }

  private boolean isPaymentPage(String url) {
    return !TextUtils.isEmpty(getPaymentKeyword())
        && url.toLowerCase(Locale.ROOT).contains(getPaymentKeyword());
  }

  /**
   * After confirmation, errors are ignored so the completed state is not replaced by the error
   * view.
   */
  @Override
  protected void onPageError(int errorCode, String description, String failingUrl) {
    if (!orderConfirmed) {
      pageLoadError = true;
      showError();
    }
  }

  /**
   * Returning true stops the WebView from loading the URL. tel: and mailto: go to other apps, and
   * a confirmation URL leaves for the native order screen. The error URL and time-keyword URLs
   * return false. Branches are tested in order, so the error-URL prefix wins over the confirmation
   * keyword.
   */
  @Override
  protected boolean shouldOverrideUrl(String url) {
    if (url.startsWith("tel:")) {
      Uri phoneNumber = Uri.parse(url);
      Intent dialIntent = new Intent(Intent.ACTION_DIAL, phoneNumber);
      try {
        startActivity(dialIntent);
      } catch (ActivityNotFoundException e) {
        Toast.makeText(this, StringIds.toast_dial_unavailable, Toast.LENGTH_LONG).show();
        Intent openPhoneIntent = new Intent(Intent.ACTION_VIEW, phoneNumber);
        try {
          startActivity(openPhoneIntent);
        } catch (ActivityNotFoundException e2) {
          // Stay on same page
        }
      }
      return true;
    } else if (url.startsWith("mailto:")) {
      try {
        MailTo emailLink = MailTo.parse(url);
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailLink.getTo()});
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailLink.getBody());
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailLink.getSubject());
        // CC is added as a one-element array only when the link has one.
        emailIntent.putExtra(Intent.EXTRA_CC, emailLink.getCc() == null ? null : new String[]{emailLink.getCc()});
        emailIntent.setType("message/rfc822");
        startActivity(emailIntent);
      } catch (android.content.ActivityNotFoundException e) {
        Toast.makeText(this, CheckoutStrings.toast_email_unavailable, Toast.LENGTH_LONG).show();
      }
      return true;
    } else if (url.startsWith(webUrls.getCheckoutErrorUrl())) {
      finish();
    } else if (url.contains(getConfirmationKeyword())) {
      if (!orderInfoCallbackInvoked) {
        String orderId = getOrderIdFromUrl(url);
        trackTransaction(orderId);
        orderInfoCallbackInvoked = true;
      }

      // Always leaves for the native result screen, even when tracking was skipped.
      openOrderResult(url);
      return true;
    } else if (url.toLowerCase(Locale.ROOT).contains(getTimeKeyword())) {
      // Injects the unit-number script but still lets the WebView load the page.
      loadUrl(getUnitNumberScript());
    }

    return false;
  }

  /**
   * Routes to the order details for the URL's last segment, or to home when StringUtils2 returns
   * null, then finishes.
   */
  private void openOrderResult(String url) {
    String orderId = StringUtils2.lastPathSegment(url);

    if (orderId == null) {
      navigator.route(BaseZenvoVoActivity.this, new GlobalHomeDestination());
    } else {
      navigator.route(BaseZenvoVoActivity.this, new OrderDetailsDestination(orderId, true));
    }

    finish();
  }

  private String getOrderIdFromUrl(String url) {
    return Uri.parse(url).getLastPathSegment();
  }

  /**
   * Builds one Transaction event from the checkout totals; tax is fixed at 0.00, and the consumer
   * status comes from preferences.
   */
  private void trackTransaction(String orderId) {
    analyticsListener.onEvent(TrackingEvent.newBuilder("Transaction")
            .putString("transactionData_newTransactionId", orderId)
            .putDouble("transactionData_totalAmount", checkoutData.getBasketTotal())
            .putDouble("transactionData_deliveryFee", checkoutData.getDeliveryCharge())
            .putDouble("transactionData_tax", 0.00)
            .putDouble("transactionData_tip", checkoutData.getBasketTotalTipAmount())
            .putDouble("transactionData_voucherAmount", checkoutData.getBasketDiscount())
            .putDouble("transactionData_subTotalAmount", checkoutData.getBasketSubTotal())
            .putString("transactionData_voucherCode", voucherCode)
            .putInt("transactionData_nTotalItems", checkoutData.getBasketItemCount())
            .putMap("ecommerce", buildPurchaseEvent(orderId))
            .putString("userData_consumerStatus", basketService.getConsumerStatus())
            .build());
  }

  /**
   * Nests the order under ecommerce, purchase and actionField. Revenue and shipping become strings
   * through String.valueOf, so 12.5 becomes "12.5", while tax stays a double.
   */
  private Map<String, Object> buildPurchaseEvent(String orderId) {
    Map<String, Object> ecommerceMap = new ArrayMap<>();
    Map<String, Object> purchaseMap = new ArrayMap<>();
    Map<String, Object> actionFieldMap = new ArrayMap<>();
    actionFieldMap.put("id", orderId);
    actionFieldMap.put("affiliation", "App Order");
    actionFieldMap.put("revenue", String.valueOf(checkoutData.getBasketTotal()));
    actionFieldMap.put("tax", 0.00);
    actionFieldMap.put("shipping", String.valueOf(checkoutData.getDeliveryCharge()));
    purchaseMap.put("actionField", actionFieldMap);
    ecommerceMap.put("purchase", purchaseMap);
    return ecommerceMap;
  }

  /**
   * Bridge exposed to page JavaScript, whose calls do not arrive on the UI thread; setOrderInfo
   * and showLoading post their work with runOnUiThread.
   */
  public static class ZenvoVoJsInterface {

    private static final String JS_INTERFACE_NAME = "Android";

    private final BaseZenvoVoActivity activity;

    public ZenvoVoJsInterface(BaseZenvoVoActivity activity) {
      this.activity = activity;
    }

    @JavascriptInterface
    public void goHome(boolean displayOrderSummary) {
      activity.orderSession.clearBasket();
      activity.navigator.route(activity, new GlobalHomeDestination());
      activity.finish();
    }

    @JavascriptInterface
    public void goToBasket() {
      activity.finish();
    }

    @JavascriptInterface
    public void setOrderInfo(String deliveryTime, String orderId, String phoneNumber) {
      // The once-guard runs on the UI thread, like the other code that sets
      // orderInfoCallbackInvoked.
      activity.runOnUiThread(() -> trackScreenOnce(orderId));
    }

    @JavascriptInterface
    public void showLoading(boolean show) {
      activity.runOnUiThread(() -> updateLoading(show));
    }

    @JavascriptInterface
    public void getVoucherCode(String voucherText) {
      DebugLogger.logInfo(TAG, "voucher code = " + voucherText);
      activity.setVoucherCode(voucherText);
    }

    @JavascriptInterface
    public void setUnitNumber(String unitNumberText) {
      // Blank values are skipped, so an empty address field does not overwrite a stored unit
      // number.
      if (!TextUtils.isEmpty(unitNumberText)) {
        activity.basketService.edit().setUnitNumber(unitNumberText).apply2();
      }
    }

    /**
     * Shares orderInfoCallbackInvoked with shouldOverrideUrl, so whichever path handles the order
     * first is the only one that tracks it.
     */
    private void trackScreenOnce(String orderId) {
      if (!activity.orderInfoCallbackInvoked) {
        activity.trackScreen(orderId);
        activity.orderInfoCallbackInvoked = true;
      }
    }

    private void updateLoading(boolean isLoading) {
      if (isLoading) {
        activity.showProgress();
      } else {
        activity.showContent();
      }
    }
  }

  /**
   * Called by the bridge; the value is kept in the saved instance state and sent with the
   * transaction event.
   */
  public void setVoucherCode(String newVoucherCode) {
    this.voucherCode = newVoucherCode;
  }
}
