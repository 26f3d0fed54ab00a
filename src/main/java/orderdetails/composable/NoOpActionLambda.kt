/*
 * Implements a no-argument action whose invoke returns at once, doing nothing.
 */
package orderdetails.composable

internal object NoOpActionLambda : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
