/*
 * Builds report links for a partner's menu, sellers information or review by adding query
 * parameters to a base address that depends on the current app language. Each public method fixes
 * the topic and passes its fields to one shared builder.
 */
package app.weblinks

import androidx.core.net.toUri
import app.language.LanguageSettings
import help.contact.ContactUrlProvider
import javax.inject.Inject

class ReportUrlBuilder @Inject constructor(
    private val contentReportUrlConfig: ContactUrlProvider,
    private val appLocaleManager: LanguageSettings,
) {

    fun buildMenuReportUrl(
        partnerId: String,
        partnerName: String,
        identifier: String,
        info: String,
    ): String = buildUrl(
        params = mapOf(
            "topic" to ReportTopic.MENU.value,
            "partnerId" to partnerId,
            "partnerName" to partnerName,
            "identifier" to identifier,
            "info" to info,
        ),
    )

    fun buildSellersInformationUrl(
        partnerName: String,
        partnerId: String,
    ): String = buildUrl(
        params = mapOf(
            "topic" to ReportTopic.SELLERS_INFORMATION.value,
            "partnerName" to partnerName,
            "partnerId" to partnerId,
        ),
    )

    fun buildReviewUrl(
        partnerId: String,
        partnerName: String,
        identifier: String,
    ): String = buildUrl(
        params = mapOf(
            "topic" to ReportTopic.REVIEW.value,
            "partnerId" to partnerId,
            "partnerName" to partnerName,
            "identifier" to identifier,
        ),
    )

    private fun buildUrl(
        params: Map<String, String?>,
    ): String {
        // The provider hands back a function from language to base URL, applied to the language
        // value read now, so a later language change affects only later links.
        val baseUrl = contentReportUrlConfig.get()(
            appLocaleManager.observeLanguage().value.appLanguage,
        )
        val contentReportUri = baseUrl.toUri()
        val uriBuilder = contentReportUri.buildUpon()
        // Parameters follow the map's insertion order and are appended after any query the base
        // already has, with each key and value URI-encoded.
        params.forEach {
            uriBuilder.appendQueryParameter(it.key, it.value)
        }
        return uriBuilder
            .build()
            .toString()
    }
}
