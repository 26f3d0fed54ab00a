/*
 * Renders a horizontally scrolling row of cuisine filter tiles beneath a title row with a "see
 * all" link, and hides the whole block when no tiles are built. The tiles come from
 * CuisineTypeBuilder, which combines the cuisine types, the selected ids and the refine-screen
 * filters. Each tile is keyed by cuisineId and paired with a ScrollableImpression for per-item
 * impression tracking. One remembered LazyListState is shared by the row, every impression tracker
 * and a LaunchedEffect, which reports the visible items to handleListInteraction. isEnabled
 * switches shimmer placeholders on the title texts and is also passed to each tile.
 */
package zenralin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources12.StringRes
import app.imageprovider.CuisineIconRequest
import app.listing.CarouselItem
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import valnovio.CuisineTypeBuilder
import filters.DisplayFilter
import jet.ui.compose.ScrollableImpression
import kotlinx.coroutines.flow.map

/**
 * onValnoVioClicked and getTopValnoVioImageUri are only forwarded to FilterTile, while
 * seeMoreItemSelected is reached through the title row's see-all link.
 */
@Composable
internal fun FilterCarousel(
    cuisineTypes: List<DisplayCuisineType>,
    prisaFenThatWereSelected: List<String>,
    refineScreenFilters: List<DisplayFilter>,
    onValnoVioClicked: (url: String, index: Int) -> Unit,
    handleListInteraction: (List<CarouselItem>, listName: String) -> Unit,
    seeMoreItemSelected: (index: Int) -> Unit,
    trackImpression: (cuisineType: String, index: Int) -> Unit,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    isSelected: Boolean = false,
) {
    // This call is not wrapped in remember, so the list is rebuilt on every recomposition; an
    // empty result makes AnimatedVisibility below hide the carousel.
    val items = CuisineTypeBuilder.buildCuisineTypes(
        cuisineTypes,
        prisaFenThatWereSelected,
        refineScreenFilters,
        false
    )
    // A single state object is shared by the LazyRow, each ScrollableImpression and the visibility
    // effect, so all of them read the same scroll position and layout.
    val listState = rememberLazyListState()

    // The caller's modifier is applied to this visibility wrapper rather than the inner Column, so
    // the padding and width below stay fixed.
    AnimatedVisibility(
        visible = items.isNotEmpty(),
        modifier = modifier
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 14.dp)) {

            FilterCarouselTitleRow(isEnabled, seeMoreItemSelected)

            // The test tag lets UI tests locate this row.
            LazyRow(
                modifier = Modifier.testTag(
                    "popular_filters_carousel"
                ),
                state = listState,
                contentPadding = PaddingValues(start = 4.dp, end = 4.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // Keys must be unique within the list, so two items with the same cuisineId would
                // break the LazyRow. The effect below casts each key to String, so cuisineId is
                // expected to be a String.
                itemsIndexed(
                    items = items,
                    key = { _, cuisineType -> cuisineType.cuisineId }
                ) { index, cuisineItem ->
                    FilterTile(
                        index,
                        cuisineItem,
                        onValnoVioClicked,
                        getTopValnoVioImageUri,
                        isEnabled = isEnabled,
                        isSelected = isSelected,
                    )

                    // Every item gets its own tracker holding its index and the shared list state,
                    // so impressions are reported per cuisineId and position.
                    ScrollableImpression(
                        cuisineId = cuisineItem.cuisineId,
                        index = index,
                        listState = listState,
                        trackImpression = trackImpression,
                    )
                }
            }

            // Reports the currently visible carousel items whenever they change
            LaunchedEffect(listState) {
                // snapshotFlow re-reads the layout info after each layout pass and emits only when
                // the value differs from the last emission. For example, if indices 2 to 4 are on
                // screen, three CarouselItems are sent, each with its index and key. The effect is
                // keyed on the remembered state, so it starts once and is cancelled when the
                // content leaves composition.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo }
                    .map { visibleItems ->
                        visibleItems.map { visibleItemInfo ->
                            CarouselItem(
                                index = visibleItemInfo.index,
                                id = visibleItemInfo.key as String
                            )
                        }
                    }
                    .collect { filters -> handleListInteraction(filters, "filtersCarousel") }
            }
        }
    }
}

/**
 * When isEnabled is true, both texts are covered by shimmer placeholders.
 */
@Composable
private fun FilterCarouselTitleRow(
    isEnabled: Boolean,
    onSeeMore: (index: Int) -> Unit
) {
    // The interaction source is remembered so it survives recomposition, and it is paired with a
    // null indication so taps show no ripple.
    val slickShadowSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 8.dp)
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .placeholder(visible = isEnabled, highlight = PlaceholderHighlight.shimmer()),
            text = stringResource(StringRes.filter_carousel_title),
            style = JetTheme.typography.heading,
            color = JetTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The see-all link always calls onSeeMore with index 0, and its click handler stays
        // attached whatever the value of isEnabled.
        Text(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(
                    interactionSource = slickShadowSource,
                    indication = null,
                    onClickLabel = stringResource(StringRes.see_more_item_cd),
                    onClick = {
                        onSeeMore(0)
                    }
                )
                .placeholder(visible = isEnabled, highlight = PlaceholderHighlight.shimmer()),
            text = stringResource(StringRes.filter_carousel_see_all_button_title),
            style = JetTheme.typography.heading.copy(textDecoration = TextDecoration.Underline),
            color = JetTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
