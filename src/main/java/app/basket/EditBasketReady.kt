/*
 * Data-free singleton case of the sealed EditBasketState hierarchy.
 */
package app.basket

object EditBasketReady : EditBasketState()
