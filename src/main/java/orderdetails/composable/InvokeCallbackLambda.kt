/*
 * Wraps a callback as a function object that forwards each call to it.
 */
package orderdetails.composable

internal class InvokeCallbackLambda(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
