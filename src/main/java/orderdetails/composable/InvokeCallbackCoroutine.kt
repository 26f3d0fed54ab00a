/*
 * Lets a plain callback run where a suspending function is expected.
 */
package orderdetails.composable

internal class InvokeCallbackCoroutine(
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        callback.invoke()
    }
}
