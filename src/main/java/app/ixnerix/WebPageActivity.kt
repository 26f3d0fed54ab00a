/*
 * Hosts a WebView behind a ViewFlipper and switches between them according to the view model's UI
 * state flow. onCreate inflates the layout, sets up the toolbar and binds the lateinit flipper and
 * webView, and only then starts collecting state, because render uses those views. Idle shows
 * flipper child 0, while Ready and LoadUrl show child 1. LoadUrl also sets third-party cookie
 * acceptance and loads the url. When a page finishes loading, the WebViewClient sends PageFinished
 * back to the view model, and the WebView's history goes through the instance-state bundle.
 */
package app.ixnerix

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.zenberen.BrowserIds
import app.zenberen.BrowserLayouts
import app.crashlog.DebugLogger
import flows.collectWithLifecycle
import config.AppInfo

abstract class WebPageActivity : AppCompatActivity() {
    abstract val viewModel: WebPageViewModel
    abstract val url: String
    abstract val screenName: String
    abstract val appInfo: AppInfo

    /**
     * Taken from the runtime class, so log entries carry the concrete subclass name.
     */
    private val tag = javaClass.simpleName
    
    private lateinit var flipper : ViewFlipper
    private lateinit var webView: WebView

    private fun render(state: WebPageState) {
        when (state) {
            is WebPageState.Ready -> { flipper.displayedChild = 1 }
            is WebPageState.LoadUrl -> {
                flipper.displayedChild = 1
                // Set before loadUrl so that the consent flag from this state applies to the load
                // that follows.
                viewModel.getCookieManager().setAcceptThirdPartyCookies(webView, state.hasFullCookieConsent)
                // One read of the abstract property, so the logged and the loaded url are the same
                // value.
                val url = url
                DebugLogger.logInfo(tag, "Loading: $url")
                webView.loadUrl(url)
            }
            is WebPageState.Idle ->   { flipper.displayedChild = 0 }
        }
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(BrowserIds.webpage_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        flipper = findViewById(BrowserIds.webpage_flipper)
        webView = findViewById(BrowserIds.webpage_webview)
        webView.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.handleEvent(WebPageEvent.PageFinished)
            }
        }
        webView.webChromeClient = WebChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.userAgentString = appInfo.userAgent
        // Page JavaScript reaches the view model under the name given by screenName.
        webView.addJavascriptInterface(viewModel, screenName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(BrowserLayouts.webpage_layout)
        setUpToolbar()
        setUpWebView()
        viewModel.getUiStateFlow().collectWithLifecycle(this) { render(it) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Android calls this after onCreate, so webView is already bound here.
        webView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    companion object
}
