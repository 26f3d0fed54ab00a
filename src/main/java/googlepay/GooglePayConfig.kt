/*
 * Holds one country's Google Pay currency, merchant id, auth methods and card networks.
 */
package googlepay

internal data class GooglePayConfig(
    val currency: String,
    val merchantId: String,
    val allowedAuthMethods: List<String>,
    val allowableCardNetworks: List<String>
)
