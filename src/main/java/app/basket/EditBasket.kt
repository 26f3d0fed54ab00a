/*
 * A single BasketDisplayable instance with no fields, so every reference is the same object.
 */
package app.basket

data object EditBasket : BasketDisplayable
