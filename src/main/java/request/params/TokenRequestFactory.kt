/*
 * Builds the parameter map for a web view session from the token, a language-country culture
 * string, a fixed platform value and deep-link metadata, and wraps it with the refresh flag.
 */
package request.params

import com.google.gson.JsonObject
import app.language.LanguageSettings
import app.language.getLanguage2
import config.CountryCode
import config.toLocale
import app.webview.session.LanraLiaWebViewParametersUiModel

class TokenRequestFactory(
    private val appLocaleManager: LanguageSettings,
    private val countryCode: CountryCode,
) {
    /**
     * Joins the observed app language and the country of the configured country code with a
     * hyphen; for example, language "en" and country "GB" give "en-GB".
     */
    private fun buildCulture(): String {
        val language = appLocaleManager.observeLanguage().getLanguage2()
        val country = countryCode
            .toLocale()
            .country
        return "$language-$country"
    }

    fun createParams(
        token: String?,
        isRefresh: Boolean,
        isDeeplink: Boolean,
    ): LanraLiaWebViewParametersUiModel {
        // A null token is sent as an empty string under "jwt".
        val params = hashMapOf<String, Any>(
            "jwt" to (token ?: ""),
            "culture" to buildCulture(),
            "platform" to "oneApp",
            "metadata" to JsonObject().apply {
                addProperty("isDeepLink", isDeeplink)
            }
        )

        return LanraLiaWebViewParametersUiModel(params, isRefresh)
    }
}
