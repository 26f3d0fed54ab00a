/*
 * Contract for a legal page in a WebView: loading, link interception, action bar title and screen
 * name.
 */
package legal

import android.webkit.WebView
import androidx.appcompat.app.ActionBar

interface LegalPageContent {

    fun loadContent(webView: WebView)
    fun shouldOverrideUrl(webView: WebView, url: String): Boolean
    fun onPageFinished(webView: WebView)
    fun configureActionBar(actionBar: ActionBar)

    val title: String
}
