/*
 * Sealed sign-in configuration in which each nested subclass fixes the TokenType, Google or
 * Facebook, that it passes to the base constructor, and overrides clientId and scopes. The private
 * constructor limits subclasses to those nested here.
 */
package providers.model

import auth.TokenType
import config.CountryCode

sealed class AuthConfig private constructor(
    private val countryCode: CountryCode,
    val type: TokenType,
    open val clientId: String,
    open val scopes: List<String>
) {
    data class GoogleSocialProviderConfig(
        private val countryCode: CountryCode,
        override val clientId: String,
        override val scopes: List<String>
    ) : AuthConfig(countryCode, TokenType.Google, clientId, scopes)

    data class FacebookSocialProviderConfig(
        private val countryCode: CountryCode,
        override val clientId: String,
        override val scopes: List<String>
    ) : AuthConfig(countryCode, TokenType.Facebook, clientId, scopes)
}
