/*
 * Hosts one WebView inside a MultiView that switches between content, error and progress
 * containers, and manages cookie syncing, focus, back navigation and saved state around it. The
 * package-private dependency fields must be assigned from outside before onCreate, because
 * onCreate, the WebViewClient callbacks and the consent step read them. The WebViewClient passes
 * page start, page finish and load errors to overridable hooks. By default, page start may record
 * a cookie-consent value for the URL through CoroutineBridge, and page finish sends a page-view
 * event. Subclasses load pages through loadUrl, which adds an Application-Id header, and can
 * override the hooks, URL interception and the error action.
 */
package app.browser2;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics2.AnalyticsListener;
import app.zenberen.BrowserIds;
import app.zenberen.BrowserLayouts;
import app.zenberen.ZenbeRenWriter;
import app.crashlog.CrashLogger;
import app.crashlog.DebugLogger;
import app.feature.DarkModeWebviewsFeature;
import app.feature.DataConsentFeature;
import app.spans.ViewFinder;
import app.tracking.TrackingEvent;

import config.AppConfiguration;
import config.AppInfo;

import cookies.usecase.GetCookiesPreferenceUseCase;

import coroutinebridge.CoroutineBridge;

import com.renvalio.widgets.MultiView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.checkout.functions.p_2;

public abstract class BaseBrowserActivity extends AppCompatActivity {

    /**
     * Nothing in this class assigns these fields; BrowserActivityInjector does. Note that
     * userAgentProvider is an AppInfo and appInfo is an AppConfiguration, so the names do not
     * follow the types.
     */
    AppInfo userAgentProvider;
    AppConfiguration appInfo;
    CrashLogger logger;
    ZenbeRenWriter sslPreferences;
    DataConsentFeature featureFlags;
    DarkModeWebviewsFeature darkModeFlags;
    GetCookiesPreferenceUseCase cookieManager;
    AnalyticsListener analyticsTracker;

    private WebView webView;
    private MultiView viewSwitcher;

    private TextView landscapeErrorButton;
    private TextView portraitErrorButton;

    /**
     * One listener is shared by both error buttons, and onErrorButtonClicked filters clicks by
     * view id.
     */
    private View.OnClickListener errorClickListener = v -> onErrorButtonClicked(v);

    /**
     * A subclass may return another layout, but it must still contain every id that onCreate and
     * updateErrorLayout look up, or those lookups fail.
     */
    protected int getLayoutResId() {
        return BrowserLayouts.uk_activity_browser;
    }

    /**
     * configureWebSettings installs this client. Each callback delegates to a protected hook, so
     * subclasses change behaviour without replacing the client.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        @SuppressLint("DefaultLocale")
        public void onPageFinished(WebView view, String url) {
            // Persist cookies to storage
            CookieSyncManager.getInstance().sync();
            // The hook runs after the cookie sync. The base hook records the page view.
            BaseBrowserActivity.this.onWebPageFinished(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            BaseBrowserActivity.this.onWebPageStarted(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            // The error is written to two places: a Locale.UK-formatted line to the crash logger,
            // and a warning to the debug log.
            String errorMsg = "WebviewErrorEvent "
                    + String.format(Locale.UK, "[mErrorCode=%d, mDescription=%s, mFailingUrl=%s]",
                    errorCode, description, failingUrl);
            logger.log("BrowserActivity", errorMsg);
            DebugLogger.logWarning(
                    String.format("[onReceivedError] errorCode:%s, description:%s, failing url:%s",
                            errorCode, description, failingUrl));
            // The hook runs after both logs. The base hook is empty, so showing an error view is
            // left to subclasses.
            BaseBrowserActivity.this.onWebErrorReceived(errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Logs the error, then cancels the load, as the default handling does.
            String errorMessage = "WebviewSSLErrorEvent "
                    + String.format(Locale.UK, "[mError=%s]", error.toString());
            logger.log("BrowserActivity", errorMessage);
            DebugLogger.logWarning(error.toString());
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the URL itself. The base handleUrlOverride
            // does that for every URL.
            return BaseBrowserActivity.this.handleUrlOverride(view, url);
        }
    };

    /**
     * Does nothing while the data-consent feature is off. Otherwise CoroutineBridge runs the
     * suspending cookie query supplied by createCookieCallback and passes the result to
     * saveSslChoice together with the URL captured here, so each page start writes a value for its
     * own URL.
     */
    private void applyPageConsent(String url) {

        if (!featureFlags.isEnabled()) {
            return;
        }

        CoroutineBridge.run(this::createCookieCallback,
                (hasAcceptedCookies) -> saveSslChoice(url, hasAcceptedCookies));
    }

