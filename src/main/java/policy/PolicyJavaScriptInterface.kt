package policy

import android.webkit.JavascriptInterface
import cookies.usecase.GetCookiesPreferenceUseCase
import kotlinx.coroutines.runBlocking

/**
 * The legal pages' "jeOptInHelper": tells the page whether the user accepted all cookies in the app, so the
 * page shows the app's choice.
 */
class PolicyJavaScriptInterface(private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase) {

    @JavascriptInterface
    fun isOptedIn(): Boolean = runBlocking { getCookiesPreferenceUseCase.areAllCookiesAccepted() }

    companion object {
        /** Run after each page load: hands the app's choice to the page's opt-in hook, where it has one. */
        fun policyUrl() =
            "javascript:(function(){if(window.setOptIn){window.setOptIn(jeOptInHelper.isOptedIn());}})()"
    }
}
