/*
 * Maps a deep-link key string to one of five injected legal page content providers, so a screen
 * can show the page named in its launch extra. The keys match the ones LegalMenuItems puts under
 * "deep_link_legal_item".
 */
package app.legal2

import legal.CookiesPolicyContent
import legal.EulaContent
import legal.LegalPageContent
import legal.OmnibusLegalContent
import legal.PrivacyPolicyContent
import legal.TermsAndConditionsContent

internal class LegalItemResolver(
    private val termsAndConditionsStrategy: TermsAndConditionsContent,
    private val privacyPolicyStrategy: PrivacyPolicyContent,
    private val cookiesPolicyStrategy: CookiesPolicyContent,
    private val eulaStrategy: EulaContent,
    private val omnibusLegalStrategy: OmnibusLegalContent
) {

    /**
     * Matching is exact and case-sensitive, and each key returns the same injected instance on
     * every call.
     */
    fun resolve(argument: String): LegalPageContent {
        return when (argument) {
            "deep_link_terms_and_conditions" -> {
                termsAndConditionsStrategy
            }
            "deep_link_privacy_policy" -> {
                privacyPolicyStrategy
            }
            "deep_link_cookies_policy" -> {
                cookiesPolicyStrategy
            }
            "deep_link_eula" -> {
                eulaStrategy
            }
            "deep_link_omnibus" -> {
                omnibusLegalStrategy
            }
            else -> {
                // Any key not listed above lands here, so a new legal page needs a branch here as
                // well as a matching key in LegalMenuItems.
                throw IllegalArgumentException("Must add extra DEEP_LINK_LEGAL_ITEM when creating LegalItemActivity")
            }
        }
    }
}
