/*
 * Embeds a fragment-based indicator in Compose. A view binding inflates a container layout, and a
 * coroutine waits until the hosting activity is resumed before replacing the container's contents
 * with a new indicator fragment built from the host.
 */
package app.basket.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.renvalio.orders.databinding.FragmentContainerZalleFenFinderIndicatorBinding
import app.bravania.BasketHost
import com.renvalio.activebasketfinder.ui.ZalleFenFinderIndicatorFragment
import kotlinx.coroutines.launch

@Composable
fun ZalleFenFinderIndicator(
    host: BasketHost,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The cast throws if the composition is not hosted directly by an AppCompatActivity, which
    // supplies the fragment manager.
    val activity = context as AppCompatActivity
    val scope = rememberCoroutineScope()
    AndroidViewBinding(
        factory = FragmentContainerZalleFenFinderIndicatorBinding::inflate,
        modifier = modifier.width(IntrinsicSize.Min).height(IntrinsicSize.Min)
    ) {
        val fragmentManager = activity.supportFragmentManager
        val fragment = ZalleFenFinderIndicatorFragment.newInstance(host)
        scope.launch {
            // The fragment is only attached once the activity has reached the resumed state
            activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                fragmentManager.beginTransaction().apply {
                    replace(fragmentContainer.id, fragment)
                }.commit()
            }
        }
    }
}
