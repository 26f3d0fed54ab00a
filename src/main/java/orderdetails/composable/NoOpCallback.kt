/*
 * Ignores every call, and a single shared object stands in wherever a no-argument callback is
 * required.
 */
package orderdetails.composable

@Suppress("FunctionName")
internal object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
