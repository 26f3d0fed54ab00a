/*
 * Runs the held callback once each time the suspending invoke is called.
 */
package orderdetails.composable

internal class InvokeOnLaunchCoroutine(
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        callback.invoke()
    }
}
