/*
 * Shows a URL passed in the launching intent inside a WebView, under a toolbar titled from the
 * intent. It switches between three states: a loading spinner, the page content, or an error group
 * with a retry button. onCreate inflates the binding, then sets up the toolbar, the retry button
 * and the web view in that order. The inner WebViewClient drives state changes from page
 * callbacks, and the shared hasError flag keeps the error view up until retry clears it.
 */
package com.renvalio.webbrowser.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.spans.setGone
import app.spans.setInvisible
import app.spans.setVisible
import webview.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {

    private var _binding: ActivityWebViewBinding? = null

    /**
     * Throws if read before onCreate assigns _binding.
     */
    private inline val binding get(): ActivityWebViewBinding = _binding!!

    private lateinit var toolbar: Toolbar

    private lateinit var webView: WebView

    // Set once loading fails so later page callbacks keep the error state shown until retry
    private var hasError = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityWebViewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupToolbar()

        setupRetryButton()

        setupWebView()
    }

    /**
     * Clearing hasError before reloading lets the next onPageStarted and onPageFinished calls show
     * loading and then content again. webView is only read on click, after setupWebView has
     * assigned it.
     */
    private fun setupRetryButton() {
        binding.errorActionButton.setOnClickListener {
            hasError = false
            webView.reload()
        }
    }

    private fun setupToolbar() {
        toolbar = binding.toolbar
        // Missing extras or a missing key gives an empty title.
        val toolbarTitle = intent.extras?.getString("toolbar_title") ?: ""
        toolbar.title = toolbarTitle
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // If extras or the "url" entry is null, toString yields the text "null", and that text is
        // passed to loadUrl.
        val url = intent.extras?.get("url").toString()
        webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = PageStateClient()
        webView.loadUrl(url)
    }

    private fun displayContent() {
        binding.webView.setVisible()
        binding.progressIndicator.hide()
        binding.errorGroup.setInvisible()
    }

    private fun displayError() {
        binding.webView.setGone()
        binding.progressIndicator.hide()
        binding.errorGroup.setVisible()
    }

    private fun displayLoading() {
        binding.webView.setGone()
        binding.progressIndicator.show()
        binding.errorGroup.setInvisible()
    }

    /**
     * Inner so its callbacks can read hasError and call the activity's display methods.
     */
    inner class PageStateClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!hasError) {
                displayContent()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (!hasError) {
                displayLoading()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // An error for the main page switches to the error view and keeps it there through
            // later onPageStarted and onPageFinished calls; subresource errors are ignored.
            if (request?.isForMainFrame != true) return
            hasError = true
            displayError()
        }
    }
}
