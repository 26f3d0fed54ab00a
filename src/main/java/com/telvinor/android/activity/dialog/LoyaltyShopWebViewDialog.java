/*
 * Shows a dialog with a bundled HTML loyalty page in a WebView and the user's loyalty points above
 * it. The constructors keep the activity, the application cast to Dataset, the login flag and the
 * raw points string. onCreate picks a phone or tablet layout, gets configRepository injected,
 * wires the views and web clients, then calls loadData, which fills the points area and loads an
 * asset page chosen by country and language. onSaveInstanceState writes the web view state and the
 * points fields into the bundle, and restoreDialog reads them back or loads everything again.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telvinor.android.Dataset;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.domain.config.model.Language;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.ui.widget.TakeawayTextView;

import javax.inject.Inject;

/**
 * Dialog showing the "loyalty program" page from local assets in a web view, together with the user's points.
 *
 * @see CleanedTakeawayDialog
 */
@Deprecated
public class LoyaltyShopWebViewDialog extends CleanedTakeawayDialog {

    public static final String TAG = "LOYALTY_SHOP_WEBVIEW_DIALOG";

    protected WebView webView;
    protected ProgressBar progressBar;
    protected TakeawayTextView dialogHeaderRef, loyaltyShopPointsMessage, loyaltyShopPoints;
    /**
     * Filled by the members injector inside onCreate, so it is null until then and loadData must
     * not run before injection.
     */
    @Inject protected ConfigRepository configRepository;
    private Activity activityRef;
    private Dataset datasetRef;
    private boolean loggedIn;
    private String loyalty_points;
    /**
     * Only set here, so a logged-out user always gets the sign-in prompt text rather than the
     * not-available text.
     */
    private boolean loyaltyPointsAvailable = true;

    /** Default Constructor */
    public LoyaltyShopWebViewDialog(FragmentActivity activity) {
        super(activity, "", true, true);
        activityRef = activity;
        // The application object must be a Dataset, otherwise this cast throws ClassCastException
        // as the dialog is built.
        datasetRef = (Dataset) activity.getApplication();
    }

    /** Constructor taking the login state and the user's loyalty points */
    public LoyaltyShopWebViewDialog(FragmentActivity activity, boolean loggedIn, String loyalty_points) {
        // Chains to the one-argument constructor so both references are set first; with that
        // constructor alone, loggedIn stays false and the points string stays null.
        this(activity);
        this.loggedIn = loggedIn;
        this.loyalty_points = loyalty_points;
    }

    /** Called when the dialog is created first time */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (ContextKt.isTablet(activityRef)) {
            setContentView(R.layout.loyalty_shop_tablet);
        } else {
            setContentView(R.layout.loyalty_shop);
        }
        // Has to run before loadData below, which reads configRepository.
        TakeawayApplication.getOrderFlowComponent().inject(this);

