/*
 * Builds a themed Compose screen for refining results. It has an app bar with an up button and a
 * reset action, a scrollable area with filter controls above sorting options, and a fixed bottom
 * bar holding one primary button. The screen keeps no state of its own: it renders the values
 * passed in and forwards each user action to the matching callback. The caller must therefore pass
 * changed filters or sorting back in for the screen to update. The up button and the bottom button
 * both call onDoneClick.
 */
package otherfilters

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.R
import app.events2.SortingType
import app.elevation.JetTheme
import jet.ui.compose.JetAppBar
import jet.ui.compose.PrimaryButton
import ui.compose.dropdown.ComponentSize
import jet.ui.compose.defaultUpButton
import filters.DisplayFilter
import filters.Filter

/**
 * Every callback defaults to a do-nothing singleton, so a caller may pass only the display values;
 * modifier is applied to the outer content column, not to the Scaffold.
 */
@Composable
fun OtherFiltersLayout(
    buttonTitle: String,
    sortingType: SortingType,
    isSortingEnabled : Boolean,
    filters: List<DisplayFilter>,
    modifier: Modifier = Modifier,
    onResetClick : () -> Unit = NoOpAction,
    onDoneClick: () -> Unit = NoOpCallback,
    onSortingChange: (SortingType) -> Unit = IgnoreSortingType,
    onFilterChange: (Filter.FilterId, Int) -> Unit = IgnoreFilterChange,
) {
    JetTheme {
        // The reset text's clickable comes after its end padding, so the 16 dp gap is outside the
        // touch target; the Scaffold's paddingValues inset the content below the top bar, applied
        // after the caller's modifier.
        Scaffold(
            topBar = {
                JetAppBar(
                    title=stringResource(R.string.refinements_screen_title),
                    navigationIcon = defaultUpButton(
                        onDoneClick,
                        stringResource(R.string.refine_screen_up_button_icon_cd)
                    ),
                    actions = {
                        Text(stringResource(R.string.title_menu_reset).uppercase(),
                            Modifier

                                .padding(end = 16.dp)
                                .clickable(
                                    onClickLabel = stringResource(R.string.clear_filters_cd),
                                    onClick = { onResetClick() }
                                ),
                            color = JetTheme.colors.link,
                            style = JetTheme.typography.action
                        )
                    }

                )
            },
            backgroundColor = JetTheme.colors.background
        ) { paddingValues ->
            Column(
                modifier = modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                // Scrollable filters and sorting take the space above the bottom button bar
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(8.dp)
                        .weight(1f)
                ) {
                    // onFilterChange is passed through as is, so the filter id and new value reach
                    // the caller unchanged.
                    RefinementFilters(
                        refinementFilters = filters,
                        filterSelectedAction = onFilterChange
                    )
                    // Fixed 32 dp gap between the filter group and the sorting options, scrolling
                    // with them.
                    Spacer(modifier = Modifier.height(32.dp))
                    // isSortingEnabled is passed as showMinimumOrderOptions, and each sorting
                    // choice is forwarded to onSortingChange through a lambda.
                    RefinementSorting(
                        selectedSortingType = sortingType,
                        showMinimumOrderOptions = isSortingEnabled,
                        sortingSelectedAction = { selectedSortingType -> onSortingChange(selectedSortingType) }
                    )
                }
                // The scroll column above has weight 1f, so this bar keeps its natural height and
                // stays pinned at the bottom while the filters scroll. Its border comes before the
                // padding, so it outlines the whole padded bar.
                Box(
                    modifier = Modifier
                        .border(1.dp, JetTheme.colors.border)
                        .fillMaxWidth()
                        .background(JetTheme.colors.background)
                        .padding(20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The button is always enabled and fixed at 280 dp wide; it shows buttonTitle
                    // and calls the same onDoneClick as the up arrow.
                    PrimaryButton(
                        text = buttonTitle,
                        onClick=onDoneClick,
                        size=ComponentSize.LARGE,
                        modifier = Modifier.width(280.dp
                        ),
                        enabled = true)
                }

            }
        }
    }
}
