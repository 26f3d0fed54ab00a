/*
 * No-op retry callback, the default for OrderPickerError, so its button then does nothing.
 */
package app.orders.compose

internal object EmptyRetryAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
