/*
 * Pairs a product id with a category id as one value-compared key.
 */
package app.menu.display

internal data class CategoryOfferKey(val productId: String, val categoryId: String)
