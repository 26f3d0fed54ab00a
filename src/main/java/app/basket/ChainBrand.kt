/*
 * Two brand constants, with DEFAULT declared first so its ordinal is 0.
 */
package app.basket

enum class ChainBrand {
    DEFAULT,
    STARBUCKS
}
