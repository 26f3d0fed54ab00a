/*
 * Singleton zero-argument function that does nothing when invoked, usable as a placeholder
 * callback.
 */
package jet.ui.compose

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
