/*
 * A single DisplayBasketMarker instance with no fields, so every reference is the same object.
 */
package app.basket

data object EditBasketInvalidItems : DisplayBasketMarker
