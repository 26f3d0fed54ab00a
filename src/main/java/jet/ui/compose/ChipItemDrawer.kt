/*
 * Renders one chip of a lazy row whose icon is already a Painter, so nothing is loaded. drawItem
 * reads items[index] and pads only the first and last chip with the row's outer content padding.
 * It then draws the chip through ChipEntry, passing every styling value in order, including
 * iconSpacing. Finally it reports the chip to ScrollableImpression with its id, its index and the
 * shared listState.
 */
package jet.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

internal class ChipItemDrawer(
    private val items: List<ChipItem<Painter>>,
    private val chips: ImmutableList<ChipItem<Painter>>,
    private val contentPadding: PaddingValues,
    private val backgroundColor: Color,
    private val alignment: Alignment,
    private val chipPadding: PaddingValues,
    private val iconPadding: PaddingValues,
    private val elevation: Dp,
    private val chipStyle: Int,
    private val selectedBackgroundColor: Color,
    private val contentColor: Color,
    private val selectedContentColor: Color,
    private val borderColor: Color,
    private val iconSize: Dp,
    private val iconSpacing: Dp,
    private val textColor: Color,
    private val selectedTextColor: Color,
    private val textStyle: TextStyle,
    private val maxLines: Int,
    private val enabled: Boolean,
    private val onClick: (String) -> Unit,
    private val listState: LazyListState,
    private val onImpression: (String, Int) -> Unit,
) {
    @Composable
    fun drawItem(scope: LazyItemScope, index: Int) {
        // An index past the end of items throws before any layout happens.
        val currentItem = items[index]

        // Only the first and last chip take the list's outer padding.
        val isFirst = index == 0
        // The last chip is judged by chips.size. Start and end are read as left-to-right. Example:
        // with 12.dp horizontal contentPadding and 3 chips, index 0 gets a 12.dp start, index 2
        // gets a 12.dp end and index 1 gets none.
        val isLast = index == chips.size - 1
        val modifier = Modifier.padding(
            start = if (isFirst) contentPadding.calculateStartPadding(LayoutDirection.Ltr) else 0.dp,
            end = if (isLast) contentPadding.calculateEndPadding(LayoutDirection.Ltr) else 0.dp,
            top = 0.dp,
            bottom = 0.dp,
        )

        Box(modifier = modifier) {
            // Every argument is positional, so their order must match ChipEntry's parameter order
            // exactly, or values of the same type, such as the colors, would silently swap.
            ChipEntry(
                currentItem,
                backgroundColor,
                alignment,
                chipPadding,
                iconPadding,
                elevation,
                chipStyle,
                selectedBackgroundColor,
                contentColor,
                selectedContentColor,
                borderColor,
                iconSize,
                iconSpacing,
                textColor,
                selectedTextColor,
                textStyle,
                maxLines,
                enabled,
                onClick,
            )

            // Sits in the same Box as the chip and is composed after it.
            ScrollableImpression(
                currentItem.id,
                index,
                listState,
                onImpression,
            )
        }
    }
}
