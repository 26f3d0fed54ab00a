/*
 * Modifier chosen on a product, given by id, with its own quantity.
 */
package app.basket2

data class BasketModifier(val id: String, val quantity: Int)
