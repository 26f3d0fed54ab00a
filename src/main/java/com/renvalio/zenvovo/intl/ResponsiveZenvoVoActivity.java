/*
 * Concrete checkout screen that loads the order web pages from the configured base URL and fills
 * in the base activity's keyword and script hooks. onCreate builds or reuses a CheckoutComponent
 * and injects this activity before the base onCreate runs, because that onCreate calls
 * loadCheckoutPage, which reads featureFlags, appConfig and checkoutData. The three javascript:
 * URLs call the bridge registered as Android with values read from named page elements.
 */
package com.renvalio.zenvovo.intl;

import android.os.Bundle;

import app.di3.AppComponent;
import app.di3.ValueHolderKt;

import auth.AuthStateProvider;

import checkoutdi.CheckoutComponent;
import checkout.di.CheckoutComponentFactory;

import config.AppConfiguration;

import app.crashlog.DebugLogger;

import featureflags.FeatureFlag;

import featureflags.FeatureFlagManager;

import order.types.OrderType;

import webheaders.WebHeadersBuilder;

import java.util.HashMap;
import java.util.Locale;

public class ResponsiveZenvoVoActivity extends BaseZenvoVoActivity {

  /**
   * Passes the content attribute of the first element named delivery_time, order_id and
   * phone_number to setOrderInfo.
   */
  private static final String ORDER_INFO_SCRIPT = String.format(Locale.ROOT, "javascript:(function(){%s.setOrderInfo(%s,%s,%s);})()",
      "Android",
      "document.getElementsByName('delivery_time')[0].getAttribute('content')",
      "document.getElementsByName('order_id')[0].getAttribute('content')",
      "document.getElementsByName('phone_number')[0].getAttribute('content')");

  /**
   * Reads the value of the second element named VoucherCode (index 1).
   */
  private static final String VOUCHER_SCRIPT = String.format(Locale.ROOT, "javascript:(function(){%s.getVoucherCode(%s);})()",
      "Android",
      "document.getElementsByName('VoucherCode')[1].value");

  private static final String UNIT_NUMBER_SCRIPT = String.format(Locale.ROOT, "javascript:(function(){%s.setUnitNumber(%s);})()",
      "Android",
      "document.getElementsByName('Address.Lines.Line2')[0].value");

  AuthStateProvider webConfig;
  FeatureFlagManager featureFlags;
  AppConfiguration appConfig;

  private CheckoutComponent component;

  @Override
  public void loadCheckoutPage() {
    String url;

    // With native customer details enabled, the flow starts at the time page instead of the web
    // user-details page.
    if (featureFlags.isEnabled(FeatureFlag.NATIVE_CUSTOMER_DETAILS)) {
      url = getTimeUrl();
    } else {
      url = getUserDetailsUrl();
    }

    DebugLogger.logPlain("Loading WebView: " + url);

    // The header builder gets the base URL, auth state, app info and stored unit number and is
    // applied to defaultUserAgent; the load itself passes an empty header map.
    WebHeadersBuilder headersBuilder = new WebHeadersBuilder(
        appConfig.getNetworkUrls().getBaseUrl(),
        webConfig.getAuthState(),
        urlProvider,
        basketService.getUnitNumber(),
        null);

    headersBuilder.apply(defaultUserAgent);

    loadUrlWithHeaders(url, new HashMap<>());
  }

  public String getUserDetailsUrl() {
    return String.format("%s/order/user-details?menu=%s&basket=%s&collection=%s",
        appConfig.getNetworkUrls().getBaseUrl(),
        checkoutData.getMenuId(),
        checkoutData.getBasketId(),
        String.valueOf(checkoutData.getServiceType() != OrderType.DELIVERY));
  }

  public String getTimeUrl() {
    return String.format("%s/order/time?menu=%s&basket=%s&collection=%s",
        appConfig.getNetworkUrls().getBaseUrl(),
        checkoutData.getMenuId(),
        checkoutData.getBasketId(),
        String.valueOf(checkoutData.getServiceType() != OrderType.DELIVERY));
  }

  @Override
  public String getPaymentKeyword() {
    return "pay";
  }

  @Override
  public String getVoucherScript() {
    return VOUCHER_SCRIPT;
  }

  @Override
  public String getTimeKeyword() {
    return "time";
  }

  @Override
  public String getUnitNumberScript() {
    return UNIT_NUMBER_SCRIPT;
  }

  @Override
  public String getConfirmationKeyword() {
    return "orderconfirmation";
  }

  @Override
  public String getOrderInfoScript() {
    return ORDER_INFO_SCRIPT;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    injectDependencies();
    super.onCreate(savedInstanceState);
  }

  private void injectDependencies() {
    // Built once per instance and reused if injection runs again.
    if (component == null) {
      component = CheckoutComponentFactory.builder()
          .activity(this)
          .appComponent((AppComponent) ValueHolderKt.unwrapValue(getApplication()))
          .build();
    }
    component.inject(this);
  }
}
