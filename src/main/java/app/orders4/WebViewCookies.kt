/*
 * Wraps the shared WebView CookieManager to clear all cookies or to toggle third-party cookies for
 * one WebView.
 */
package app.orders4

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView
import crashlog.logWarning

class WebViewCookies {

    fun clearCookies() {
        // An AndroidRuntimeException is logged rather than thrown; null passes no completion
        // callback.
        try { CookieManager.getInstance().removeAllCookies(null) } catch (ex: AndroidRuntimeException) {
            logWarning("Android WebView is being updated.")
        }
    }

    fun setThirdPartyCookiesAccepted(webView: WebView, accept: Boolean) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept)
    }
}
