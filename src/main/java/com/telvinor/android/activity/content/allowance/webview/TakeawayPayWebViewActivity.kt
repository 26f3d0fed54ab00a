/*
 * Hosts a WebView for the consumer web app, which is signed in through cookies supplied by the
 * view model. onCreate first injects dependencies, which the lazy view model needs, and then
 * requests cookie parameters. Next it inflates the layout, configures the WebView and observes the
 * cookie model. On each emission all cookies are replaced, and the page is then either reloaded or
 * loaded from the start URL. A refreshTokenNeeded signal requests new cookies, which come back
 * through the same observer. Links outside the consumer host are handed to other apps, and back
 * walks the web history first.
 */
package com.telvinor.android.activity.content.allowance.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_takeaway_pay_webview.*

class TakeawayPayWebViewActivity : AppCompatActivity() {

    // Filled by inject in onCreate; reading it before then throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: TrackingManager

    // Lazy, so the factory is only read at first access, which happens in onCreate after
    // injection.
    private val overviewViewModel: TakeawayPayOverviewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TakeawayPayOverviewViewModel::class.java]
    }

    // Assigned on the first cookie emission.
    private var cookieManager: CookieManager? = null

    companion object {
        private const val TAP_CONSUMER_WEB_URL = "https://consumer.wallet.example/index.html"
        /**
         * WebChromeClient reports progress from 0 to 100, so 100 means the page has finished
         * loading.
         */
        private const val WEB_VIEW_MAX_PROGRESS = 100

        @JvmStatic
        fun starterIntent(context: Context) = Intent(context, TakeawayPayWebViewActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first use of overviewViewModel; if the component is null, injection
        // is skipped and the factory stays unset.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        // This call passes false and the refresh path below passes true; the cookie observer
        // chooses between reload and the first load from the model's isRefresh.
        overviewViewModel.loadWebViewCookieParams(false)

        // The layout must be set before the synthetic view references below are used.
        setContentView(R.layout.activity_takeaway_pay_webview)

        takeawayPayWebviewActivityToolbar.setNavigationOnClickListener { onBackPressed() }
        // Returning true marks every menu click as handled, not only the reload item.
        takeawayPayWebviewActivityToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_item_reload) takeawayPayWebView.reload()
            true
        }

        setWebViewSettings()

        overviewViewModel.takeawayPayWebViewCookiesUiModel.observe(this, Observer {
            cookieManager = CookieManager.getInstance()
            cookieManager?.setAcceptCookie(true)
            // Old cookies are cleared before the new ones are set, so a refreshed token replaces
            // rather than joins the stale session. The removal runs asynchronously and the new
            // cookies are set in its callback.
            cookieManager?.removeAllCookies { _ ->
                it.cookiesMap.forEach { (key, value) -> cookieManager?.setCookie(TAP_CONSUMER_WEB_URL, "$key=$value; secure ") }

                // Lets this WebView accept third-party cookies as well.
                CookieManager.getInstance().setAcceptThirdPartyCookies(takeawayPayWebView, true)

                // A refresh reloads the current page so the user stays where they are; otherwise
                // the start URL is opened.
                if (it.isRefresh) takeawayPayWebView.reload()
                else takeawayPayWebView.loadUrl(TAP_CONSUMER_WEB_URL)
            }
        })

        // The emitted value is ignored; any emission triggers a cookie load with refresh set.
        overviewViewModel.refreshTokenNeeded.observe(this) {
            overviewViewModel.loadWebViewCookieParams(true)
        }
    }

    private fun setWebViewSettings() {
        // JavaScript must be on for the page to call the interface added below.
        takeawayPayWebView.settings.javaScriptEnabled = true

        takeawayPayWebView.webViewClient = WebViewClientCallback()
        takeawayPayWebView.webChromeClient = WebChromeClientCallback()

        // Exposes the view model's @JavascriptInterface methods to page scripts as
        // AndroidWebInterface.
        takeawayPayWebView.addJavascriptInterface(overviewViewModel, "AndroidWebInterface")
    }

    override fun onBackPressed() {
        // Back steps through the web history and only leaves the activity at the first page.
        if (takeawayPayWebView.canGoBack()) takeawayPayWebView.goBack()
        else super.onBackPressed()
    }

    private inner class WebViewClientCallback : WebViewClient() {

        /**
         * Returning true cancels the WebView load and returning false lets the WebView load the
         * URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            // The checks run in order, so a .pdf link on the consumer host still goes to another
            // app.
            return when {
                // Like the branch below, this start is guarded against a device with no viewer app.
                url.endsWith(".pdf") || url.startsWith("mailto") -> {
                    // Open the url in a different app.
                    val uriIntent = Intent(Intent.ACTION_VIEW)
                    uriIntent.data = uri
                    try {
                        startActivity(uriIntent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle this link
                    }
                    // True, so the WebView does not also try to load the link.
                    true
                }
                isConsumerWebPage(uri) -> {
                    // Let WebView handle links of the consumer web app
                    false
                }
                else -> {
                    // Open other pages in a different app.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle this link
                    }
                    true
                }
            }
        }

        private fun isConsumerWebPage(uri: Uri): Boolean {
            // Only the scheme and host are compared, ignoring case; paths and ports are not
            // compared, so an http link to the same host fails the scheme check and is sent to
            // another app.
            val consumerUri = Uri.parse(TAP_CONSUMER_WEB_URL)
            return uri.scheme.equals(consumerUri.scheme, ignoreCase = true) &&
                uri.host.equals(consumerUri.host, ignoreCase = true)
        }
    }

    private inner class WebChromeClientCallback : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Values below 100 change nothing; at 100 the progress bar is hidden and the web view
            // shown.
            if (newProgress >= WEB_VIEW_MAX_PROGRESS) {
                takeawayPayWebViewProgressBar?.visibility = View.GONE
                findViewById<WebView>(R.id.webview)?.visibility = View.VISIBLE
            }
        }
    }
}
