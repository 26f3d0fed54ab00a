/*
 * Shared no-op click handler, given where a disabled clickable still needs an onClick.
 */
package app.orders.compose

internal object EmptyClickAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
