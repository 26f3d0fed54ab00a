/*
 * Implements a no-argument action that does nothing when it is called.
 */
package orderdetails.composable

internal object EmptyActionLambda : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
