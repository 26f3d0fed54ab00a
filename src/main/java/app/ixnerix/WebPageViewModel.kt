/*
 * Prepares the WebView's cookies and publishes, as a state flow, what the page should load. On
 * creation it reads the stored cookie preference and either writes consent cookies or clears all
 * cookies. When a token is available it also adds a JWT cookie, then emits LoadUrl with that token
 * and a full-consent flag. Page JavaScript can call back through the bridge methods to rerun this
 * setup with a fresh token, or to forward tracking events to the analytics listener. A
 * PageFinished event moves the state to Idle.
 */
package app.ixnerix

import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics11.populateFormData
import app.analytics2.AnalyticsListener
import app.crashlog.DebugLogger
import app.result.Result as Result2
import app.result.getOrElse
import app.tracking.TrackingEvent
import auth.AuthStateProvider
import config.AppConfiguration
import cookies.usecase.GetCookiesPreferenceUseCase
import coroutines.CoroutineContexts
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.CookiesMode
import model.CookiesModeValidity

class WebPageViewModel @Inject constructor(
    private val cookieManager: CookieManager,
    private val appConfiguration: AppConfiguration,
    private val authStateProvider: AuthStateProvider,
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
    private val coroutineContexts: CoroutineContexts,
    private val eventLogger: AnalyticsListener,
) : ViewModel() {
    private val logTag = WebPageViewModel::class.java.simpleName

    /**
     * Starts as Ready; the cookie setup replaces it with LoadUrl, and PageFinished replaces that
     * with Idle.
     */
    private val uiState = MutableStateFlow<WebPageState>(WebPageState.Ready)
    private val uiStateFlow = uiState.asStateFlow()

    init {
        // Logged-in users fetch the JWT on the IO context before the cookies are set; everyone
        // else gets cookies set with no token.
        if (authStateProvider.isLoggedIn()) { updateUiStateWithToken() } else { setCookiesAndUpdateUiState() }
    }

    fun getCookieManager(): CookieManager = cookieManager

    internal fun getUiStateFlow(): StateFlow<WebPageState> = uiStateFlow

    internal fun handleEvent(event: WebPageEvent) {
        when (event) {
            is WebPageEvent.PageFinished -> { uiState.value = WebPageState.Idle }
        }
    }


    /**
     * Callable from the page's JavaScript; the work is launched in viewModelScope rather than done
     * on the calling thread.
     */
    @JavascriptInterface
    fun refreshToken() {
        DebugLogger.logInfo(logTag, "refreshToken()")
        viewModelScope.launch {
            // Going back to Ready first makes the state change before the new LoadUrl arrives,
            // even if that LoadUrl matches the previous one.
            uiState.value = WebPageState.Ready
            updateUiStateWithToken()
        }
    }

    @JavascriptInterface
    fun trackEvent(name: String, params: String) {
        // params is parsed into the event builder; on a parse error the event is only logged and
        // never reaches the listener.
        when (val result = TrackingEvent.newBuilder(name).populateFormData(params)) {
            is Result2.Error -> DebugLogger.logError(logTag, "Can't parse event $params: ${result.value}")
            is Result2.Success -> eventLogger.onEvent(result.value)
        }
    }

    private fun updateUiStateWithToken() {
        // Only the token lookup runs on the IO context; the cookie work it hands off is launched
        // again in viewModelScope's main dispatcher.
        viewModelScope.launch(coroutineContexts.ioContext) {
            val token = authStateProvider.getJwt()
            setCookiesAndUpdateUiState(token)
        }

    }

    private fun setCookiesAndUpdateUiState(token: String? = null) {
        viewModelScope.launch {
            // A failed lookup is handled like Unknown, which falls through to clearing every
            // cookie below.
            val cookiesPreferenceResult = getCookiesPreferenceUseCase().getOrElse(CookiesModeValidity.Unknown)

            // Null unless the preference is Valid, so Disabled, Expired and Unknown all give no
            // level here.
            val consentLevel = (cookiesPreferenceResult as? CookiesModeValidity.Valid)?.mode

            // Consent switched off (Disabled) counts as full consent. Unknown, Expired, a failure,
            // or any level other than REQUIRED or ALL clears every cookie.
            val required = consentLevel == CookiesMode.REQUIRED
            val withConsent =
                cookiesPreferenceResult is CookiesModeValidity.Disabled ||
                    consentLevel == CookiesMode.ALL

            // Example: Valid(REQUIRED) gives required true and withConsent false, so functional
            // cookies are written; Valid(ALL) gives full ones; Expired gives neither, so the store
            // is cleared.
            if (required || withConsent) {
                setCookieConsent(withConsent)
            } else {
                cookieManager.removeAllCookies(null)
            }

            // The JWT cookie is written whatever the consent outcome, after the consent cookies or
            // the clearing.
            if (token != null) { setJwtCookie(token) }
            uiState.value = WebPageState.LoadUrl(token, withConsent)
        }
    }

    /**
     * Builds a one-element JSON array that marks the given consent type as accepted. The array is
     * URL-encoded so its quotes, commas and spaces can sit inside a cookie value.
     */
    private fun buildCustomerCookieConsent(consentIdValue: Int, consentValue: String): String {
        val customerCookieConsent = """
            [
            	{
            		"consentTypeId":$consentIdValue,
            		"consentTypeName":"$consentValue",
            		"isAccepted":true,
            		"decisionAt":"9999-01-01T00:00:00.0000000+00:00"
            	}
            ]
        """.trimIndent()
        return URLEncoder.encode(customerCookieConsent, "utf-8")
    }

    private fun setCookieConsent(withFullConsent: Boolean) {
        val consent = if (withFullConsent) "full" else "functional"
        val consentTypeId = if (withFullConsent) 100 else 101

        // Both consent cookies go to websiteUrl with the secure attribute, so they are only sent
        // over HTTPS.
        cookieManager.setCookie(appConfiguration.websiteUrl, "cookieConsent=$consent;secure")

        val encodedCustomerCookieConsent = buildCustomerCookieConsent(consentTypeId, consent)
        cookieManager.setCookie(appConfiguration.websiteUrl, "customerCookieConsent=$encodedCustomerCookieConsent;secure")
    }

    private fun setJwtCookie(token: String) {
        cookieManager.setCookie(appConfiguration.websiteUrl, "lje_jwt=$token; secure")
    }

    companion object
}
