/*
 * Shows the how-it-works subtitle in a row, followed by TelleNiaHowItWorksToggle only when
 * showToggle is true. The title keeps no state: it shows isChecked as given and passes each change
 * to onToggleChanged, so the caller must hold the value and feed it back in.
 */
package app.tellenia.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.elevation.JetTheme
import app.selrotra.WeldeTorStrings
import ui.compose.JetText as Text

@Composable
fun WeldeTorDetailsHowItWorksTitle(
    showToggle: Boolean,
    isChecked: Boolean,
    onToggleChanged: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier.weight(1.0f),
            text = stringResource(WeldeTorStrings.stamp_card_menu_details_modal_subtitle),
            style = JetTheme.typography.subtitle,
            color = JetTheme.colors.primaryText,
        )

        if (showToggle) {
            TelleNiaHowItWorksToggle(isChecked, onToggleChanged)
        }
    }
}
