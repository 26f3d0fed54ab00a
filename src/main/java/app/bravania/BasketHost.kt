/*
 * Lists the screens a basket indicator can be shown on, plus UNKNOWN.
 */
package app.bravania

enum class BasketHost {
    HOME,
    SERP,
    ORDERS,
    UNKNOWN,
}
