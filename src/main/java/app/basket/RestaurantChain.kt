/*
 * Two chain constants whose ordinals follow declaration order, starting at 0.
 */
package app.basket

enum class RestaurantChain {
    MCDONALDS,
    FIVE_GUYS
}
