/*
 * Puts a basket indicator fragment inside Compose. AndroidViewBinding inflates a layout that holds
 * a container view. Once the host activity is resumed, a fragment transaction places a
 * ZalleFenFinderIndicatorFragment created for BasketHost.ORDERS in that container.
 */
package orderhistory.composable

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
import app.bravania.BasketHost
import com.renvalio.activebasketfinder.ui.ZalleFenFinderIndicatorFragment
import com.renvalio.orders.databinding.FragmentContainerZalleFenFinderIndicatorBinding
import kotlinx.coroutines.launch

@Composable
fun ZalleFenFinderIndicator(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The cast throws ClassCastException when the composition's context is not an
    // AppCompatActivity.
    val activity = context as AppCompatActivity

    // This scope is cancelled when the composable leaves composition, which drops an attach that
    // is still waiting.
    val scope = rememberCoroutineScope()

    AndroidViewBinding(
        factory = FragmentContainerZalleFenFinderIndicatorBinding::inflate,
        modifier = modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min),
    ) {
        val fragmentManager = activity.supportFragmentManager
        val basketFragment = ZalleFenFinderIndicatorFragment
            .newInstance(BasketHost.ORDERS)

        // Only attach the fragment once the host activity has reached RESUMED
        scope.launch {
            // Runs the block at once if the activity is already RESUMED, and otherwise suspends
            // until it is, so the commit does not happen after state has been saved.
            activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                fragmentManager
                    .beginTransaction()
                    .replace(
                        fragmentContainer.id,
                        basketFragment
                    )
                    .commit()
            }
        }
    }
}
