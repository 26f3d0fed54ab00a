/*
 * Shows the terms and conditions from a configured URL with the same jeOptInHelper bridge as the
 * privacy policy. PDF links open outside the WebView through PdfOpener. The class is also a () ->
 * String that returns its simple class name, which serves as its log tag.
 */
package legal

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import app.analytics2.RouteRegistry
import app.crashlog.logLazily
import app.legal.AppUrlProvider
import app.resources.LegalStrings
import policy.PolicyJavaScriptInterface
import pdf.PdfOpener

class TermsAndConditionsContent(
    private val dynamicConfig: AppUrlProvider,
    private val policyJavaScriptInterface: PolicyJavaScriptInterface,
    private val context: Activity
) : LegalPageContent, () -> String {

    /**
     * Gives the name that invoke() returns.
     */
    private val classNameProvider: () -> String = { TermsAndConditionsContent::class.java.simpleName }

    /**
     * The match is case-sensitive, and a query string after the extension stops it: "terms.PDF"
     * and "a.pdf?x=1" both fail.
     */
    private val String.isPdfUrl get() = endsWith(".pdf")

    override fun loadContent(webView: WebView) {
        webView.addJavascriptInterface(policyJavaScriptInterface, "jeOptInHelper")
        webView.loadUrl(dynamicConfig.termsAndConditionsUrl())
    }

    override fun shouldOverrideUrl(webView: WebView, url: String): Boolean {
        // Messages from PdfOpener are logged lazily with this object as tag provider. The link is
        // reported as handled whatever the outcome.
        return if (url.isPdfUrl) {
            PdfOpener.open(context, url) { message ->
                this@TermsAndConditionsContent.logLazily { message }
            }
            true
        } else {
            false
        }
    }

    override fun onPageFinished(webView: WebView) {
        // Runs after every finished load.
        webView.loadUrl(PolicyJavaScriptInterface.policyUrl())
    }

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.setTitle(LegalStrings.terms_and_conditions)
    }

    override val title get() = RouteRegistry.terms

    // Log tag: the simple class name.
    override fun invoke(): String = classNameProvider()
}