    /**
     * Tracks the path of the given page URL as an app page view.
     */
    private void trackPageView(String pageName) {
        // Only the path is tracked: a URL with path /menu and query x=1 logs /menu, dropping host
        // and query. An opaque URL such as about:blank has no path, so no event is sent.
        String path = Uri.parse(pageName).getPath();
        if (path != null) {
            analyticsTracker.onEvent(TrackingEvent
                    .newBuilder("AppPage")
                    .addProperty("pageName", path)
                    .build());
        }
    }

    /**
     * The Unit and the second continuation are ignored. The query runs on the continuation
     * captured by createCookieCallback, and its result, possibly a suspension marker, is returned
     * as Object.
     */
    private Object resolveCookies(Continuation continuation, Unit value, Continuation unused) {
        return cookieManager.areAllCookiesAccepted(continuation);
    }

    /**
     * Returns a two-argument lambda that forwards to resolveCookies with the continuation given
     * here.
     */
    private p_2<Unit, Continuation, Object> createCookieCallback(
            Continuation continuation) {
        return (unit, resolveCookiesSetting) -> {
            return resolveCookies(continuation, unit, resolveCookiesSetting);
        };
    }

    /**
     * The bridge result is cast to Boolean and stored against the URL. A non-Boolean result fails
     * the cast with ClassCastException. Null is returned where the Unit result is expected.
     */
    private Unit saveSslChoice(String url, Object hasAcceptedCookies) {
        Boolean accepted = (Boolean) hasAcceptedCookies;
        sslPreferences.setConsent(url, accepted);
        return null;
    }

    /**
     * An override that does not call super skips the consent write.
     */
    protected void onWebPageStarted(String url) {
        applyPageConsent(url);
    }

    /**
     * An override that does not call super skips the page-view event.
     */
    protected void onWebPageFinished(String pageName) {
        trackPageView(pageName);
    }

    /**
     * Empty by default. Subclasses decide whether to switch to the error container.
     */
    protected void onWebErrorReceived(int errorCode, String description, String failingUrl) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void configureWebSettings(WebSettings webSettings) {

        // The client goes onto the webView field, not onto anything tied to the argument, so this
        // must run after onCreate assigns webView.
        webView.setWebViewClient(webViewClient);

        webSettings.setSupportZoom(false);

        webSettings.setJavaScriptEnabled(true);

        // Enable DOM Storage, specifically it's local storage
        webSettings.setDomStorageEnabled(true);

        // Customise user agent
        String browserName = userAgentProvider.getUserAgent();
        webSettings.setUserAgentString(browserName);

        webSettings.setSavePassword(false);

        // Dark mode runs last and reads webView.getSettings() itself rather than the passed
        // settings object.
        applyDarkMode();
    }

