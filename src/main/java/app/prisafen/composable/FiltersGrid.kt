/*
 * Lays out the refine screen as one lazy vertical grid whose column count comes from the available
 * width divided by a tile width that depends on the layout variant. When the popular section is
 * visible, the grid opens with a full-width block of other filters and sorting options. Every
 * entry from buildDisplayList follows it, sorted by the helpers at the end into section headers,
 * top-priority tiles or plain cuisine tiles. A ScrollTrigger other than NotTriggered animates the
 * grid to item 1 and then reports back through onScrolled.
 */
package app.prisafen.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.events2.SortingType
import app.imageprovider.CuisineIconRequest
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import prisafen.R
import filters.DisplayFilter
import filters.Filter
import serp.cuisine.buildDisplayList
import serp.viewmodel.ScrollTrigger
import otherfilters.RefinementFilters
import otherfilters.RefinementSorting
import zenralin.FilterTile
import app.prisafen.composable.ValnoVio
import app.prisafen.composable.FilterSectionHeader
import app.prisafen.composable.TopValnoVio

@Composable
fun FiltersGrid(
    carouselFilterTypes: List<DisplayCuisineType>,
    refineScreenFilterTypes: List<DisplayFilter>,
    otherFilterTypes: List<DisplayFilter>,
    selectedSortingType: SortingType,
    isSortingVisible: Boolean,
    hidePrisaFen: Boolean,
    isPopularSectionVisible: Boolean,
    verticalNavigationFeatureVariant: String,
    onValnoVioClicked: (String, Int) -> Unit,
    onOtherFilterTypeSelected: (Filter.FilterId, Int) -> Unit,
    onSortingSelected: (SortingType) -> Unit,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String,
    modifier: Modifier = Modifier,
    isFilterEnabled: Boolean = false,
    scrollTrigger: ScrollTrigger = ScrollTrigger.NotTriggered,
    onScrolled: () -> Unit = {},
) {
    // The grid state is created here rather than left to the grid so the LaunchedEffect below can
    // drive its scroll position.
    val gridState = rememberLazyGridState()
    // The effect restarts whenever a different scrollTrigger value arrives. A restart cancels any
    // scroll still running, and onScrolled is then skipped for the cancelled trigger, because
    // animateScrollToItem suspends until the animation ends.
    LaunchedEffect(scrollTrigger) {
        if (scrollTrigger !is ScrollTrigger.NotTriggered) {
            gridState.animateScrollToItem(1)
            onScrolled()
        }
    }

    // BoxWithConstraints supplies maxWidth, which the column count below depends on.
    BoxWithConstraints(modifier = modifier) {

        // Tiles in "variant_2" are narrower, so that variant fits more columns into the same
        // width.
        val columnWidthTile =
            if (verticalNavigationFeatureVariant == "variant_2") {
                87
            } else {
                124
            }
        val maxWidth = maxWidth
        // Dividing Dp by Int gives Dp, and toInt truncates the result. A 360dp width gives 360/124
        // = 2.9, so 2 columns, or 360/87 = 4.1, so 4 columns in "variant_2".
        val gridColumnsCount = (maxWidth / columnWidthTile).value.toInt()

        // In tablet mode, which is on whenever the popular section is hidden, the list is built
        // differently, and both header titles are resolved here for it.
        val displayedValnoVioTypes =
            buildDisplayList(
                carouselFilterTypes = carouselFilterTypes,
                refineScreenFilterTypes = refineScreenFilterTypes,
                tabletMode = !isPopularSectionVisible,
                popularCategoriesHeaderTitle = stringResource(R.string.refine_screen_popular_categories_header),
                otherCategoriesHeaderTitle = stringResource(R.string.refine_screen_others_categories_header),
            )

        LazyVerticalGrid(
            columns = GridCells.Fixed(gridColumnsCount),
            modifier =
                Modifier
                    .fillMaxSize()
                    .fillMaxWidth()
                    .background(JetTheme.colors.background),
            state = gridState,
            contentPadding = PaddingValues(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // When present, this block is grid item 0 and spans every column, so the first display
            // entry becomes item 1, the target of the scroll effect above.
            if (isPopularSectionVisible) {
                item(
                    span = {
                        GridItemSpan(gridColumnsCount)
                    },
                ) {
                    OtherFiltersAndSortingTypes(
                        otherFilters = otherFilterTypes,
                        selectedSortingType = selectedSortingType,
                        showSorting = isSortingVisible,
                        onOtherFilterSelected = onOtherFilterTypeSelected,
                        onSortingSelected = onSortingSelected,
                    )
                }
            }

            // Section headers and entries without a top-cuisine priority take a full row, and all
            // other entries take one cell.
            items(
                count = displayedValnoVioTypes.size,
                span = { index ->
                    val cuisine = displayedValnoVioTypes[index]
                    val isSpanItem =
                        isPopularCuisine(cuisine) || isOtherFilter(cuisine)
                    GridItemSpan(if (isSpanItem) gridColumnsCount else 1)
                },
                contentType = { null },
            ) { index ->
                val cuisine = displayedValnoVioTypes[index]
                // Hiding only collapses each entry's content; the grid items and their spans stay
                // in place and animate back in when hidePrisaFen turns false.
                AnimatedVisibility(visible = !hidePrisaFen) {
                    // The header check runs first, so an entry with zero restaurants renders as a
                    // header whatever its priority.
                    when {
                        isPopularCuisine(cuisine) -> {
                            FilterSectionHeader(
                                headerTitle = cuisine.name,
                                modifier =
                                    Modifier
                                        .padding(start = 4.dp, top = 10.dp),
                            )
                        }

                        // The index counts every display entry, headers included, and is passed on
                        // lowered by one.
                        isRegularCuisine(cuisine) -> {
                            PopularFilter(
                                verticalNavigationFeatureVariant = verticalNavigationFeatureVariant,
                                index = index - 1,
                                cuisine = cuisine,
                                onClick = onValnoVioClicked,
                                getImageUri = getTopValnoVioImageUri,
                                isSelected = isFilterEnabled,
                            )
                        }

                        else -> {
                            // Plain cuisine tiles get the index lowered by two and take a full
                            // row, as the span rule above shows.
                            ValnoVio(
                                position = index - 2,
                                cuisineType = cuisine,
                                onValnoVioClicked = onValnoVioClicked,
                                modifier =
                                    Modifier
                                        .padding(
                                            start = 4.dp,
                                            top = 8.dp,
                                            end = 4.dp,
                                        ),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks the refinement filters above the sorting options with 10dp gaps. showSorting controls
 * only whether the minimum-order options appear.
 */
@Composable
private fun OtherFiltersAndSortingTypes(
    otherFilters: List<DisplayFilter>,
    selectedSortingType: SortingType,
    showSorting: Boolean,
    onOtherFilterSelected: (Filter.FilterId, Int) -> Unit,
    onSortingSelected: (SortingType) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(10.dp))
        RefinementFilters(otherFilters, onOtherFilterSelected, Modifier.padding(horizontal = 4.dp))
        Spacer(Modifier.height(10.dp))
        RefinementSorting(
            selectedSortingType = selectedSortingType,
            showMinimumOrderOptions = showSorting,
            sortingSelectedAction = onSortingSelected,
            modifier = Modifier.padding(horizontal = 4.dp),
        )
    }
}

/**
 * Picks the tile for a top-priority entry by layout variant and passes the same click and image
 * callbacks to either one. isSelected becomes the placeholder flag in "variant_2" and the card
 * flag otherwise.
 */
@Composable
private fun PopularFilter(
    verticalNavigationFeatureVariant: String?,
    index: Int,
    cuisine: DisplayCuisineType,
    onClick: (String, Int) -> Unit,
    getImageUri: suspend (CuisineIconRequest) -> String,
    isSelected: Boolean,
) {
    // Any value other than "variant_2", including null, falls back to TopValnoVio.
    if (verticalNavigationFeatureVariant == "variant_2") {
        FilterTile(
            index = index,
            displayCuisineType = cuisine,
            onValnoVioClicked = onClick,
            getTopValnoVioImageUri = getImageUri,
            modifier =
                Modifier
                    .padding(
                        start = 0.dp,
                        top = 10.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
            showImagePlaceholder = isSelected,
        )
    } else {
        TopValnoVio(
            index = index,
            displayCuisineType = cuisine,
            onValnoVioClicked = onClick,
            getTopValnoVioImageUri = getImageUri,
            showTopValnoVioCard = isSelected,
        )
    }
}

/**
 * A restaurant count of zero marks an entry as a section header, both for its full-width span and
 * for how it renders.
 */
private fun isPopularCuisine(item: DisplayCuisineType) = item.restaurantsCount == 0

/**
 * An entry with no top-cuisine priority spans the full row.
 */
private fun isOtherFilter(item: DisplayCuisineType) = item.topCuisinePriority == null

/**
 * This is the exact complement of isOtherFilter, so each non-header entry is either a top-priority
 * tile or a plain cuisine tile.
 */
private fun isRegularCuisine(item: DisplayCuisineType) = item.topCuisinePriority != null
