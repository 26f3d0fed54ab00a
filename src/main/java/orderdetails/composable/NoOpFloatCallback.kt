/*
 * Ignores its Float argument, and one shared instance fills any Float callback slot.
 */
package orderdetails.composable

@Suppress("FunctionName")
internal object NoOpFloatCallback : (Float) -> Unit {
    override fun invoke(value: Float) {
        // No-op.
    }
}
