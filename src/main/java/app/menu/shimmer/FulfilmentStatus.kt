/*
 * Fulfilment states, carried by JetTabData as its tabState.
 */
package app.menu.shimmer

enum class FulfilmentStatus {
    DELIVERY,
    COLLECTION,
    CURRENTLY_CLOSED,
    UNAVAILABLE,
}
