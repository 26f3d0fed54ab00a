/*
 * Outcome reported by a login delegate, always tagged with its provider type; only Success carries
 * a token, and Error may hold a null cause.
 */
package social.login3

sealed class SocialLoginResult(open val type: SocialProviderType) {
    data class Success(override val type: SocialProviderType, val token: String) : SocialLoginResult(type)
    data class Cancelled(override val type: SocialProviderType) : SocialLoginResult(type)
    data class NeedsEmailPermission(override val type: SocialProviderType) : SocialLoginResult(type)
    data class Error(override val type: SocialProviderType, val error: Throwable?) : SocialLoginResult(type)
}
