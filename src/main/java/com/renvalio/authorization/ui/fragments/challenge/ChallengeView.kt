/*
 * Shows a captcha challenge page inside a WebView and hands the solved answer back through a
 * callback. loadChallengePage registers a JavaScript bridge and loads inline HTML.
 * submitRecaptchaResponse runs a script that sends the reCAPTCHA token through that bridge. The
 * token is then moved to the UI thread and forwarded according to the challenge reason. A
 * WebViewClient switches the ViewFlipper between its loading, content and error children as pages
 * start, finish or fail. The answerHandled flag is shared across these calls and is cleared on
 * each load.
 */
package com.renvalio.authorization.ui.fragments.challenge

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import app.crashlog.DebugLogger
import app.provider2.ChallengeReason
import app.resources14.IdRes
import app.resources14.MenuRes
import app.resources14.StringRes
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import config.AppConfiguration

class ChallengeView(
    private val rootView: View,
    private val callback: ChallengeCallback,
    private val appConfiguration: AppConfiguration,
    private val challengeExtra: ChallengeRequiredExtra
) {
    companion object {
        private const val CAPTCHA_BRIDGE_NAME = "jeCaptchaChallenger"
        /**
         * The script reads the g-recaptcha-response field and calls the bridge only when that
         * value is non-empty, so submitting before the captcha is solved does nothing.
         */
        private const val GOOGLE_CAPTCHA_FORM = "javascript:(function(){if(document.getElementById('g-recaptcha-response').value){jeCaptchaChallenger.completeChallenge(document.getElementById('g-recaptcha-response').value);}})()"
    }

    private val webViewClient: WebViewClient = ChallengeWebViewClient()
    private val jsBridge: JavascriptChallengeBridge = JavascriptChallengeBridge()
    private val webView: WebView = rootView.findViewById(IdRes.webview)
    private val retryButton: Button? = rootView.findViewById(IdRes.error_pane_button_retry)
    private val toolbar: Toolbar = rootView.findViewById(IdRes.toolbar)
    private val viewFlipper: ViewFlipper = rootView.findViewById(IdRes.layout_root)
    /**
     * This is reset by loadChallengePage and set by the first handled answer.
     */
    private var answerHandled = false

    init {
        retryButton?.setOnClickListener { reloadPage() }
        setupToolbar()
        configureWebView()
    }

    // Errors for the favicon are left to the web page; anything else shows the native error pane.
    private fun classifyRequest(request: WebResourceRequest?): ErrorDisplayMode {
        return if (request?.url?.path?.contains("favicon.ico") == true) {
            ErrorDisplayMode.SHOW_WEB_ERROR
        } else {
            ErrorDisplayMode.SHOW_NATIVE_ERROR_VIEW
        }
    }

    private fun reloadPage() {
        webView.reload()
    }

    private fun setupNavigation() {
        toolbar.setNavigationOnClickListener {
            callback.onBackClicked()
        }
    }

    private fun setupToolbar() {
        toolbar.setTitle(StringRes.auth_title_fragment_challenge)
        setupNavigation()
        setupMenu()
    }

    private fun setupMenu() {
        toolbar.inflateMenu(MenuRes.menu_challenge)
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == IdRes.menu_challenge_info) {
                callback.onInfoRequested()
                true
            } else {
                false
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = webViewClient
    }

    // View flipper children: 0 = loading, 1 = web content, 2 = native error pane.
    private fun showWebContent() {
        viewFlipper.displayedChild = 1
    }

    private fun showNativeError() {
        viewFlipper.displayedChild = 2
    }

    private fun showLoading() {
        viewFlipper.displayedChild = 0
    }

    /**
     * Page start shows the loading child and page finish shows the web content, so every
     * navigation passes through the spinner.
     */
    private inner class ChallengeWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            showWebContent()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            showLoading()
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The base implementation cancels the load through the handler, so the page never
            // continues on a certificate error; only the native error pane is left.
            super.onReceivedSslError(view, handler, error)
            showNativeError()
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // For example, a failed request for /favicon.ico is only logged and the page stays
            // visible, while a failed request for /challenge switches to the error pane.
            when (classifyRequest(request)) {
                ErrorDisplayMode.SHOW_NATIVE_ERROR_VIEW -> showNativeError()
                ErrorDisplayMode.SHOW_WEB_ERROR -> DebugLogger.logInfo(ChallengeView::class.java.simpleName, "Received HTTP error and displaying what we got back from web.")
            }
        }
    }

    fun submitRecaptchaResponse() {
        webView.loadUrl(GOOGLE_CAPTCHA_FORM)
    }

    private inner class JavascriptChallengeBridge {
        @JavascriptInterface
        @Suppress("unused")
        fun completeChallenge(challengeAnswer: String) {
            // JavascriptInterface methods are invoked on a WebView background thread, and posting
            // to the view moves the handling onto the UI thread, where the WebView and callbacks
            // can be touched.
            rootView.post {
                handleChallengeAnswer(challengeAnswer)
            }
        }
    }

    fun handleChallengeAnswer(challengeAnswer: String) {
        // Only the first answer is passed on: the removed bridge stays callable until the page
        // reloads, so a second completeChallenge from the page is ignored here.
        if (answerHandled) return
        answerHandled = true
        // The bridge is removed and onChallengeCleared fires before the answer is forwarded, so
        // the caller sees the challenge cleared first.
        releaseChallenge()

        when (challengeExtra.challengeReason) {
            ChallengeReason.LOGIN -> callback.onLoginAnswer(challengeAnswer)
            ChallengeReason.CREATE_ACCOUNT -> callback.onCreateAccountAnswer(challengeAnswer)
        }
    }

    fun loadChallengePage() {
        answerHandled = false
        // The bridge must be added before loading, because an added interface only becomes visible
        // to JavaScript on the next page load.
        webView.addJavascriptInterface(jsBridge, CAPTCHA_BRIDGE_NAME)
        // The inline HTML gets the configured base URL as its origin, so relative links and the
        // captcha script's origin checks resolve against that host.
        webView.loadDataWithBaseURL(appConfiguration.networkUrls.baseUrl, challengeExtra.challengeHtml, "text/html", "utf-8", null)
        // This fires as soon as the load is requested, not when the page has finished rendering.
        callback.onChallengeLoaded()
    }

    /**
     * This is public and may run more than once; each call fires onChallengeCleared again.
     */
    fun releaseChallenge() {
        callback.onChallengeCleared()
        webView.removeJavascriptInterface(CAPTCHA_BRIDGE_NAME)
    }

    private enum class ErrorDisplayMode {
        SHOW_WEB_ERROR,
        SHOW_NATIVE_ERROR_VIEW
    }

    interface ChallengeCallback {
        fun onChallengeLoaded()

        fun onInfoRequested()

        fun onLoginAnswer(answer: String)

        fun onCreateAccountAnswer(answer: String)

        fun onBackClicked()

        fun onChallengeCleared()
    }
}
