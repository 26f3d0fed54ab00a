/*
 * Shows the privacy policy from a configured URL. The page gets a JavaScript bridge, the contact
 * link opens the in-app help screen, and tel: and mailto: links go to the system.
 */
package legal

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import app.analytics2.RouteRegistry
import app.legal.AppUrlProvider
import app.navigation.DestinationRouter
import app.resources.LegalStrings
import policy.PolicyJavaScriptInterface
import help.destination.HelpDestination

class PrivacyPolicyContent(
    private val dynamicConfig: AppUrlProvider,
    private val policyJavaScriptInterface: PolicyJavaScriptInterface,
    private val navigator: DestinationRouter,
    private val context: Activity,
    private val nativeCommunicationOverrider: NativeLinkHandler
) : LegalPageContent {

    override fun loadContent(webView: WebView) {
        // The bridge is added before loadUrl, so the first page load can reach it as
        // jeOptInHelper.
        webView.addJavascriptInterface(policyJavaScriptInterface, "jeOptInHelper")
        webView.loadUrl(dynamicConfig.privacyPolicyUrl())
    }

    override fun shouldOverrideUrl(webView: WebView, url: String): Boolean {
        // Only this exact URL is routed to help; a query string or trailing slash falls through.
        // Links that are not handled return false and load in the WebView.
        return if (url == "https://www.foodorders.example/contact") {
            navigator.route(context, HelpDestination())
            true
        } else
            nativeCommunicationOverrider.handleUrl(url)
    }

    override fun onPageFinished(webView: WebView) {
        // Runs after every finished load, including later navigations.
        webView.loadUrl(PolicyJavaScriptInterface.policyUrl())
    }

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.setTitle(LegalStrings.privacy_policy)
    }

    override val title get() = RouteRegistry.privacyPolicy
}
