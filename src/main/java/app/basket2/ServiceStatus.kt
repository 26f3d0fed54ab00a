/*
 * Service is open, in preorder, or closed.
 */
package app.basket2

enum class ServiceStatus {
    OPEN,
    PREORDER,
    CLOSED
}
