/*
 * Four fee kinds, with Unknown declared beside the three named ones.
 */
package app.basket

enum class FeeType {
    ServiceFee, BagFee, ItemDepositGroup, Unknown
}
