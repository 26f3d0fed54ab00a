/*
 * Provides one shared no-argument action that does nothing, used as a default click handler.
 */
package pie.components

internal class NoOpAction private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance: () -> Unit = NoOpAction()
    }
}
