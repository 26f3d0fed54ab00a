/*
 * Result for a Compose disposable effect that, on dispose, passes the stored observer to the owner
 * lifecycle's d call.
 */
package orderdetails.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.z_2

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: z_2
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.d(observer)
    }
}
