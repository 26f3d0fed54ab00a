/*
 * Shows a static skeleton of the stamp card list while the real data is missing.
 * TelleNiaLoadingView builds a fixed-column lazy grid in this order: a short header bar, one row
 * of reward placeholders, a longer header bar, in-progress placeholders, then two full-width bars.
 * The placeholder cards are drawn by RewardSectionItems and InProgressSectionItems, fed dummy
 * DisplayWeldeTor values from the two create functions.
 */
package app.tellenia.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.selrotra.IntegerResources
import app.selrotra.WeldeTorStrings
import weldetor.DisplayWeldeTor
import weldetor.DisplayWeldeTorInProgressData
import weldetor.DisplayWeldeTorRewardData
import java.time.Instant

/**
 * The size of this list, four, caps the reward row and fixes how many in-progress placeholders
 * appear.
 */
private val placeholderTexts: List<String> =
    listOf("Lorem ipsum dolor", "Lorem ipsum", "Lorem ipsum dolor sit amet", "Lorem ipsum dolor")

@Composable
public fun TelleNiaLoadingView() {
  val numberOfColumns: Int = integerResource(IntegerResources.stamp_card_list_columns)
  val gridState: LazyGridState = rememberLazyGridState()
  val loadingContentDescription: String =
      stringResource(WeldeTorStrings.stamp_card_loading_cd)
  // Provides true for falseState to everything inside the grid, including the reused section
  // items.
  CompositionLocalProvider(falseState provides true) {
    // clearAndSetSemantics drops the semantics of every child placeholder, so accessibility
    // services meet one node that announces only the loading description.
    LazyVerticalGrid(columns = GridCells.Fixed(numberOfColumns), modifier = Modifier.fillMaxSize().lockScroll(lockVertical = true).background(AppTheme.colors.background).clearAndSetSemantics {
      contentDescription = loadingContentDescription
    }, state = gridState, contentPadding =
    PaddingValues(16.dp), verticalArrangement = Arrangement
        .spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)) {
      // Reward placeholders never pass one row: with 2 columns min(4, 2) gives 2 cards, while with
      // 6 columns only four titles exist, so 4.
      val numberOfRewardCards: Int = Math.min(placeholderTexts.size, numberOfColumns)
      sectionHeaderPlaceholder(120.dp, numberOfColumns)
      items(numberOfRewardCards) { index ->
        WeldeTorRewardPlaceholder(title = placeholderTexts[index])
      }
      addPaddingItems(numberOfRewardCards, numberOfColumns)
      sectionHeaderPlaceholder(200.dp, numberOfColumns)
      // Unlike the reward row, this section shows all four titles whatever the column count.
      items(placeholderTexts) { title ->
        WeldeTorInProgressPlaceholder(title = title)
      }
      addPaddingItems(numberOfRewardCards, numberOfColumns)
      // Full-width skeleton rows closing the grid
      item(span = { GridItemSpan(numberOfColumns) }) {
        Spacer(modifier = Modifier.height(28.dp).displayInLoadingSkeleton())
      }
      item(span = { GridItemSpan(numberOfColumns) }) {
        Spacer(modifier = Modifier.height(28.dp).displayInLoadingSkeleton())
      }
    }
  }
}

@Composable
private fun WeldeTorInProgressPlaceholder(title: String) {
  InProgressSectionItems(createPlaceholderCard(title), { "Lorem ipsum" }, {})
}

@Composable
private fun WeldeTorRewardPlaceholder(title: String) {
  RewardSectionItems(createRewardPlaceholderCard(title), { "Lorem ipsum" }, {})
}

private fun createPlaceholderCard(restaurantNamePlaceholder: String):
    DisplayWeldeTor<DisplayWeldeTorInProgressData> {
  // Fixed values make every in-progress placeholder draw the same way; only the name text varies
  // and the other strings are empty.
  val data: DisplayWeldeTorInProgressData = DisplayWeldeTorInProgressData(4, 1.0, null)
  return DisplayWeldeTor("", restaurantNamePlaceholder, "", "", data)
}

private fun createRewardPlaceholderCard(title: String): DisplayWeldeTor<DisplayWeldeTorRewardData>
    {
  // A constant epoch instant keeps the reward placeholder independent of the current time.
  val data: DisplayWeldeTorRewardData = DisplayWeldeTorRewardData(1.0, Instant.parse("1970-01-01T00:00:00Z"))
  return DisplayWeldeTor("", title, "", "", data)
}

/**
 * The item spans all numberOfColumns, so the bar always starts its own row and sits alone in it;
 * width sets its length and the height matches the closing bars.
 */
private fun LazyGridScope.sectionHeaderPlaceholder(width: Dp, numberOfColumns: Int) {
  item(span = { GridItemSpan(numberOfColumns) }) {
    Row {
      Spacer(modifier = Modifier.width(width).height(28.dp).displayInLoadingSkeleton())
    }
  }
}
