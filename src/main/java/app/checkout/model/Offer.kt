/*
 * Immutable offer record with string id and type and Double amounts.
 */
package app.checkout.model

data class Offer(
    val id: String,
    val offerType: String,
    val offerAmount: Double,
    val qualifyingValue: Double
)
