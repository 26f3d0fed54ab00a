/*
 * Wraps a no-argument callback so that invoking this object runs it.
 */
package helpcentre.ui.help

internal class CallbackRunner(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
