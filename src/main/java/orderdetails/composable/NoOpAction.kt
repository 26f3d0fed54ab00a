/*
 * Does nothing when invoked, so one shared instance fills any no-argument slot.
 */
package orderdetails.composable

@Suppress("FunctionName")
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
