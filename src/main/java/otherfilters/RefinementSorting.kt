/*
 * Builds a sorting section for a refinements screen: a heading, then one bordered, radio-style row
 * for each sorting option. RefinementSorting wraps the column in JetTheme and asks
 * prepareSortingTypes for ordered (type, label) pairs. It then emits a RadioButtonSection for each
 * pair, handing every row the same current selection and callback. Each row compares its own type
 * with that selection to choose bold or regular text, its spoken state and its radio button state.
 * A tap only reports the row's type through the callback, so the highlighted row changes only when
 * the caller passes a new selectedSortingType back in.
 */
package otherfilters

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.events2.SortingType
import app.resources12.Strings
import app.elevation.JetTheme

/**
 * Draws one option row; the whole row, not the inner RadioButton, is the tap target.
 */
@Composable
private fun RadioButtonSection(
    sortingType: SortingType,
    title: String,
    selectedSortingType: SortingType,
    onSortingTypeSelected: (SortingType) -> Unit
) {
    val colors = JetTheme.colors
    val backgroundColor = colors.surface
    Surface(
        shape = JetTheme.shapes.small,
        color = backgroundColor
    ) {
        // Both labels are resolved here because stringResource is composable and cannot be called
        // inside the non-composable semantics lambda below.
        val contentDescriptionSelected =
            stringResource(id = Strings.refinements_sorting_section_sorting_type_selected_cd)
        val contentDescriptionNotSelected =
            stringResource(id = Strings.refinements_sorting_section_sorting_type_not_selected_cd)
        // The toggleable ignores the Boolean it receives, so tapping the already selected row
        // reports the same type again. remember keeps one lambda instance until sortingType or the
        // callback changes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .border(1.dp, JetTheme.colors.border, JetTheme.shapes.small)
                .semantics {
                    stateDescription =
                        if (selectedSortingType.isSelected(sortingType)) contentDescriptionSelected
                        else contentDescriptionNotSelected
                }
                .toggleable(
                    value = selectedSortingType.isSelected(sortingType),
                    role = Role.RadioButton,
                    onValueChange = remember(sortingType, onSortingTypeSelected) {
                        { _: Boolean ->
                            onSortingTypeSelected(sortingType)
                        }
                    }
                )
                .padding(start = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 8.dp),
                style = selectedSortingType.chooseSortingTextStyle(sortingType),
                color = JetTheme.colors.textPrimary,
                textAlign = TextAlign.Start
            )
            // Uses == directly, which matches isSelected, so the radio state and the bold text
            // always agree.
            RadioButton(
                selected = sortingType == selectedSortingType,
                modifier = Modifier.padding(end = 8.dp),
                onClick = null // selection is handled by the parent row
            )
        }
    }
}

/**
 * The caller owns the selection; this composable holds no state of its own.
 */
@Composable
fun RefinementSorting(
    selectedSortingType: SortingType,
    showMinimumOrderOptions: Boolean,
    sortingSelectedAction: (SortingType) -> Unit,
    modifier: Modifier = Modifier
) {
    JetTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(JetTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Resolved outside the semantics block for the same reason as the row labels.
            val titleContentDescription =
                stringResource(id = Strings.refinements_sorting_section_title_cd)
            Surface {
                Text(
                    text = stringResource(id = Strings.refinements_sorting_section_title),
                    modifier = Modifier.semantics {
                        contentDescription = titleContentDescription
                        // Marks the title as a heading so screen readers can navigate to it.
                        heading()
                    },
                    style = JetTheme.typography.subtitle1,
                    color = JetTheme.colors.textPrimary,
                    textAlign = TextAlign.Start
                )
            }

            // The spacer comes before every row, including the first, which leaves an 8dp gap
            // under the heading.
            prepareSortingTypes(showMinimumOrderOptions).forEach { (option, title) ->
                Spacer(modifier = Modifier.height(8.dp))
                RadioButtonSection(
                    sortingType = option,
                    title = title,
                    selectedSortingType = selectedSortingType,
                    onSortingTypeSelected = sortingSelectedAction
                )
            }
        }
    }
}

/**
 * Returns body1Bold for the selected row and body1 for the others.
 */
@Composable
private fun SortingType.chooseSortingTextStyle(target: SortingType): TextStyle =
    if (this.isSelected(target)) {
        JetTheme.typography.body1Bold
    } else {
        JetTheme.typography.body1
    }

/**
 * Plain enum-style equality, so exactly one row matches when selectedSortingType is in the list.
 */
private fun SortingType.isSelected(target: SortingType) = this == target

@Composable
private fun prepareSortingTypes(showMinimumOrderOptions: Boolean): List<Pair<SortingType, String>> {
    // The order of the adds is the order of the rows on screen.
    val list = buildList {
        add(SortingType.BEST_MATCH to stringResource(Strings.title_menu_sort_best_match))
        add(SortingType.RATING to stringResource(Strings.title_menu_sort_rating))
        add(SortingType.NEAREST to stringResource(Strings.title_menu_sort_distance))
        // The two extra options are added only when the flag is false. For example, true yields
        // three rows (best match, rating, nearest) and false yields five. If the current selection
        // is one of the omitted types, no row shows as selected.
        if (!showMinimumOrderOptions) {
            add(
                SortingType.MIN_ORDER to stringResource(Strings.title_menu_sort_minimum_order)
            )
            add(
                SortingType.DELIVERY_FEE to stringResource(Strings.title_menu_sort_delivery_fee)
            )
        }
    }

    return list
}
