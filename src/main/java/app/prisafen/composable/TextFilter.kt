/*
 * Renders a toggleable filter row that shows a checkmark when selected, the filter name, and a
 * match count when unselected. The private helpers derive every visual and accessibility state
 * from two inputs, the selected flag and the nullable count. An unselected filter with a zero
 * count gets the disabled background and cannot be toggled. Toggling only reports the filter id
 * through the callback, so the caller must pass the new selected flag back in for the row to
 * change.
 */
package app.prisafen.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.resources.Drawables
import app.resources12.StringRes

@Composable
fun TextFilter(
    filterId: String,
    filterName: String,
    isFilterSelected: Boolean,
    filterCount: Int?,
    onFilterSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // The background is chosen before the Surface is built. For example, an unselected filter with
    // count 0 gets backgroundDisabled, while the same filter with count 3 or null gets
    // backgroundDefault.
    val backgroundColor = getFilterBackgroundColor(isFilterSelected, filterCount)
    val shape = AppTheme.shapes.container

    Surface(shape = shape, color = backgroundColor) {
        // Both labels are resolved here because stringResource is composable and cannot be called
        // inside the non-composable semantics block below.
        val filterSelectedCD =
            stringResource(StringRes.refinements_filters_section_filter_selected_cd)
        val filterNotSelectedCD =
            stringResource(StringRes.refinements_filters_section_filter_not_selected_cd)
        // The padding is applied after toggleable, so the touch target covers the whole bordered
        // row, including its horizontal padding.
        val outerRowModifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .border(1.dp, AppTheme.colors.border, AppTheme.shapes.container)
            .semantics(mergeDescendants = false) {
                stateDescription =
                    if (isFilterSelected) filterSelectedCD else filterNotSelectedCD
            }
            .toggleable(
                value = isFilterSelected,
                enabled = !isFilterCountZero(isFilterSelected, filterCount),
                onValueChange = { onFilterSelected(filterId) },
                role = Role.Switch
            )
            .padding(start = 8.dp, end = 8.dp)

        Row(
            modifier = outerRowModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon has a null contentDescription because the selected state is already
            // announced through stateDescription.
            AnimatedVisibility(visible = isFilterSelected) {
                Icon(
                    tint = Color.White,
                    painter = painterResource(Drawables.Misc.checkmark_drawable_bold),
                    contentDescription = null
                )
            }
            val textColor = if (isFilterSelected) AppTheme.colors.contentSelected else AppTheme.colors.contentDefault
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                text = filterName,
                color = textColor,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body
            )
            // The count appears only for unselected filters with a non-null count. For example,
            // (false, 12) shows "12", while (true, 12) and (false, null) hide it.
            AnimatedVisibility(visible = canShowFilterCount(isFilterSelected, filterCount)) {
                val textToDisplay = formatFilterCount(isFilterSelected, filterCount)
                val labelIfAmountVisible = stringResource(
                    StringRes.refinements_filters_section_matching_places_cd,
                    textToDisplay
                )
                Text(
                    modifier = Modifier
                        .width(50.dp)
                        .padding(end = 8.dp)
                        .semantics(mergeDescendants = false) {
                            // The visibility condition is checked again here because
                            // AnimatedVisibility keeps this content composed during its exit
                            // animation. Once the condition turns false, the description becomes
                            // empty instead of announcing a count that is disappearing.
                            contentDescription =
                                selectVisibleLabel(
                                    labelIfAmountVisible,
                                    canShowFilterCount(isFilterSelected, filterCount)
                                )
                        },
                    text = textToDisplay,
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.End,
                    style = AppTheme.typography.body
                )
            }
        }
    }

}

/**
 * Returns the label unchanged when it is visible and an empty string otherwise.
 */
private fun selectVisibleLabel(
    matchingRestaurantsLabel: String,
    isLabelVisible: Boolean
): String {
    return if (isLabelVisible) matchingRestaurantsLabel else ""
}

@Composable
private fun getFilterBackgroundColor(
    isFilterSelected: Boolean,
    filterCount: Int?
): Color {
    return if (isFilterCountZero(isFilterSelected, filterCount)) AppTheme.colors.backgroundDisabled
    else AppTheme.colors.backgroundDefault
}

/**
 * Produces text only when the count is shown. For example, (false, 0) gives "0", while any
 * selected filter or a null count gives "".
 */
private fun formatFilterCount(isFilterSelected: Boolean, filterCount: Int?): String {
    var countText = ""
    if (!isFilterSelected && filterCount != null) {
        countText = filterCount.toString()
    }
    return countText
}

/**
 * A null count never counts as zero. A selected filter is never treated as zero either, so a
 * selected filter with count 0 stays enabled and can still be deselected.
 */
private fun isFilterCountZero(isFilterSelected: Boolean, filterCount: Int?): Boolean {
    return !isFilterSelected && filterCount != null && filterCount == 0
}

/**
 * This is the same condition that formatFilterCount uses to produce non-empty text, so the visible
 * count is never blank.
 */
private fun canShowFilterCount(isFilterSelected: Boolean, filterCount: Int?): Boolean {
    return !isFilterSelected && filterCount != null
}
