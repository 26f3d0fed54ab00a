/*
 * Represents order menu entries as a closed set of kinds, each exposing its click handler through
 * onClick.
 */
package app.account.menu

sealed class OrderItem(open val onClick: () -> Unit) {
    data class Legal(override val onClick: () -> Unit) : OrderItem(onClick)
    data class Courier(override val onClick: () -> Unit) : OrderItem(onClick)
    data class CorporateOrdering(override val onClick: () -> Unit) : OrderItem(onClick)
}
