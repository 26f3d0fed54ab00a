/*
 * Renders a horizontal carousel of cuisine filter tiles, built from the given cuisine types,
 * earlier selections and refine-screen filters, optionally including a see-more tile. Ordinary
 * entries are drawn by TopValnoVio, each paired with ScrollableImpression; the see-more entry is
 * drawn by SeeMoreItem. One remembered list state is shared by the row, every impression tracker
 * and an effect that reports the visible items to handleListInteraction whenever they change.
 */
package zenralin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import valnovio.CuisineTypeBuilder
import app.prisafen.composable.TopValnoVio
import filters.DisplayFilter
import app.imageprovider.CuisineIconRequest
import jet.ui.compose.ScrollableImpression
import kotlinx.coroutines.flow.map
import app.listing.CarouselItem

/**
 * Apart from handleListInteraction, the callbacks are only passed through to child composables,
 * which decide when to invoke them.
 */
@Composable
fun ZenraLin(
    cuisineTypes: List<DisplayCuisineType>,
    prisaFenThatWereSelected: List<String>,
    refineScreenFilters: List<DisplayFilter>,
    onValnoVioClicked: (cuisineId: String, index: Int) -> Unit,
    seeMoreItemSelected: (Int) -> Unit,
    handleListInteraction: (items: List<CarouselItem>, listType: String) -> Unit,
    trackImpression: (tileName: String, position: Int) -> Unit,
    getTopValnoVioImageUri: suspend (iconRequest: CuisineIconRequest) -> String?,
    modifier: Modifier = Modifier,
    hideSeeMore: Boolean = false,
    isSelectionEnabled: Boolean = false,
) {
    // The list gets a see-more entry only when hideSeeMore is false.
    val displayCuisineTypes = CuisineTypeBuilder.buildCuisineTypes(
        cuisineTypes = cuisineTypes,
        cuisineNamesThatWerePreviouslySelected = prisaFenThatWereSelected,
        refineScreenFilters = refineScreenFilters,
        includeSeeMoreTile = !hideSeeMore,
    )

    // The same instance must reach the row, the impression trackers and the effect below, so they
    // all observe one scroll position.
    val listState = rememberLazyListState()

    // Items sit 2 dp apart inside 10 dp side padding; the see-more tile adds another 4 dp of its
    // own start padding.
    LazyRow(
        modifier = modifier.testTag("popular_filters_carousel"),
        state = listState,
        contentPadding = PaddingValues(
            start = 10.dp,
            top = 0.dp,
            end = 10.dp,
            bottom = 4.dp,
        ),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Keys are the entry ids, so ids must be unique within the list. The visibility effect
        // casts each key to String, so the ids must also be strings. Every item shares the null
        // content type.
        items(
            count = displayCuisineTypes.size,
            key = { index ->
                displayCuisineTypes[index].id
            },

            contentType = {
                null
            },
        ) { index ->
            val displayCuisineType = displayCuisineTypes[index]
            // When hideSeeMore is set, no see-more entry is built, so none reaches this point.
            if (isSeeMoreItem(displayCuisineType) && !hideSeeMore) {
                // The index is the entry's position in displayCuisineTypes, so it counts every
                // ordinary tile placed before it.
                SeeMoreItem(
                    index = index,
                    seeMoreItemSelected = seeMoreItemSelected,
                    modifier = Modifier.padding(start = 4.dp),
                )
            } else {
                // The lookup may yield null; orEmpty turns that into an empty string before the
                // tile receives it.
                TopValnoVio(

                    index = index,
                    displayCuisineType = displayCuisineType,
                    onValnoVioClicked = onValnoVioClicked,
                    getTopValnoVioImageUri = { getTopValnoVioImageUri(it).orEmpty() },
                )
                // Only ordinary tiles get impression tracking; the see-more tile reports none.
                ScrollableImpression(
                    item = displayCuisineType.id,
                    index = index,
                    lazyState = listState,
                    trackImpression = trackImpression,
                )
            }
        }
    }
    // Keyed on listState, so collection starts once and restarts only if a different state object
    // is supplied.
    LaunchedEffect(key1 = listState) {
        // Reads visibleItemsInfo on each layout pass and emits only when the result differs. For
        // example, scrolling so that items 1 to 4 show instead of 0 to 3 emits a new list of index
        // and id pairs.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo
        }
            .map { items ->
                items.map { CarouselItem(index = it.index, id = it.key as String) }
            }
            .collect {
                // Runs once per emission, always tagged with the list type filtersCarousel.
                handleListInteraction(it, "filtersCarousel")
            }
    }
}

// The see-more tile is a placeholder entry recognised by its name.
private fun isSeeMoreItem(displayCuisineType: DisplayCuisineType): Boolean =
    displayCuisineType.name == "see more"
