package jet.ui.compose

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.delay

/**
 * Tracks the appearance of an Item when a pageview/scroll occurs, providing a way to observe and record when the item is viewed within a lazy list.
 *
 * @param T The type of the item.
 * @param item The item to be tracked.
 * @param index The index of the item in the list.
 * @param lazyState The state of the lazy list, which can be either LazyListState or LazyGridState.
 * @param trackImpression A function to call when the item is considered viewed.
 */
@Composable
fun <T> ScrollableImpression(item: T, index: Int, lazyState: ScrollableState, trackImpression: (T, Int) -> Unit) {
    // Visibility is matched by item key, so this works only when the lazy list's items are keyed
    // by the item itself; otherwise it never turns true.
    val isVisible by remember {
        derivedStateOf {
            // Any other ScrollableState never counts as visible, so no impression is tracked.
            when (lazyState) {
                is LazyListState -> lazyState.layoutInfo.visibleItemsInfo.any { it.key == item }
                is LazyGridState -> lazyState.layoutInfo.visibleItemsInfo.any { it.key == item }
                else -> false
            }
        }
    }

    // When the item scrolls away, the effect leaves composition and its pending delay is
    // cancelled, so a brief glimpse records nothing.
    if (isVisible) {
        // Track the appearance if the item has been visible for more than 500ms.
        LaunchedEffect(Unit) {
            // Each time the item becomes visible again a new 500 ms wait starts, so one item can
            // be tracked more than once across scrolls.
            delay(500L)
            trackImpression(item, index)
        }
    }
}
