package credentials

import app.analytics2.AdjustSignatureKey

/**
 * One market's Adjust credentials: the app token and the signature key (secrets) its requests are
 * signed with.
 */
data class Credentials(
    val appToken: String,
    val secrets: AdjustSignatureKey
) {
    fun token(): String = appToken

    fun signatureKey(): AdjustSignatureKey = secrets
}
