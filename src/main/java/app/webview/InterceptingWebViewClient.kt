/*
 * Turns WebView load and navigation callbacks into WebViewState values sent to one listener. Each
 * error callback sets a flag that suppresses the following PageFinished report. onPageFinished
 * clears the flag, and so does each new URL-loading decision. URLs in the intercept set are
 * reported and not loaded; any other URL is left to the WebView.
 */
package app.webview

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class InterceptingWebViewClient(
    private val urlsToIntercept: Set<String>,
    private val onStateChanged: ((WebViewState) -> Unit),
) : WebViewClient() {
    /**
     * Set by every error callback, so onPageFinished can tell a failed load from a clean one.
     */
    private var hasError: Boolean = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!hasError) {
            onStateChanged.invoke(WebViewState.PageFinished)
        }
        // Cleared after every finish, so an error only hides the finish of the load it happened
        // in.
        hasError = false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        hasError = true
        // Either description prints as null when the platform passes a null request or error.
        onStateChanged.invoke(
            WebViewState.ErrorState(
                "request: {${request?.describeRequest()}}, " +
                        "error: {${error?.describeError()}]}"
            )
        )
    }

    override fun onReceivedHttpError(
        view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        hasError = true
        onStateChanged.invoke(
            WebViewState.HttpErrorState(
                "request: {${request?.describeRequest()}}, " +
                        "errorResponse: {${errorResponse?.describeResponse()}}"
            )
        )
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        super.onReceivedSslError(view, handler, error)
        hasError = true
        // The state carries the SslError itself, which may be null.
        onStateChanged.invoke(WebViewState.SslErrorState(error))
    }

    override fun shouldOverrideUrlLoading(
        view: WebView, url: String
    ): Boolean {
        // Clears a leftover error so it cannot hide the next page's finish.
        hasError = false
        // Intercepted urls are reported to the listener instead of being loaded.
        return if (url in urlsToIntercept) {
            onStateChanged.invoke(WebViewState.InterceptedUrlState(url))
            return true
        } else {
            // Returning false lets the WebView load the URL itself.
            val allowInAppNevigation = false
            allowInAppNevigation
        }
    }
}
