/*
 * Draws a themed, full-width column with a heading that screen readers can find, then one
 * TextFilter row per DisplayFilter in list order. Each row shows a result count only while its
 * filter is unselected. A tap on a row calls filterSelectedAction with the filter's id wrapped
 * back into FilterId and the row's position in the list.
 */
package otherfilters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.prisafen.composable.TextFilter
import app.elevation.JetTheme
import app.resources12.Strings
import filters.DisplayFilter
import filters.Filter.FilterId
import filters.Filter.FilterSelection

@Composable
fun RefinementFilters(
  refinementFilters: List<DisplayFilter>,
  filterSelectedAction: (FilterId, Int) -> Unit,
  modifier: Modifier = Modifier,
) {
  JetTheme {
    Column(
      modifier = modifier
        .fillMaxWidth()
        .background(color = JetTheme.colors.background),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {

      Spacer(modifier = Modifier.height(8.dp))

      // The description is read here because stringResource is composable and cannot be called
      // inside the non-composable semantics block below.
      val sectionDescription = stringResource(Strings.refinements_filters_section_title_cd)

      Surface {
        Text(
          text = stringResource(Strings.refinements_filters_section_title),
          modifier = Modifier.semantics {
            contentDescription = sectionDescription
            // Marks the title as a heading, so screen readers can jump to this section by heading
            // navigation.
            heading()
          },
          color = JetTheme.colors.textPrimary,
          textAlign = TextAlign.Start,
          style = JetTheme.typography.heading,
        )
      }
      // Each row gets an 8dp spacer above it, so three filters give four spacers in total,
      // counting the one above the heading. The index is the filter's position in
      // refinementFilters, so the caller can tell which entry was tapped.
      refinementFilters.forEachIndexed { index: Int, filter: DisplayFilter ->
        Spacer(modifier = Modifier.height(8.dp))
        TextFilter(
          filterId = filter.id.value,
          filterName = filter.displayName,
          isFilterSelected = filter.isSelected is FilterSelection.Selected,
          filterCount = filter.filterValue(),
          onFilterSelected = { filterId ->
            filterSelectedAction.invoke(
              FilterId(filterId),
              index,
            )
          },
        )
      }
    }
  }
}

// Selected filters show no count; unselected ones show how many results they would give.
private fun DisplayFilter.filterValue() = when (isSelected) {
  is FilterSelection.Selected -> null
  is FilterSelection.Unselected -> isSelected.filterCount
}
