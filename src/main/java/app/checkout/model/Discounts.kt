/*
 * Holds optional bulk and restaurant discount amounts, each defaulting to null.
 */
package app.checkout.model

data class Discounts(
    val bulk: Double? = null,
    val restaurant: Double? = null
)
