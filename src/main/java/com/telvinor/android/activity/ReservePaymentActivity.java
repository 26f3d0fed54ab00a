/*
 * Reads an online-payment status and options from its start intent and opens the payment URL in a
 * custom tab or an external browser. It then hands off to FinishPaymentActivity and finishes
 * itself. The hand-off happens in one of three ways: a deep link with the app's scheme in the
 * start intent, a new intent through onNewIntent, or an onResume after the flow has started.
 * isPaymentFlowStarted is kept across saved instance state, so a recreated activity does not
 * reopen the payment page.
 */
package com.telvinor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.BlankContent;
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.domain.paymentmethod.extension.PaymentMethodExtensionsKt;
import com.telvinor.android.ui.browser.ChromeCustomTabsTools;

import java.net.URISyntaxException;

/**
 * This class is responsible for starting the payment flow defined as {@link
 * PaymentStatusUiModel.OnlinePaymentRequired} It opens an external browser or a chrome custom tab
 * for the provided paymentUrl. When this activity is opened again with a deeplink of the app's
 * scheme, or resumed after the flow was started, it starts the {@link FinishPaymentActivity}.
 */
public class ReservePaymentActivity extends TakeawayActivity {

  /**
   * Callback code that onDialogResult matches to close the activity.
   */
  private static final int DIALOG_CALLBACK_FINISH = 666;

  /**
   * Read from the "payment_status" extra in onCreate; a null value makes onCreate and layoutLoaded
   * call finish().
   */
  private PaymentStatusUiModel.OnlinePaymentRequired paymentStatus;
  /**
   * Set to true just before the payment page opens. Once true, startPaymentFlow does nothing and
   * onResume forwards to FinishPaymentActivity.
   */
  private boolean isPaymentFlowStarted;
  private boolean isReorder;
  private String deliveryType;

  /**
   * The three extra keys must match the ones onCreate reads. isReorder defaults to false there
   * when the extra is missing.
   */
  public static Intent newIntent(
      Context context,
      PaymentStatusUiModel.OnlinePaymentRequired paymentStatus,
      boolean isReorder,
      String deliveryType) {
    return new Intent(context, ReservePaymentActivity.class)
        .putExtra("payment_status", paymentStatus)
        .putExtra("delivery_type", deliveryType)
        .putExtra("extra_is_reorder", isReorder);
  }

  /**
   * A second intent delivered to this activity triggers the hand-off. Its data is copied onto the
   * FinishPaymentActivity intent.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    navigateToFinishPaymentActivity(intent);
  }

  /**
   * Injection runs before the extras are read. finish() on a missing status does not return early,
   * so the rest of the activity lifecycle code still sees a null paymentStatus.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TakeawayApplication.getOrderFlowComponent().inject(this);
    paymentStatus =
        getIntent().getParcelableExtra("payment_status");
    isReorder =
        getIntent().getBooleanExtra("extra_is_reorder", false);
    deliveryType = getIntent().getStringExtra("delivery_type");
    if (paymentStatus == null) {
      finish();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A null country list from the config repository sends the activity to activityOutofDate, and
    // the payment check below still runs.
    if (configRepository.getCountryList().getValue() == null) {
      activityOutofDate();
    }
    // Calls with a null intent, so the FinishPaymentActivity intent carries no data URI on this
    // path.
    if (isPaymentFlowStarted) {
      navigateToFinishPaymentActivity(null);
    }
  }

  @Override
  protected void initContent() {
    content = new BlankContent();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("isPaymentFlowStarted", isPaymentFlowStarted);
  }

  @Override
  protected void layoutLoaded(Bundle savedInstanceState) {
    super.layoutLoaded(savedInstanceState);

    if (getIntent().getData() != null
        && getIntent().getData().getScheme().equals(getString(com.telvinor.android.R.string.scheme))) {
      Intent intent =
          FinishPaymentActivity.newIntent(this, paymentStatus, isReorder, deliveryType);
      intent.setData(getIntent().getData());
      startActivity(intent);
      finish();
      return;
    }

    if (savedInstanceState != null) {
      isPaymentFlowStarted = savedInstanceState.getBoolean("isPaymentFlowStarted");
    }

    if (paymentStatus != null) {
      startPaymentFlow();
    } else {
      finish();
    }
  }

  private void startPaymentFlow() {
    if (!isPaymentFlowStarted) {
      isPaymentFlowStarted = true;

      // Only logs; execution continues to the browser choice below.
      if (paymentStatus == null || paymentStatus.getPaymentUrl().isEmpty()) {
        TakeawayLog.log(
            new IllegalArgumentException(
                "Tried to open online payment intent with empty string as URL."));
      }

      if (paymentStatus.getUseExternalBrowser()) {
        openExternalBrowser(paymentStatus.getPaymentUrl());
      } else {
        // Custom tabs can be used in two ways. If the payment method supports them, the tab opens
        // with a null browser package. Otherwise a compatible browser is looked up for the URL,
        // and the tab opens with that package if one is found. If none is found, the external
        // browser is used.
        boolean doesPaymentMethodSupportCustomTabs =
            PaymentMethodExtensionsKt.doesPaymentMethodSupportCustomTabs(
                paymentStatus.getPaymentMethodId());
        String pkgOfChromeCustomTabsCompatibleBrowser =
            !doesPaymentMethodSupportCustomTabs
                ? ChromeCustomTabsTools.getCompatibleBrowser(
                    this, paymentStatus.getPaymentUrl())
                : null;

        if (doesPaymentMethodSupportCustomTabs
            || pkgOfChromeCustomTabsCompatibleBrowser != null) {
          ChromeCustomTabsTools.openCustomTab(
              this, paymentStatus.getPaymentUrl(), pkgOfChromeCustomTabsCompatibleBrowser);
        } else {
          openExternalBrowser(paymentStatus.getPaymentUrl());
        }
      }
    }
  }

  /**
   * Passes along this activity's stored status, reorder flag and delivery type. Data is copied
   * only when an intent is given, and this activity finishes after starting the next one.
   */
  private void navigateToFinishPaymentActivity(Intent intent) {
    Intent finishPaymentActivityIntent =
        FinishPaymentActivity.newIntent(this, paymentStatus, isReorder, deliveryType);
    if (intent != null) {
      finishPaymentActivityIntent.setData(intent.getData());
    }
    startActivity(finishPaymentActivityIntent);
    finish();
  }

  @Override
  public void onDialogResult(int callbackCode, Bundle data) {
    if (callbackCode == DIALOG_CALLBACK_FINISH) {
      finish();
    }
  }

  /**
   * The URL is parsed as an intent URI. Component, selector and flags are cleared and the
   * browsable category is added, so the system resolves the target from the remaining intent
   * content through a chooser with an empty title. A URISyntaxException is logged and nothing
   * opens.
   */
  public void openExternalBrowser(String url) {
    try {
      Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
      intent.addCategory(Intent.CATEGORY_BROWSABLE);
      intent.setComponent(null);
      intent.setSelector(null);
      intent.setFlags(0);
      Intent chooserIntent = Intent.createChooser(intent, "");

      if (chooserIntent != null) {
        startActivity(chooserIntent);
      }
    } catch (URISyntaxException e) {
      TakeawayLog.log(e);
    }
  }
}
