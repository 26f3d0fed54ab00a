/*
 * Immutable tax entry holding a name plus a Double rate and value.
 */
package app.checkout.model

data class TaxItem(
    val name: String,
    val rate: Double,
    val value: Double
)
