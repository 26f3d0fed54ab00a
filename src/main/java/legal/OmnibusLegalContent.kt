/*
 * Shows the legal information page from an AppUrlProvider URL. It never intercepts links and
 * titles the action bar with LegalStrings.omnibus_legal.
 */
package legal

import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import app.analytics2.RouteRegistry
import app.legal.AppUrlProvider
import app.resources.LegalStrings

class OmnibusLegalContent(private val dynamicConfig: AppUrlProvider) : LegalPageContent {

    override fun loadContent(webView: WebView) {
        webView.loadUrl(dynamicConfig.legalInformationUrl())
    }

    override fun shouldOverrideUrl(webView: WebView, url: String) = false

    override fun onPageFinished(webView: WebView) {}

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.setTitle(LegalStrings.omnibus_legal)
    }

    override val title get() = RouteRegistry.omnibusLegal
}
