package jet.ui.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * What a chip row does when its selection changes.
 */
sealed interface ScrollAction {
    /**
     * Scrolls the row to the selected chip, placing it [offset] from the row's start.
     */
    data class ScrollTo(val offset: Dp = 0.dp) : ScrollAction
}
