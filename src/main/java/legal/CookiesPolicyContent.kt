/*
 * Shows the cookies policy from a URL supplied by AppUrlProvider, with its own title.
 */
package legal

import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import app.analytics2.RouteRegistry
import app.legal.AppUrlProvider
import app.resources.LegalStrings

class CookiesPolicyContent(private val dynamicConfig: AppUrlProvider) : LegalPageContent {

    override fun loadContent(webView: WebView) {
        webView.loadUrl(dynamicConfig.cookiesPolicyUrl())
    }

    /**
     * Never intercepts links, so every link opens inside the WebView.
     */
    override fun shouldOverrideUrl(webView: WebView, url: String) = false

    override fun onPageFinished(webView: WebView) {}

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.setTitle(LegalStrings.cookies_policy)
    }

    override val title get() = RouteRegistry.cookiePolicy
}
