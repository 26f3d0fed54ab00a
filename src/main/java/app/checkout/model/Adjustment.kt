/*
 * Immutable record pairing a name, a type string and a description with a Double price.
 */
package app.checkout.model

data class Adjustment(
    val name: String,
    val adjustmentType: String,
    val description: String,
    val price: Double
)
