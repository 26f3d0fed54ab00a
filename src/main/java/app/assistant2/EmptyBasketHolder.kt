/*
 * Defines the all-null basket metadata that openBasket compares against to skip navigation.
 */
package app.assistant2

import app.basket4.BasketMetaData

val emptyBasket = BasketMetaData(null, null, null, null)