        // With fullScreen set, width and height both become MATCH_PARENT; otherwise both become
        // WRAP_CONTENT.
        int dim = fullScreen ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(dim, dim);
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);

        dialogHeaderRef = (TakeawayTextView) this.findViewById(R.id.dialogHeader);
        loyaltyShopPointsMessage = (TakeawayTextView) this.findViewById(R.id.loyaltyShopPointsMessage);
        loyaltyShopPoints = (TakeawayTextView) this.findViewById(R.id.loyaltyShopPoints);
        dialogHeaderRef.setText(activityRef.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_loyalty_shop));

        webView = (WebView)this.findViewById(R.id.webview);
        progressBar = (ProgressBar)this.findViewById(R.id.loading);

        // The view client lets the web view load links itself and toasts load errors, while the
        // chrome client shows and hides the progress bar.
        webView.setWebViewClient(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());
        webView.setPadding(0, 0, 0, 0);
        webView.setFocusable(true);

        setWebSettings(webView.getSettings());

        // Runs only after the views and settings are in place, since it writes to the points views
        // and loads a page into webView.
        loadData();

        // When the app reports accessibility as enabled, the points views, web view and spinner
        // are hidden from accessibility services.
        if (datasetRef.isAccessibilityEnabled()) {
            ViewCompat.setImportantForAccessibility(loyaltyShopPoints, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            ViewCompat.setImportantForAccessibility(loyaltyShopPointsMessage, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            ViewCompat.setImportantForAccessibility(webView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            ViewCompat.setImportantForAccessibility(progressBar, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        AppCompatImageButton closeButton = this.findViewById(R.id.dialogCloseButton);
        // When the dialog is not cancelable, the close button is hidden and cancelling by back
        // press or outside touch is switched off.
        if (cancelable) {
            closeButton.setOnClickListener(v -> close());
            closeButton.setContentDescription(
                    activityRef.getString(
                            R.string.accessibility_page,
                            R.string.accessibility_general_section,
                            R.string.accessibility_general_close_button
                    ) + ". " +
                            activityRef.getString(
                                    R.string.accessibility_page,
                                    R.string.accessibility_general_section,
                                    R.string.accessibility_general_close_hint
                            )
            );
        } else {
            closeButton.setVisibility(View.GONE);
            closeButton.setContentDescription(null);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }

        // Runs after either branch, so the final description is this comma-joined text in both
        // cases.
        closeButton.setContentDescription(
                activityRef.getString(
                        R.string.accessibility_page,
                        R.string.accessibility_general_section,
                        R.string.accessibility_general_close_button
                ) + ", " +
                        activityRef.getString(
                                R.string.accessibility_page,
                                R.string.accessibility_general_section,
                                R.string.accessibility_general_close_hint
                        )
        );
        return;
    }

    /**
     * Method used to load URL with points.
     */
    private void loadData() {
        setPointsData();

        // Country "2" gets the German page when the language is German and the English page
        // otherwise; "180" gets the Polish page for Polish and the English page otherwise; any
        // other country loads no page at all.
        if (configRepository.countryMatches("2")) {
            if (configRepository.getCurrentLanguage() == Language.DE) {
                webView.loadUrl("file:///android_asset/html/loyalty_points_lieferando_de.html");
            } else {
                webView.loadUrl("file:///android_asset/html/loyalty_points_lieferando_en.html");
            }
        } else if (configRepository.countryMatches("180")) {
            if (configRepository.getCurrentLanguage() == Language.PL) {
                webView.loadUrl("file:///android_asset/html/loyalty_points_pyszne_pl.html");
            } else {
                webView.loadUrl("file:///android_asset/html/loyalty_points_pyszne_en.html");
            }
        }
    }

    /** Fill points part according to if user is logged in or not */
    private void setPointsData() {
        // A points string of "1250" parses to 1250, while null, "" or "12a" throw
        // NumberFormatException, which is logged and shown as 0.
        if (loggedIn) {
            int loyaltyPointsInt;
            try {
                loyaltyPointsInt = Integer.valueOf(loyalty_points);
            } catch (NumberFormatException e) {
                loyaltyPointsInt = 0;
                TakeawayLog.log(e);
            }

            loyaltyShopPoints.setText(LegacyTools.getInstance().getPointsFormated(activityRef, loyaltyPointsInt));
            loyaltyShopPoints.setVisibility(View.VISIBLE);
            loyaltyShopPointsMessage.setText(activityRef.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_loyalty_points));

            // Places the vector icon to the left of the points text at its intrinsic size.
            Drawable drawable = VectorDrawableCompat.create(activityRef.getResources(), R.drawable.ic_oval, null);
            loyaltyShopPoints.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            // Logged-out users see only a message, with the points count hidden.
            loyaltyShopPoints.setVisibility(View.GONE);
            if (loyaltyPointsAvailable) {
                loyaltyShopPointsMessage.setText(activityRef.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_loyalty_points_not_loggedin));
            } else {
                loyaltyShopPointsMessage.setText(activityRef.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.loyalty_points_not_available));
            }
        }
    }

    /**
     * Sets WebView settings
     *
     * @param settings WebSettings
     */
    protected void setWebSettings(WebSettings settings) {
        // JavaScript and DOM storage are on for the asset pages; with zoom controls and the wide
        // viewport off, the page lays out to the width of the view.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
    }

    /**
     * Creates a web view client with overriden onLoadResource and shouldOverrideUrlLoading methods
     *
     * @return WebViewClient
     */
    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows the error description reported by the web view as a short toast over the
                // activity.
                Toast.makeText(activityRef, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load every link itself, so navigation stays
                // inside the dialog.
                return false;
            }
        };
    }

    /**
     * Creates a web chrome client with overriden onProgressChanged method
     *
     * @return WebChromeClient
     */
    protected WebChromeClient getWebChromeClient() {

        WebChromeClient webChromeClient = new WebChromeClient() {
            // At progress 30 with the bar gone it becomes visible, and a later 100 hides it again,
            // so the bar appears only while a page is loading.
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // If the progress is not yet complete update the progress bar
                if (progress < 100 && progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                // If progress has reached 100% hide the progress bar
                if (progress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        };

        return webChromeClient;
    }

    /** Saves the web view state and the points data */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The web view state and both points fields share the parent's bundle; these key strings
        // must match the ones read back in restoreDialog.
        webView.saveState(outState);

        outState.putBoolean("loggedIn", loggedIn);
        outState.putString("loyalty_points", loyalty_points);
    }

    /**
     * Restores the web view and points data from the saved state, or loads them fresh if there is none.
     */
    @Override
    public void restoreDialog(Bundle savedInstanceState) {
        // Don't use instance if its null
        if (activityRef != null) {
            // webView must already exist from onCreate. With a bundle, the page state is restored
            // instead of reloaded and the points area is redrawn from the saved values; with none,
            // loadData loads everything again.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);

                loggedIn = savedInstanceState.getBoolean("loggedIn");
                loyalty_points = savedInstanceState.getString("loyalty_points");

                setPointsData();
            } else {
                loadData();
            }
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    protected View getContent() {
        // Returns null; the dialog content comes from setContentView in onCreate.
        return null;
    }
}
