/*
 * Holds a client token and its expiry, with the token type kept private.
 */
package app.auth2

internal data class DomainTelriLix(
    val clientToken: String,
    val expiresIn: Long,
    private val tokenType: String,
)
