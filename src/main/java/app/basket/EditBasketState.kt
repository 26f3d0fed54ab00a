/*
 * Sealed root, so the compiler knows every subclass and a when over it can be exhaustive.
 */
package app.basket

sealed class EditBasketState
