/*
 * Base activity that hosts a WebView inside a MultiView, which switches between content, progress
 * and error containers; subclasses extend it through hooks such as shouldOverrideUrl, onPageError,
 * onPageLoaded and onErrorShown. onCreate finds the views, records the WebView's built-in user
 * agent, enables third-party cookies and then configures the WebView from the injected AppInfo and
 * feature flags, so the injected fields must be set before it runs. Pages load through
 * loadUrlWithHeaders, and every link the WebView follows reuses the same header map. Each page
 * start may write a cookie-consent value through ZenbeRenWriter, and WebView geolocation prompts
 * are held until the Android location permission is resolved.
 */
package app.browser;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.analytics2.AnalyticsListener;

import app.tracking.TrackingEvent;

import com.google.android.material.snackbar.Snackbar;
import com.renvalio.widgets.MultiView;

import io.SnackbarStyles;

import java.util.HashMap;
import java.util.Map;

import app.feature.DarkModeWebviewsFeature;
import app.feature.DataConsentFeature;

import kotlin.Unit;

import app.crashlog.DebugLogger;

import app.zenberen.BrowserIds;
import app.zenberen.BrowserLayouts;
import app.zenberen.BrowserStrings;
import app.zenberen.ZenbeRenWriter;

import kotlin.coroutines.Continuation;

import app.spans.ViewFinder;

import app.checkout.functions.BinaryLambda;

import cookies.usecase.GetCookiesPreferenceUseCase;

import config.AppConfiguration;
import config.AppInfo;

import environment.Environment;

import async.SuspendLauncher;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

public abstract class WebViewActivity extends AppCompatActivity {
    /**
     * Single-entry array passed to requestPermissions; handleLocationRequest and
     * onRequestPermissionsResult check the same permission by its string.
     */
    private static String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Compared with Environment.LIVE in onReceivedSslError to choose between proceeding and
     * cancelling the request.
     */
    Environment environment;

    public AnalyticsListener analyticsListener;

    AppInfo appInfo;

    ZenbeRenWriter zenbeRenWriter;

    DarkModeWebviewsFeature darkModeWebviewsFeature;

    DataConsentFeature dataConsentFeature;

    AppConfiguration appConfiguration;

    GetCookiesPreferenceUseCase cookiesPreferenceUseCase;

    private WebView webView;

    private MultiView multiView;

    private TextView loaderLabel;

    private Button errorButtonPortrait;

    private Button errorButtonLandscape;

    /**
     * Headers for every load; loadUrlWithHeaders rebuilds them, and shouldOverrideUrlLoading
     * reuses them unchanged, so they carry over to in-page navigation.
     */
    Map<String, String> headers = new HashMap<>();

    /**
     * Holds the WebView's built-in user agent, captured in onCreate before configureWebView
     * replaces it; empty until then.
     */
    protected String defaultUserAgent = "";

