/*
 * Shows the end-user licence agreement from a raw resource picked per country, and hands tel: and
 * mailto: links to NativeLinkHandler.
 */
package legal

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import app.analytics2.RouteRegistry
import rawresources.RawResourceReader
import app.resources.LegalStrings

class EulaContent(
    private val context: Activity
,
    private val nativeCommunicationOverrider: NativeLinkHandler
,
    private val eulaCountryConfig: EulaCountryConfig
) : LegalPageContent {

    override fun loadContent(webView: WebView) {
        // The raw resource is read into a string and loaded as inline HTML with UTF-8 encoding,
        // not fetched from a URL.
        webView.loadData(RawResourceReader.read(eulaCountryConfig.value(), context), "text/html", "utf-8")
    }

    /**
     * Returns true only for tel: and mailto: links.
     */
    override fun shouldOverrideUrl(webView: WebView, url: String) = nativeCommunicationOverrider.handleUrl(url)

    override fun onPageFinished(webView: WebView) {}

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.setTitle(LegalStrings.eula)
    }

    override val title get() = RouteRegistry.eula
}