    /**
     * Skipped while the dark-mode feature is off. The ALGORITHMIC_DARKENING check is tried first,
     * and FORCE_DARK is consulted only when that check fails. If neither passes, nothing is set.
     */
    private void applyDarkMode() {

        if (!darkModeFlags.isEnabled()) {
            return;
        }

        if (s6.i_2.a("ALGORITHMIC_DARKENING")) {
            s6.f_2.b(webView.getSettings(), true);
        } else if (s6.i_2.a("FORCE_DARK")) {
            // Masking uiMode keeps only the night bits, so the result depends on night mode alone
            // and not on the other uiMode flags.
            final int nightModeFlags =
                    getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            // Undefined night mode is treated like day. Any masked value outside the three cases
            // leaves the setting untouched.
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    s6.f_2.c(webView.getSettings(), WebSettings.FORCE_DARK_ON);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    s6.f_2.c(webView.getSettings(), WebSettings.FORCE_DARK_OFF);
                    break;
            }
        }
    }

    /**
     * Order matters. The layout must be set before the lookups, webView must be found before
     * configureWebSettings installs the client, and restoreState comes after the settings are
     * applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        viewSwitcher = (MultiView) findViewById(BrowserIds.layout_root);
        // The WebView is found by walking ids from the root: the content container, then the
        // webview.
        webView = (WebView) ViewFinder
                .findViewByPath(viewSwitcher, BrowserIds.container_content, BrowserIds.webview);

        View portraitBtnErrorAction = ViewFinder.findViewByPath(viewSwitcher,
                BrowserIds.container_error, BrowserIds.error_action_button_portrait);
        // A lookup result that is not a TextView, null included, falls back to the overridable
        // finder, and whatever that finder returns is used.
        if (portraitBtnErrorAction instanceof TextView) {
            portraitErrorButton = (TextView) portraitBtnErrorAction;
        } else {
            portraitErrorButton = findPortraitErrorButton(viewSwitcher);
        }

        View landscapeBtnErrorAction = ViewFinder.findViewByPath(viewSwitcher,
                BrowserIds.container_error, BrowserIds.error_action_button_landscape);
        if (landscapeBtnErrorAction instanceof TextView) {
            landscapeErrorButton = (TextView) landscapeBtnErrorAction;
        } else {
            landscapeErrorButton = findLandscapeErrorButton(viewSwitcher);
        }

        // The listeners go on the buttons found by path or by the fallback lookup.
        portraitErrorButton.setOnClickListener(errorClickListener);
        // Both buttons must be non-null here. A fallback that returns null makes
        // setOnClickListener throw NullPointerException.
        landscapeErrorButton.setOnClickListener(errorClickListener);

        WebSettings webSettings = webView.getSettings();
        configureWebSettings(webSettings);

        // WebView history is restored only when the activity is recreated. A fresh start has a
        // null bundle.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }

        // Sets error-content visibility for the starting orientation. onConfigurationChanged keeps
        // it current afterwards.
        updateErrorLayout(getResources().getConfiguration());
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Syncing stops while paused and restarts in onResume, so the two calls stay paired.
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onResume() {
        super.onResume();

        CookieSyncManager.getInstance().startSync();
        // Runs on every resume, replacing any previous touch listener and asking for focus again.
        attachTouchListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    protected void attachTouchListener() {
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setOnTouchListener(
                (v, event) -> requestFocusOnTouch(v, event));
    }

    /**
     * Gives the view focus on press or release if it lacks focus. Returning false lets the touch
     * still reach the WebView's own handling.
     */
    private static boolean requestFocusOnTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            if (!v.hasFocus()) {
                v.requestFocus();
            }
        }
        return false;
    }

    protected void showErrorView() {
        // Makes the error container the MultiView's active view. The two methods below do the same
        // for content and progress.
        viewSwitcher.setActiveView(BrowserIds.container_error);
    }

    protected void showContentView() {
        viewSwitcher.setActiveView(BrowserIds.container_content);
    }

    protected void showProgressView() {
        viewSwitcher.setActiveView(BrowserIds.browser_container_progress);
    }

    /**
     * Sets the same string resource on both buttons, so the text is right whichever orientation's
     * error content is visible.
     */
    public void setErrorText(int res) {
        portraitErrorButton.setText(res);
        landscapeErrorButton.setText(res);
    }

    /**
     * Override error action. By default does nothing.
     */
    protected void onErrorActionClicked() {
    }

    protected void loadUrl(String url) {
        // Passing null means only the Application-Id header is sent.
        loadUrlWithHeaders(url, null);
    }

    protected void loadUrlWithHeaders(String url,
            Map<String, String> additionalHeaders) {
        Map<String, String> allHeaders = new HashMap<>();
        // Application-Id is put first, so a caller header with the same key replaces it.
        allHeaders.put("Application-Id", appInfo.getApplicationId());

        if (additionalHeaders != null) {
            allHeaders.putAll(additionalHeaders);
        }

        webView.loadUrl(url, allHeaders);
    }

    /**
     * Returns null until onCreate has assigned the view.
     */
    public WebView getWebView2() {
        return webView;
    }

    protected void updateErrorLayout(Configuration configuration) {
        // Portrait and landscape error contents are toggled opposite each other. Other orientation
        // values leave both as they are.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(BrowserIds.error_content_portrait).setVisibility(View.GONE);
            findViewById(BrowserIds.error_content_landscape).setVisibility(View.VISIBLE);
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById(BrowserIds.error_content_portrait).setVisibility(View.VISIBLE);
            findViewById(BrowserIds.error_content_landscape).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. The activity handles back only when the WebView
        // has no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // This runs only when the activity handles the change itself. Otherwise recreation reruns
        // onCreate, which ends with the same update.
        updateErrorLayout(newConfig);
    }

    /**
     * Return true if going to override url loading.
     */
    protected boolean handleUrlOverride(WebView view, String url) {
        // allow the webView to load url by default
        return false;
    }

    /**
     * The fallback finders search by button id directly under the root, without the
     * error-container step. A match that is not a TextView fails the cast.
     */
    protected TextView findPortraitErrorButton(MultiView viewSwitcher) {
        return (TextView) ViewFinder
                .findViewByPath(viewSwitcher, BrowserIds.error_action_button_portrait);
    }

    protected TextView findLandscapeErrorButton(MultiView viewSwitcher) {
        return (TextView) ViewFinder
                .findViewByPath(viewSwitcher, BrowserIds.error_action_button_landscape);
    }

    /**
     * Only the two error button ids trigger the action, and clicks from any other view are
     * ignored.
     */
    private void onErrorButtonClicked(View view) {
        if (view.getId() == BrowserIds.error_action_button_landscape
                || view.getId() == BrowserIds.error_action_button_portrait) {
            onErrorActionClicked();
        }
    }
}
