/*
 * Names three parties: the order itself, the courier and the kitchen.
 */
package app.checkout2

enum class OrderParty {
    ORDER,
    COURIER,
    KITCHEN
}
