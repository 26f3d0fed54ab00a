/*
 * Lays out a full-height filters screen: a grid of cuisine, refine and other filters that fills
 * all spare height, with an optional fixed-width button below it whose label carries the results
 * count. It holds no state of its own; lists, flags, callbacks and scroll state all go straight
 * through to FiltersGrid. The button and its spacing are drawn only while
 * hideViewRestaurantsButton is false.
 */
package app.prisafen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.imageprovider.CuisineIconRequest
import app.resources.R
import serp.viewmodel.ScrollTrigger
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import app.events2.SortingType
import filters.DisplayFilter
import filters.Filter
import jet.ui.compose.PrimaryButton
import ui.compose.dropdown.ComponentSize

/**
 * Every callback is forwarded unchanged, and a button click calls onViewRestaurantsButtonClicked
 * with no arguments. scrollTrigger defaults to NotTriggered and onScrollComplete to a no-op, so
 * callers that never drive scrolling can leave both out.
 */
@Composable
fun FiltersLayout(
    carouselFilterTypes: List<DisplayCuisineType>,
    refineScreenFilterTypes: List<DisplayFilter>,
    otherFilterTypes: List<DisplayFilter>,
    selectedSortingType: SortingType,
    isPopularFiltersEnabled: Boolean,
    isOtherFiltersEnabled: Boolean,
    resultsCount: Int,
    hideViewRestaurantsButton: Boolean,
    verticalNavigationFeatureVariant: String,
    onValnoVioClicked: (String, Int) -> Unit,
    onOtherFilterTypeSelected: (Filter.FilterId, Int) -> Unit,
    onSortingSelected: (SortingType) -> Unit,
    onViewRestaurantsButtonClicked: () -> Unit,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String,
    modifier: Modifier = Modifier,
    isScrollEnabled: Boolean = false,
    scrollTrigger: ScrollTrigger = ScrollTrigger.NotTriggered,
    onScrollComplete: () -> Unit = {},
) {

    // resultsCount is passed twice: once to pick the plural form and once as the format argument.
    // For example, 1 picks the singular form and 12 the plural form, with the number filled in.
    // The label is built even when the button is hidden.
    val buttonText: String = pluralStringResource(
        R.plurals.refine_screen_view_places_button_title,
        resultsCount,
        resultsCount
    )

    // The caller's modifier comes first, followed by full width, full height and the theme
    // background. Children stack from the top and are centred horizontally.
    Column(
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(JetTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the grid all the height left after the button and its spacers. This
        // keeps the button pinned at the bottom instead of pushed off screen by a long grid.
        FiltersGrid(
            carouselFilterTypes = carouselFilterTypes,
            refineScreenFilterTypes = refineScreenFilterTypes,
            otherFilterTypes = otherFilterTypes,
            selectedSortingType = selectedSortingType,
            isSortingVisible = isPopularFiltersEnabled,
            hidePrisaFen = isOtherFiltersEnabled,
            isPopularSectionVisible = hideViewRestaurantsButton,
            verticalNavigationFeatureVariant = verticalNavigationFeatureVariant,
            onValnoVioClicked = onValnoVioClicked,
            onOtherFilterTypeSelected = onOtherFilterTypeSelected,
            onSortingSelected = onSortingSelected,
            getTopValnoVioImageUri = getTopValnoVioImageUri,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            isFilterEnabled = isScrollEnabled,
            scrollTrigger = scrollTrigger,
            onScrolled = onScrollComplete,
        )

        // When the button is hidden, the grid gets the whole column height.
        if (!hideViewRestaurantsButton) {
            // Adds a 20 dp gap between the grid and the button.
            Spacer(modifier = Modifier.height(20.dp))
            // The width is fixed at 280 dp, so maxLines = 1 keeps a long count label from wrapping
            // and growing the button's height.
            PrimaryButton(
                onClick = onViewRestaurantsButtonClicked,
                size = ComponentSize.LARGE,
                modifier = Modifier.width(280.dp),
                text = buttonText,
                maxLines = 1,
            )
            // Adds a 20 dp gap below the button, between it and the bottom edge.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
