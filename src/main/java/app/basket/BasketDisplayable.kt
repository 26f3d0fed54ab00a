/*
 * Sealed marker extending Displayable; implementers must sit in this module and package.
 */
package app.basket

sealed interface BasketDisplayable : Displayable
