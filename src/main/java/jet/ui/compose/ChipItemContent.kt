/*
 * Renders one chip of a lazy row whose icon comes from a suspend provider rather than a ready
 * painter. drawItem keeps a label state that starts empty and launches loadChipLabel to fill it
 * with the provider's string. When showIcon is set, that string becomes the data of the image
 * request built in buildIconPainter, so the real icon only appears after the load finishes and the
 * item recomposes. The item is then rebuilt as a ChipItem<Painter>, padded at the row's ends,
 * drawn through ChipEntry and reported through ScrollableImpression.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import b8.r0_2
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import kotlinx.collections.immutable.ImmutableList

internal class ChipItemContent(
    private val items: List<ChipItem<suspend () -> String>>,
    private val showIcon: Boolean,
    private val iconRes: Int?,
    private val chips: ImmutableList<ChipItem<suspend () -> String>>,
    private val contentPadding: PaddingValues,
    private val iconSize: Dp,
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
        // An index past the end of items throws here, before anything is drawn.
        val currentItem = items[index]
        // Remembered across recompositions of this item. Because it starts empty, the first image
        // request is built with an empty string as its data until the label arrives.
        val labelState = remember { mutableStateOf("") }

        // When showIcon is false no image is requested and a plain color painter is used instead.
        val painter = if (!showIcon) {
            val colorFoo = Color.e()
            ColorPainter(colorFoo)
        } else {
            buildIconPainter(labelState.value)
        }

        // Keyed on the text, so the load restarts, cancelling any running one, only when the
        // chip's text changes. A new provider with the same text is not reloaded.
        LaunchedEffect(currentItem.text) {
            loadChipLabel(currentItem, labelState)
        }

        // Only the first and last chip take the list's outer padding.
        val isFirst = index == 0
        // Last is measured against chips.size, not items.size. Start and end are read as
        // left-to-right whatever the real layout direction. Example: with 16.dp horizontal
        // contentPadding and 5 chips, index 0 gets a 16.dp start, index 4 gets a 16.dp end and
        // indexes 1 to 3 get none; a lone chip gets both.
        val isLast = index == chips.size - 1
        val modifier = Modifier.padding(
            start = if (isFirst) contentPadding.calculateStartPadding(LayoutDirection.Ltr) else 0.dp,
            end = if (isLast) contentPadding.calculateEndPadding(LayoutDirection.Ltr) else 0.dp,
            top = 0.dp,
            bottom = 0.dp,
        )

        Box(modifier = modifier) {
            // Swaps the provider for the resolved painter so that ChipEntry receives a
            // ChipItem<Painter> with the same id, text and selection.
            val itemContent = ChipItem<Painter>(
                id = currentItem.id,
                icon = painter,
                text = currentItem.text,
                isSelected = currentItem.isSelected,
            )
            ChipEntry(
                itemContent,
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
                textColor = textColor,
                selectedTextColor = selectedTextColor,
                textStyle = textStyle,
                maxLines = maxLines,
                enabled = enabled,
                onClick = onClick,
            )

            // Placed in the same Box as the chip and composed after it, with the chip's id and its
            // index in the list.
            ScrollableImpression(
                currentItem.id,
                index,
                listState,
                onImpression,
            )
        }
    }

    @Composable
    private fun buildIconPainter(labelText: String): Painter {
        val _contextCurrent = LocalContext.current
        // Converts iconSize to pixels in the current density and truncates the result: 20.dp at
        // density 2.625 is 52.5 px, requested as 52.
        val sizeInt = with(LocalDensity.current) { iconSize.toPx() }.toInt()
        // The decoded image is sized to the icon's pixel size and fades in on load.
        val builder = ImageRequest.Builder(_contextCurrent)
            .data(labelText)
            .crossfade(true)
            .decoderFactory(r0_2.b_2())
            .size(sizeInt)
        if (iconRes != null) {
            builder.h(iconRes)
        }
        val request = builder.build()
        return rememberAsyncImagePainter(model = request, contentScale = ContentScale.a())
    }
}
