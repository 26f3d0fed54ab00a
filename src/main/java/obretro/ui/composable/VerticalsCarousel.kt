package obretro.ui.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import chips.ChipIconPosition
import jet.ui.compose.ChipItem
import chips.JetChips
import icons.R
import app.image.transform.ImageSize
import app.imageprovider.VerticalImageRequest
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import dorbenor.DisplayVertical
import partial.suspendBindFirst1
import app.elevation.JetTheme

/**
 * A composable function that displays a carousel of verticals chips.
 *
 * @param verticals The immutable list of vertical items.
 * @param paddingValues The [PaddingValues] applied to the chip list.
 * @param getVerticalIconUri Suspend function to get the vertical icon URI.
 * @param onVerticalSelected Function to handle vertical selection.
 * @param trackImpression Function to track impressions.
 * @param enabled Whether the chips are enabled for user interaction. Defaults to `false`.
 * @param selectable Whether the chips are selectable. Defaults to `false`.
 *
 */
@Composable
fun VerticalsCarousel(
    verticals: ImmutableList<DisplayVertical>,
    paddingValues: PaddingValues,
    getVerticalIconUri: suspend (VerticalImageRequest) -> String,
    onVerticalSelected: (String) -> Unit,
    trackImpression: (String, Int) -> Unit,
    enabled: Boolean = false,
    selectable: Boolean = false,
) {
    // Density is read once here and captured by each chip's icon request.
    val density = LocalDensity.current
    // The first vertical is left out of the carousel.
    val chipItems = verticals.drop(1)
        .map {
            // Each chip gets an icon loader with its request already bound, so JetChips only has
            // to invoke it to get the URI.
            ChipItem(
                id = it.verticalId.value,
                text = it.verticalTitle.value,
                icon =
                    getVerticalIconUri.suspendBindFirst1(
                        VerticalImageRequest(
                            size = with(density) {
                                ImageSize(
                                    16.dp.roundToPx(),
                                    16.dp.roundToPx(),
                                )
                            },
                            verticalId = it.verticalId.value,
                        ),
                    ),
                isSelected = it.selected,
            )
        }
        .toImmutableList()

    // Impressions and clicks are forwarded unchanged, so the ids they receive are verticalId
    // values from the list above.
    JetChips(
        chips = chipItems,
        contentPadding = paddingValues,
        chipSize = DpSize(Dp.Unspecified, Dp.Unspecified),
        chipPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        labelPadding = PaddingValues(start = 12.dp, end = 12.dp),
        iconSpacing = 9.dp,
        labelMaxLength = 80,
        iconSize = 16.dp,
        textStyle = JetTheme.typography.label,
        placeholderIcon = R.drawable.ic_pie_misc_shops,
        onChipVisible = trackImpression,
        onChipClick = onVerticalSelected,
        iconPosition = ChipIconPosition.Offset((-30).dp),
        selectable = selectable,
        enabled = enabled,
    )
}
