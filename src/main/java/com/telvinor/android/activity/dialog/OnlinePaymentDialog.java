package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import com.telvinor.android.R;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.Order;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.net.URISyntaxException;

public class OnlinePaymentDialog extends TakeawayDialog {

  private WebView webView            = null;
  private HorizontalScrollView addressHolder    = null;
  private TakeawayTextView dividerLine;
  private String             url;
  private TakeawayTextView addressBar;

  private ProgressBar        progressBar        = null;
  /**
   * Left null when the dataset has no current order, and resetUrl() reads it without a check.
   */
  private Order              order;
  public static final String TAG                = "ONLINE_PAYMENT_DIALOG";

  public OnlinePaymentDialog(ReservePaymentActivity activity, String title) {
    super(activity, title, true, true);
    if (dataset.getCurrentOrder() != null) {
      order = dataset.getCurrentOrder();
    }
  }

  /**
   * Create the view
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected View getContent() {

    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View layout = null;
    if (activity.isTablet())
      layout = inflater.inflate(R.layout.online_payment_dialog_tablet, null);
    else
      layout = inflater.inflate(R.layout.online_payment_dialog, null);

    // These views must be bound before resetUrl() below, which uses every one of them.
    webView = (WebView) layout.findViewById(R.id.webview);
    addressHolder = (HorizontalScrollView) layout.findViewById(R.id.addressHolder);
    addressBar = (TakeawayTextView) layout.findViewById(R.id.webviewAddress);
    dividerLine = (TakeawayTextView) layout.findViewById(R.id.dividerLine);

    progressBar = (ProgressBar) layout.findViewById(R.id.webviewProgress);

    resetUrl();

    return layout;
  }

  /**
   * Closes the dialog
   */
  @Override
  public void close() {
    if (isShowing()) {
      dismiss();
    }

    dataset.setCurrentOrder(null);
    activity.finish();
  }

  /**
   * Reset URL - load start URL
   */
  @SuppressLint("SetJavaScriptEnabled")
  public void resetUrl() {
    // Only the first element of the payment URL pair is used as the start page.
    url = order.getPaymentUrl().first;
    webView.getSettings().setJavaScriptEnabled(true);

    webView.getSettings().setBuiltInZoomControls(true);// show zoom buttons
    webView.getSettings().setUseWideViewPort(true);
    webView.setPadding(0, 0, 0, 0);
    webView.setFocusable(true);
    // Clearing cache and history means each reset starts a fresh payment session instead of
    // resuming pages from an earlier one.
    webView.clearCache(true);
    webView.clearHistory();

    setWebviewClient();
    webView.loadUrl(url);
    addressBar.setText(url);

    // hide the address bar for payment method 18
    if (order.getPaymentMethod() != null && Integer.parseInt(order.getPaymentMethod()) == 18) {
      addressHolder.setVisibility(View.GONE);
      dividerLine.setVisibility(View.GONE);
    }
  }

  /**
   * The last URL the WebView navigated to or finished, which starts as the payment URL set in
   * resetUrl().
   */
  public String getUrl() {
    return url;
  }

  /**
   * Always browse in one WebView by setting WebViewClient()
   */
  private void setWebviewClient() {
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // The bar reappears whenever a new load reports under 100 and hides again once progress
        // reaches 100.
        if (newProgress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
          progressBar.setVisibility(ProgressBar.VISIBLE);
        }
        progressBar.setProgress(newProgress);
        if (newProgress >= 100) {
          progressBar.setVisibility(ProgressBar.GONE);
        }
      }
    });
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
          if ((url.startsWith("intent://") && url.contains("package=" + activity.getPackageName())) || (url.startsWith(activity.getString(R.string.scheme) + "://"))) {
            // The local reference is kept for launching the next screen after close() has
            // dismissed the dialog and finished the activity.
            TakeawayActivity act = activity;
            close();
            // close() has just set the current order to null, so it is set again before
            // FinishPaymentActivity starts.
            dataset.setCurrentOrder(order);
            Intent intent = new Intent(act.getApplicationContext(), FinishPaymentActivity.class);
            intent.setData(Uri.parse(url));
            act.startActivity(intent);
            act.overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_slide_out_top);
          } else {
            // support intent to open external applications, for example google play apps
            if (url.startsWith("intent://")) {
              Intent intent = null;
              try {
                // The component and selector named in the URI are cleared below, so the intent
                // resolves only by its action, data and BROWSABLE category.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                activity.startActivity(intent);
                if (isShowing()) {
                  dismiss();
                }
                dataset.setCurrentOrder(order);
              } catch (android.content.ActivityNotFoundException ex) {
                // app not installed, open its page in the market
                if (!url.contains("package=")) {
                  return true;
                }
                String packageName = url.split("package=")[1].split(";")[0];
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                activity.startActivity(intent);
              } catch (URISyntaxException e) {
                e.printStackTrace();
              }
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Every URL reaching this method, loaded here or handed off, becomes the address bar text.
        OnlinePaymentDialog.this.url = url;
        addressBar.setText(url);
        // The WebView itself loads only the URLs that were not handed to another activity above.
        return url.startsWith("intent://") || url.startsWith(activity.getString(R.string.scheme) + "://");
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

      }

      @Override
      public void onPageFinished(WebView view, String url) {
        // Keeps url and the address bar on the page that actually loaded, which may differ from
        // the requested URL after redirects.
        OnlinePaymentDialog.this.url = url;
        addressBar.setText(url);
      }
    });
  }

  @Override
  public String getTag() {
    return TAG;
  }
}
