/*
 * Builds the Refine Filters screen by picking one of two layouts, inside the app theme, from the
 * isFiltersLayoutEnabled flag. One shows FiltersLayout alone; the other wraps the same
 * FiltersLayout in a Scaffold with a top app bar holding an up button and an upper-cased reset
 * action. The lists, the sorting choice, the counts and the callbacks all come from the caller and
 * are passed on unchanged, so this function holds no state of its own. isTopCuisineEnabled reaches
 * FiltersLayout as isScrollEnabled in both layouts.
 */
package app.prisafen.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.events2.SortingType
import app.imageprovider.CuisineIconRequest
import app.resources12.StringRes
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import filters.DisplayFilter
import filters.Filter
import java.util.Locale
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import serp.viewmodel.ScrollTrigger

/**
 * Top level layout for the Refine Filters screen
 */
@Composable
fun RefineScreenLayout(
    carouselFilterTypes: List<DisplayCuisineType>,
    refineScreenFilterTypes: List<DisplayFilter>,
    otherFilterTypes: List<DisplayFilter>,
    selectedSortingType: SortingType,
    isCarouselEnabled: Boolean,
    isRefineScreenEnabled: Boolean,
    resultsCount: Int,
    isFiltersLayoutEnabled: Boolean,
    verticalNavigationFeatureVariant: String,
    onValnoVioClicked: (cuisineId: String, index: Int) -> Unit,
    onOtherFilterTypeSelected: (filterId: Filter.FilterId, index: Int) -> Unit,
    onSortingSelected: (sorting: SortingType) -> Unit,
    onViewRestaurantsButtonClicked: () -> Unit,
    onResetTopBarIconClicked: () -> Unit,
    onBackPressed: () -> Unit,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String,
    isTopCuisineEnabled: Boolean = false,
    scrollTrigger: ScrollTrigger = ScrollTrigger.NotTriggered,
    onScrollTriggerConsumed: () -> Unit = {}
) {
    // JetTheme wraps both layouts so that JetTheme.colors and JetTheme.typography, used for the
    // reset text and the Scaffold background, take the theme's values.
    JetTheme {
        // When this flag is true no app bar is drawn, so onBackPressed and
        // onResetTopBarIconClicked are never invoked from this function. In that case the flag
        // also reaches FiltersLayout as true.
        if (isFiltersLayoutEnabled) {
            // The first arguments are positional and must stay in FiltersLayout's parameter order.
            // Only this layout gets scrollTrigger and onScrollComplete, so a pending ScrollTrigger
            // is handed on and onScrollTriggerConsumed is passed as the completion callback only
            // when isFiltersLayoutEnabled is true.
            FiltersLayout(
                carouselFilterTypes,
                refineScreenFilterTypes,
                otherFilterTypes,
                selectedSortingType,
                isCarouselEnabled,
                isRefineScreenEnabled,
                resultsCount,
                isFiltersLayoutEnabled,
                verticalNavigationFeatureVariant,
                onValnoVioClicked,
                onOtherFilterTypeSelected,
                onSortingSelected,
                onViewRestaurantsButtonClicked,
                getTopValnoVioImageUri,
                isScrollEnabled = isTopCuisineEnabled,
                scrollTrigger = scrollTrigger,
                onScrollComplete = onScrollTriggerConsumed,
            )
        } else {
            // Here the Scaffold supplies the top bar, and its innerPadding becomes FiltersLayout's
            // modifier so the content starts below the bar. The reset label is upper-cased with
            // Locale.ROOT, so its casing does not change with the device language. Its clickable
            // sets an onClickLabel for accessibility services and no role. This layout passes no
            // scrollTrigger or onScrollComplete, so onScrollTriggerConsumed is not wired up here.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    JetAppBar(
                        title = stringResource(StringRes.refine_screen_title),
                        navigationIcon = defaultUpButton(
                            onClick = onBackPressed,
                            contentDescription = stringResource(StringRes.refine_screen_up_button_icon_cd),
                        ),
                        actions = {
                            Text(
                                text = stringResource(StringRes.title_menu_reset).uppercase(Locale.ROOT),
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .clickable(
                                        onClickLabel = stringResource(StringRes.refine_screen_reset_icon_cd),
                                        role = null,
                                        onClick = onResetTopBarIconClicked,
                                    ),
                                color = JetTheme.colors.onBackground,
                                style = JetTheme.typography.button,
                            )
                        },
                    )
                },
                backgroundColor = JetTheme.colors.background,
                content = { innerPadding ->
                    FiltersLayout(
                        carouselFilterTypes,
                        refineScreenFilterTypes,
                        otherFilterTypes,
                        selectedSortingType,
                        isCarouselEnabled,
                        isRefineScreenEnabled,
                        resultsCount,
                        isFiltersLayoutEnabled,
                        verticalNavigationFeatureVariant,
                        onValnoVioClicked,
                        onOtherFilterTypeSelected,
                        onSortingSelected,
                        onViewRestaurantsButtonClicked,
                        getTopValnoVioImageUri,
                        modifier = Modifier.padding(innerPadding),
                        isScrollEnabled = isTopCuisineEnabled,
                    )
                },
            )
        }
    }
}
