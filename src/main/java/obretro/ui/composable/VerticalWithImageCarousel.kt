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
import app.imageprovider.VerticalImageRequest
import jet.ui.compose.ScrollableImpression

@Composable
fun VerticalWithImageCarousel(
    verticals: qy0.c_2<DisplayVertical>,
    getVerticalImageUri: suspend (request: VerticalImageRequest) -> String?,
    onVerticalSelected: (String) -> Unit,
    trackImpression: (String, Int) -> Unit,
    isNameVisible: Boolean = false,
    isImageVisible: Boolean = false,
) {
    val listState = rememberLazyListState()
    // nv0.s_2.k0 converts verticals into an indexable list; every index below is read from this
    // result, not from verticals.
    val listOfVerticals = nv0.s_2.k0(verticals, 1)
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
        // Keys by verticalId so a tile keeps its state when the list reorders; two verticals
        // sharing an id make the LazyRow throw.
        items(
            count = listOfVerticals.size,
            key = { index: Int ->
                listOfVerticals[index].verticalId
            },
        ) { index: Int ->
            listOfVerticals[index].apply {
                // Inside apply, verticalId, verticalTitle and selected resolve to this vertical's
                // own fields.
                verticalWithImageTile(
                    verticalId = verticalId,
                    verticalDisplayName = verticalTitle,
                    selected = selected,
                    getVerticalImageUri = getVerticalImageUri,
                    onVerticalSelected = onVerticalSelected,
                    isNameVisible = isNameVisible,
                    isImageVisible = isImageVisible,
                )
            }
            // Placed in the same item as its tile, so the impression reports this vertical's id
            // and its position in listOfVerticals against the shared listState.
            ScrollableImpression(
                verticalId = listOfVerticals[index].verticalId,
                index = index,
                list = listState,
                trackImpression = trackImpression,
            )
        }
    }
}
