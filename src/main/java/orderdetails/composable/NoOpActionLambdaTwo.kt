/*
 * A second no-argument action with an empty body; calling it does nothing.
 */
package orderdetails.composable

internal object NoOpActionLambdaTwo : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