    /**
     * Pending WebView geolocation request waiting on the Android permission; null when none is
     * pending or once it has been granted.
     */
    private GeolocationPrompt geolocationPrompt;

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            WebViewActivity.this.onPageLoadStarted(url);
        }

        @Override
        @SuppressLint("DefaultLocale")
        public void onPageFinished(WebView view, String url) {
            WebViewActivity.this.onPageLoaded(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The method always returns true, so the WebView never navigates by itself: a URL the
            // subclass does not claim is reloaded here with the stored headers, and a claimed URL
            // leaves the page where it is.
            if (!WebViewActivity.this.shouldOverrideUrl(url)) {
                view.loadUrl(url, WebViewActivity.this.headers);
            }
            return true;
        }

        // Older callback form: unlike the request-based overload below, it reports every error to
        // onPageError without checking for the main frame.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            String template = "[onReceivedError] errorCode:%s, description:%s, failing url:%s";
            DebugLogger.logWarning(String.format(template, new Object[]{Integer.valueOf(errorCode), description, failingUrl}));
            WebViewActivity.this.onPageError(errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            DebugLogger.logWarning(error.toString());
            // Certificate errors are only let through outside the live environment
            if (WebViewActivity.this.environment != Environment.LIVE) {
                handler.proceed();
            } else {
                handler.cancel();
                // The cancelled handshake reaches subclasses as ERROR_FAILED_SSL_HANDSHAKE, with
                // the certificate error text and the URL it occurred on.
                WebViewActivity.this.onPageError(WebViewClient.ERROR_FAILED_SSL_HANDSHAKE, error.toString(), error.getUrl());
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            DebugLogger.logWarning(String.format("[onReceivedError] errorCode: %s, errorDescription: %s,  request: %s", new Object[]{Integer.valueOf(error.getErrorCode()), error.getDescription(), request.getUrl()}));
            // Only main-frame failures reach onPageError; failures of an image, script or other
            // subresource are logged but not reported.
            if (request.isForMainFrame()) {
                WebViewActivity.this.onPageError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }
    };

    /**
     * Shared by both error buttons; onErrorButtonClick checks the view id before calling
     * onErrorShown.
     */
    private final View.OnClickListener errorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            WebViewActivity.this.onErrorButtonClick(view);
        }
    };

    /**
     * Keeps the origin and callback from onGeolocationPermissionsShowPrompt so the WebView can be
     * answered later, after the Android permission flow completes.
     */
    private static class GeolocationPrompt {
        private String url;
        private GeolocationPermissions.Callback callback;

        GeolocationPrompt(String url, GeolocationPermissions.Callback callback) {
            this.url = url;
            this.callback = callback;
        }

        public void grant() {
            // Allows geolocation for the stored origin without retaining the decision (third
            // argument false), so the WebView asks again on a later request.
            this.callback.invoke(this.url, true, false);
        }
    }

    /**
     * Ignores its unit and next arguments and queries the cookies use case with the continuation
     * captured by createCookiesCheck.
     */
    private Object checkCookiesAccepted(Continuation continuation, Unit unit, Continuation next) {
        return this.cookiesPreferenceUseCase.areAllCookiesAccepted(continuation);
    }

    /**
     * Casts the coroutine result to Boolean and hands it, with the page URL, to ZenbeRenWriter;
     * returns null as the Unit value of the launcher's result callback.
     */
    private Unit applyConsent(String url, Object accepted) {
        this.zenbeRenWriter.setConsent(url, (Boolean) accepted);
        return null;
    }

    private void onOpenSettingsClick(View view) {
        openAppSettings();
    }

    private void onRequestPermissionClick(View view) {
        requestLocationPermission();
    }

    /**
     * Static bridges that let the anonymous WebChromeClient store the pending prompt and start the
     * permission check.
     */
    static void setGeolocationPrompt(WebViewActivity webViewActivity, GeolocationPrompt geolocationPrompt) {
        webViewActivity.geolocationPrompt = geolocationPrompt;
    }

    static void requestLocation(WebViewActivity webViewActivity) {
        webViewActivity.handleLocationRequest();
    }

    private void handleLocationRequest() {
        // Order matters: if Android asks for a rationale, the snackbar is shown first; otherwise a
        // missing grant (checkSelfPermission not PERMISSION_GRANTED, 0) triggers the system
        // request; only when the permission is already held is the pending WebView prompt
        // answered.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
            showPermissionRationaleSnackbar();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            requestLocationPermission();
        } else {
            GeolocationPrompt geolocationPrompt = this.geolocationPrompt;
            if (geolocationPrompt != null) {
                geolocationPrompt.grant();
                // Cleared after granting so the same callback is never invoked twice.
                this.geolocationPrompt = null;
            }
        }
    }

    private void trackPermissionResponse(String permission, String response) {
        // Sends a "Permission" tracking event; the callers in this class pass "Location" with
        // "Accepted" or "Rejected".
        this.analyticsListener.onEvent(TrackingEvent.newBuilder("Permission").putString("permissionName", permission).putString("permissionResponse", response).build());
    }

    private void openAppSettings() {
        // Targets this app's system details screen through a package: URI built from
        // getPackageName(); if no activity handles it, the exception is caught and nothing
        // happens.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    private void acceptThirdPartyCookies() {
        // Needs webView to be assigned already, because the setting applies to that one WebView
        // instance; onCreate calls it only after the lookup.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
    }

    private void showSettingsSnackbar() {
        // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until it is acted on or
        // dismissed; this variant follows a denial that comes without a rationale, and its action
        // leads to app settings instead of a new request.
        Snackbar snackbar = Snackbar.make(this.webView, BrowserStrings.snack_bar_location_permission_address_rationale, -2).setAction(BrowserStrings.snack_bar_location_permission_action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.this.onOpenSettingsClick(view);
            }
        });
        SnackbarStyles.showError(snackbar);
    }

    private void showPermissionRationaleSnackbar() {
        // Same text and styling as the settings snackbar, but its action runs the permission
        // request again.
        Snackbar snackbar = Snackbar.make(this.webView, BrowserStrings.snack_bar_location_permission_address_rationale, -2).setAction(BrowserStrings.snack_bar_location_permission_action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.this.onRequestPermissionClick(view);
            }
        });
        SnackbarStyles.showError(snackbar);
    }

    private void requestLocationPermission() {
        // 100 is the request code that onRequestPermissionsResult matches; results with any other
        // code are ignored there.
        ActivityCompat.requestPermissions(this, locationPermissions, 100);
    }

    // Writes the consent cookie for the page once the cookie preference is known
    private void updateZenbeRen(String url) {
        if (this.dataConsentFeature.isEnabled()) {
            // SuspendLauncher runs the cookie check built by createCookiesCheck, then passes its
            // result to applyConsent together with the URL captured here.
            SuspendLauncher.launch(continuation -> createCookiesCheck((Continuation) continuation), accepted -> applyConsent(url, accepted));
        }
    }

    /**
     * Called once from onCreate and overridable; an override that skips super leaves the WebView
     * without this class's client, chrome client, download handling and settings.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    protected void configureWebView(WebSettings webSettings) {
        this.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                WebViewActivity.this.handleDownload(url, userAgent, contentDisposition, mimeType, contentLength);
            }
        });
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The request is stored before the permission check because handleLocationRequest
                // answers whatever prompt is pending; a newer prompt replaces an unanswered older
                // one.
                WebViewActivity.setGeolocationPrompt(WebViewActivity.this, new GeolocationPrompt(origin, callback));
                WebViewActivity.requestLocation(WebViewActivity.this);
            }
        });
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Replaces the built-in user agent with the app's own; the built-in one was saved in
        // defaultUserAgent beforehand.
        webSettings.setUserAgentString(this.appInfo.getUserAgent());
        webSettings.setSavePassword(false);
        applyDarkMode();
    }

    /**
     * Subclass hook: returning true keeps the WebView from loading a followed link; the base class
     * lets every link through.
     */
    protected boolean shouldOverrideUrl(String url) {
        return false;
    }

    /**
     * Empty hook reached from both onReceivedError forms and from a cancelled SSL handshake.
     */
    protected void onPageError(int errorCode, String description, String failingUrl) {
    }

    /**
     * Both orientation buttons get the same text, since updateErrorLayout shows only one of their
     * layouts at a time.
     */
    public void setErrorActionText(int textRes) {
        this.errorButtonPortrait.setText(textRes);
        this.errorButtonLandscape.setText(textRes);
    }

    public WebView getWebView() {
        return this.webView;
    }

    protected int getLayoutId() {
        return BrowserLayouts.intl_activity_browser;
    }

    /**
     * Orientation 2 is landscape and 1 is portrait; visibility 8 is GONE and 0 is VISIBLE. Any
     * other orientation value leaves both layouts as they were.
     */
    protected void updateErrorLayout(Configuration configuration) {
        int orientation = configuration.orientation;
        if (orientation == 2) {
            findViewById(BrowserIds.error_content_portrait).setVisibility(8);
            findViewById(BrowserIds.error_content_landscape).setVisibility(0);
        } else if (orientation == 1) {
            findViewById(BrowserIds.error_content_portrait).setVisibility(0);
            findViewById(BrowserIds.error_content_landscape).setVisibility(8);
        }
    }

    protected void setupWebViewFocus() {
        // 130 is View.FOCUS_DOWN; focus is requested and the touch listener reattached on every
        // resume.
        this.webView.requestFocus(130);
        this.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return WebViewActivity.onTouchFocus(view, motionEvent);
            }
        });
    }

    public WebViewActivity() {
    }

    private BinaryLambda createCookiesCheck(Continuation continuation) {
        // Adapts the cookie check to the two-argument BinaryLambda form, closing over the outer
        // continuation.
        return (unit, next) -> checkCookiesAccepted(continuation, (Unit) unit, (Continuation) next);
    }

    protected void loadUrl(String url) {
        // Loads with only the Application-Id header.
        loadUrlWithHeaders(url, null);
    }

    protected final void loadUrlWithHeaders(String url, Map<String, String> extraHeaders) {
        // Clearing first keeps extra headers from an earlier call out of this load. Extras are
        // added after Application-Id, so an extras entry with that key replaces it: with extras
        // {"Application-Id": "x"} the request sends x.
        this.headers.clear();
        this.headers.put("Application-Id", this.appConfiguration.getApplicationId());
        if (extraHeaders != null) {
            this.headers.putAll(extraHeaders);
        }
        this.webView.loadUrl(url, this.headers);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateErrorLayout(configuration);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout from getLayoutId must contain every id looked up below, since the views are
        // cast and used at once.
        setContentView(getLayoutId());
        this.multiView = (MultiView) findViewById(BrowserIds.layout_root);
        this.webView = (WebView) ViewFinder.findViewByPath(this.multiView, BrowserIds.container_content, BrowserIds.webview);
        this.loaderLabel = (TextView) ViewFinder.findViewByPath(this.multiView, BrowserIds.container_progress, BrowserIds.label_loader);
        this.errorButtonPortrait = (Button) ViewFinder.findViewByPath(this.multiView, BrowserIds.container_error, BrowserIds.error_action_button_portrait);
        this.errorButtonLandscape = (Button) ViewFinder.findViewByPath(this.multiView, BrowserIds.container_error, BrowserIds.error_action_button_landscape);
        this.errorButtonPortrait.setOnClickListener(this.errorClickListener);
        this.errorButtonLandscape.setOnClickListener(this.errorClickListener);
        // Read before configureWebView, which overwrites the user agent string.
        this.defaultUserAgent = this.webView.getSettings().getUserAgentString();
        acceptThirdPartyCookies();
        configureWebView(this.webView.getSettings());
        // Restoring after configuration means the restored history is shown with this class's
        // clients and settings already in place.
        if (bundle != null) {
            this.webView.restoreState(bundle);
        }
        // Sets the error layout for the current orientation; later changes arrive through
        // onConfigurationChanged.
        updateErrorLayout(getResources().getConfiguration());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupWebViewFocus();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the WebView history into the same bundle that onCreate restores from.
        this.webView.saveState(bundle);
    }

    private void onErrorButtonClick(View view) {
        // Only the two error buttons trigger onErrorShown; any other view given this listener is
        // ignored.
        if (view.getId() == BrowserIds.error_action_button_landscape || view.getId() == BrowserIds.error_action_button_portrait) {
            onErrorShown();
        }
    }

    protected void onErrorShown() {
    }

    /**
     * Subclasses switch the MultiView between its content, error and progress containers with
     * these three methods; this class never calls them itself.
     */
    protected void showContent() {
        this.multiView.setActiveView(BrowserIds.container_content);
    }

    protected void onPageLoaded(String url) {
    }

    protected void showError() {
        this.multiView.setActiveView(BrowserIds.container_error);
    }

    protected void onPageLoadStarted(String url) {
        // A subclass that overrides this needs super to keep the consent write on every page
        // start.
        updateZenbeRen(url);
    }

    protected void showProgress() {
        this.multiView.setActiveView(BrowserIds.container_progress);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // A result counts as granted only when it has exactly one entry equal to
        // PERMISSION_GRANTED (0); an empty array is treated as a rejection.
        if (requestCode == 100) {
            if (grantResults.length != 1 || grantResults[0] != 0) {
                // After a denial, the retry snackbar is shown if Android still allows a rationale;
                // otherwise the settings snackbar is shown.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    showPermissionRationaleSnackbar();
                } else {
                    showSettingsSnackbar();
                }
                trackPermissionResponse("Location", "Rejected");
                return;
            }
            // Runs the location flow again now that the permission is granted, so the pending
            // WebView prompt can be answered.
            handleLocationRequest();
            trackPermissionResponse("Location", "Accepted");
        }
    }

    private static boolean onTouchFocus(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Actions 0 and 1 are ACTION_DOWN and ACTION_UP; returning false leaves the touch for the
        // WebView to handle as usual.
        if ((action == 0 || action == 1) && !view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }

    private void applyDarkMode() {
        if (this.darkModeWebviewsFeature.isEnabled()) {
            // Algorithmic darkening wins when supported, and the early return keeps force-dark
            // from also being applied.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(this.webView.getSettings(), true);
                return;
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // 48 is UI_MODE_NIGHT_MASK: undefined (0) and night-no (16) set force-dark off
                // (0), and night-yes (32) sets it on (2); for example, uiMode 0x21 masks to 32,
                // giving on.
                int nightMode = getResources().getConfiguration().uiMode & 48;
                if (nightMode == 0 || nightMode == 16) {
                    WebSettingsCompat.setForceDark(this.webView.getSettings(), 0);
                } else if (nightMode == 32) {
                    WebSettingsCompat.setForceDark(this.webView.getSettings(), 2);
                }
            }
        }
    }

    private void handleDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The URL is handed to whatever app opens it with ACTION_VIEW; if no such app exists, the
        // exception is caught and nothing is downloaded.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
