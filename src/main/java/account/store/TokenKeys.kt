/*
 * Exposes the current access-token and refresh-token key names, asking each country config again
 * on every read.
 */
package account.store

class TokenKeys(
    private val authTokenKeyNameCountryConfig: AccessTokenKeys,
    private val refreshTokenKeyNameCountryConfig: RefreshTokenKeys
) {
    val authTokenKeyName: String get() = authTokenKeyNameCountryConfig.get()
    val refreshTokenKeyName: String get() = refreshTokenKeyNameCountryConfig.get()
}
