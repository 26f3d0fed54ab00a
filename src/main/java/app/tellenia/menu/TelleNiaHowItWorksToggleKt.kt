/*
 * Draws a tappable row whose label and chevron switch between a "show less" wording with an up
 * chevron and a "show more" wording with a down chevron. The row holds no state of its own: the
 * caller passes showFullDescription in and gets the requested new value through onToggleChanged,
 * so the label and chevron only change once the caller recomposes with the updated flag.
 */
package app.tellenia.menu

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import app.res2.DrawableIds
import app.selrotra.WeldeTorStrings

import app.elevation.AppTheme

@Composable
internal fun TelleNiaHowItWorksToggle(
    showFullDescription: Boolean,
    onToggleChanged: (Boolean) -> Unit,
) {
    Row(
        modifier =
            Modifier.toggleable(
                value = showFullDescription,
                role = Role.Button,
                onValueChange = onToggleChanged,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label states the action a tap will take, not the current state: when the full
        // description is shown, it offers to show less.
        val description =
            if (showFullDescription) {
                stringResource(WeldeTorStrings.stamp_card_menu_details_modal_show_less)
            } else {
                stringResource(WeldeTorStrings.stamp_card_menu_details_modal_show_more)
            }
        Text(
            text = description,
            modifier = Modifier.padding(end = 2.dp),
            color = AppTheme.colors.interactive,
            style = AppTheme.typography.H4,
        )
        // The chevron has no description of its own; the toggleable row merges its children, so
        // the Text label is what accessibility services announce.
        Icon(
            imageVector =
                ImageVector.vectorResource(
                    if (showFullDescription) {
                        DrawableIds.ic_pie_chevron_chevron_up
                    } else {
                        DrawableIds.ic_pie_chevron_chevron_down
                    },
                ),
            contentDescription = null,
            tint = AppTheme.colors.interactive,
        )
    }
}
