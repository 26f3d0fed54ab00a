/*
 * Login providers, each paired with the token type it grants.
 */
package social.login3

import auth.TokenType

enum class SocialProviderType(val grantType: TokenType) {
    FACEBOOK(TokenType.Facebook),
    GOOGLE(TokenType.Google)
}
