/*
 * Sealed set of states the WebView client reports: a finished page, three kinds of failure with
 * their details, and an intercepted URL.
 */
package app.webview

import android.net.http.SslError

sealed class WebViewState {
    object PageFinished : WebViewState()
    data class ErrorState(val errorMessage: String) : WebViewState() {
        /**
         * The toString overrides give each state a short label for logs.
         */
        override fun toString(): String = "Error(errorMessage=$errorMessage)"
    }
    data class HttpErrorState(val errorMessage: String) : WebViewState() {
        override fun toString(): String = "HttpError(errorMessage=$errorMessage)"
    }
    data class SslErrorState(val error: SslError?) : WebViewState() {
        override fun toString(): String = "SslError(error=$error)"
    }
    data class InterceptedUrlState(val url: String) : WebViewState() {
        /**
         * This label differs from the class name.
         */
        override fun toString(): String = "OnInterceptedUrlLoadClient(url=$url)"
    }
}
