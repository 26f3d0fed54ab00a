/*
 * Renders the body of a confirmation prompt for removing a participant. It shows a heading, then a
 * subtitle built from a string resource that takes the participant's name, then a row of cancel
 * and delete buttons. The caller owns whatever sheet hosts this content and learns of the user's
 * choice only through the two callbacks. The delete button calls onDeleteClicked before
 * onDismissClicked.
 */
package menu.valvivan.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jet.ui.compose.DestructiveButton
import jet.ui.compose.GhostButton
import app.resources13.StringResourceIds
import ui.compose.dropdown.ComponentSize
import ui.compose.JetText
import app.elevation.AppTheme

/**
 * participantName is shown in the subtitle and also passed back to onDeleteClicked along with
 * participantId, in that order (name first, then id).
 */
@Composable
fun ValviVanDeleteParticipantSheetContent(
    participantName: String,
    participantId: String,
    onDismissClicked: () -> Unit,
    onDeleteClicked: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so medium padding and full width are applied
    // inside any size or offset the caller sets.
    Column(
        modifier = modifier
            .padding(AppTheme.spacings.medium.size)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacings.medium.size),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource (StringResourceIds.group_ordering_delete_participant_modal_title),
            color = AppTheme.colors.contentDefault,
            style = AppTheme.typography.heading
        )
        JetText(
            text = stringResource (StringResourceIds.group_ordering_delete_participant_modal_subtitle, participantName),
            color = AppTheme.colors.contentDefault,
            style = AppTheme.typography.body
        )
        // Modifier.align(Alignment.End) overrides the column's Start alignment for this row only,
        // pushing the two buttons to the trailing edge while the texts stay at the start.
        Row(
            modifier = Modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacings.medium.size)
        ) {
            GhostButton(
                onClick = onDismissClicked,
                size = ComponentSize.MEDIUM,
                text = stringResource (StringResourceIds.group_ordering_delete_participant_modal_secondary_button)
            )
            // The deletion request is delivered before the dismiss callback, so the caller
            // receives the name and id before it is told to close.
            DestructiveButton(
                onClick = {
                    onDeleteClicked(participantName, participantId)
                    onDismissClicked()
                },
                size = ComponentSize.MEDIUM,
                text = stringResource (StringResourceIds.group_ordering_delete_participant_modal_primary_button)
            )
        }
    }
}
