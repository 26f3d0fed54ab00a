/*
 * Renders a horizontally scrolling row of vertical tiles that skips the first vertical in the
 * given list. Each item draws a VerticalWithImageTile and then a ScrollableImpression. Both use
 * one remembered LazyListState, so the impression tracker reads the same scroll position the row
 * uses. Taps and image lookups pass straight through to the caller's lambdas.
 */
package obretro.ui.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import dorbenor.DisplayVertical
import kotlinx.collections.immutable.ImmutableList
import app.imageprovider.VerticalImageRequest
import jet.ui.compose.ScrollableImpression

@Composable
fun VerticalWithImageCarousel(
    verticals: ImmutableList<DisplayVertical>,
    getVerticalImageUri: suspend (request: VerticalImageRequest) -> String,
    onVerticalSelected: (String) -> Unit,
    trackImpression: (String, Int) -> Unit,
    isNameVisible: Boolean = false,
    isImageVisible: Boolean = false,
) {
    // Remembered across recompositions and handed to every item's impression tracker as well as
    // the row.
    val listState = rememberLazyListState()
    // The first vertical is left out; every index below is read from this list, not from
    // verticals.
    val listOfVerticals = verticals.drop(1)
    LazyRow(
        modifier =
        Modifier
            .padding(
                bottom = 18.dp,
            )
            .animateContentSize()
            .testTag("vertical_with_images_carousel"),
        state = listState,
        contentPadding = PaddingValues(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        items(
            count = listOfVerticals.size,
            key = { index: Int ->
                listOfVerticals[index].verticalId.value
            },
        ) { index: Int ->
            listOfVerticals[index].apply {
                // Name visibility and dimming come from the two flags passed in, and both are off
                // by default.
                VerticalWithImageTile(
                    verticalId = verticalId.value,
                    verticalName = verticalTitle.value,
                    selected = selected,
                    getVerticalImageUri = getVerticalImageUri,
                    onVerticalSelected = onVerticalSelected,
                    visible = isNameVisible,
                    dimmed = isImageVisible,
                )
            }
            // The index is the position in the dropped list. For verticals [A, B, C], tile B
            // reports index 0 and C reports index 1.
            ScrollableImpression(
                item = listOfVerticals[index].verticalId.value,
                index = index,
                lazyState = listState,
                trackImpression = trackImpression,
            )
        }
    }
}
