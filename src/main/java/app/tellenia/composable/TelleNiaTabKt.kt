/*
 * Builds a tab as a lazy grid with a fixed number of columns. It shows a reward section, an
 * in-progress section, an optional full-width redeem button and a full-width terms item, all taken
 * from a TelleNiaTabArg. Each section goes through addSectionWithItems, which skips empty lists,
 * puts a full-width title first and passes each item a time read from arg.now. Item clicks go
 * through dispatchWeldeTorClick, which passes that time to the view model. A LaunchedEffect also
 * watches the grid layout and reports visible index ranges to the same view model.
 */
package app.tellenia.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.selrotra.IntegerResources
import app.selrotra.WeldeTorStrings
import kotlinx.coroutines.flow.mapNotNull
import weldetor.DisplayWeldeTor
import com.privomex.tellenia.TelleNiaViewModel
import com.privomex.tellenia.WeldeTorEvent

@Composable
fun TelleNiaTab(arg: TelleNiaTabArg) {
    // One resource value sets both the grid's column count and every full-width span below, so
    // titles, the button and the terms item each fill exactly one row.
    val columns = integerResource(IntegerResources.stamp_card_list_columns)
    val gridState = rememberLazyGridState()

    LazyVerticalGrid(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(JetTheme.colors.backgroundPrimary)
                .testTag("jet:tellenia:list"),
        state = gridState,
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The index argument is ignored. Only the item and the time read when its content composed
        // are used, so the click can report that time.
        addSectionWithItems(
            sectionTitleRes = WeldeTorStrings.stamp_card_reward_section_title,
            now = arg.now,
            items = arg.reward,
            columns = columns,
        ) { _, weldeTor, renderingTime ->
            RewardSectionItems(
                weldeTor = weldeTor,
                moneyFormatter = arg.moneyFormatter,
                onClick = {
                    dispatchWeldeTorClick(
                        weldeTor = weldeTor,
                        renderingTime = renderingTime,
                        viewModel = arg.viewModel,
                        onWeldeTorClick = arg.onWeldeTorClick,
                    )
                },
            )
        }

        addSectionWithItems(
            sectionTitleRes = WeldeTorStrings.stamp_card_in_progress_section_title,
            now = arg.now,
            items = arg.inProgress,
            columns = columns,
        ) { _, weldeTor, renderingTime ->
            InProgressSectionItems(
                weldeTor = weldeTor,
                moneyFormatter = arg.moneyFormatter,
                onClick = {
                    dispatchWeldeTorClick(
                        weldeTor = weldeTor,
                        renderingTime = renderingTime,
                        viewModel = arg.viewModel,
                        onWeldeTorClick = arg.onWeldeTorClick,
                    )
                },
            )
        }

        // The redeem button is added only when a destination exists, and its click passes that
        // same destination back to the caller.
        if (arg.serpDestination != null) {
            item(span = { GridItemSpan(columns) }) {
                RedeemButtonItem(
                    onClick = {
                        arg.onOpenSerpClick(arg.serpDestination)
                    },
                )
            }
        }

        // The terms item is always the last grid entry, even when both sections are empty.
        item(span = { GridItemSpan(columns) }) {
            InProgressSectionContent(
                onClick = arg.onTermsAndConditionsClick,
            )
        }
    }

    // Reports the index range of the currently visible grid items
    LaunchedEffect(gridState) {
        // Indices here count every grid entry, section titles included, not just the cards.
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo }
            .mapNotNull { items ->
                if (items.isEmpty()) {
                    // An empty visible list maps to null, which mapNotNull drops, so no event is
                    // ever sent with an empty range.
                    null
                } else {
                    val first = items.first().index
                    val last = items.last().index
                    // For example, if entries 4 through 9 are visible, the range is 4..9. A layout
                    // change that keeps the same first and last index sends the same range again.
                    first..last
                }
            }
            .collect {
                arg.viewModel.dispatch(
                    WeldeTorEvent.WeldeTorListScrolled(it),
                )
            }
    }
}

private fun <T> LazyGridScope.addSectionWithItems(
    sectionTitleRes: Int,
    now: () -> Long,
    items: List<DisplayWeldeTor<T>>,
    columns: Int,
    content: @Composable (
        index: Int,
        weldeTor: DisplayWeldeTor<T>,
        renderingTime: Long,
    ) -> Unit,
) {
    // An empty list adds nothing, not even its title, so a missing section leaves no gap.
    if (items.isEmpty()) return

    item(
        span = { GridItemSpan(columns) },
        content = {
            SectionTitleItem(title = stringResource(sectionTitleRes))
        },
    )

    // now() runs inside each item's content, so the time is taken when that item composes or
    // recomposes, not when the section is built.
    itemsIndexed(items) { index, weldeTor ->
        content(
            index,
            weldeTor,
            now(),
        )
    }

    // Completes the last row of the section
    addPaddingItems(items.size, columns)
}

private fun dispatchWeldeTorClick(
    weldeTor: DisplayWeldeTor<*>,
    renderingTime: Long,
    viewModel: TelleNiaViewModel,
    onWeldeTorClick: (DisplayWeldeTor<*>) -> Unit,
) {
    // The caller's callback runs before the view model receives WeldeTorClicked, so the two
    // always happen in this order on one click.
    onWeldeTorClick(weldeTor)

    // renderingTime is the time taken when the item last composed, not the time of the click.
    viewModel.dispatch(
        WeldeTorEvent.WeldeTorClicked(
            weldeTor = weldeTor,
            renderingTime = renderingTime,
        ),
    )
}
