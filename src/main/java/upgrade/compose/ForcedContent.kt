package upgrade.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.elevation.JetTheme
import app.resources5.DialogStrings

/**
 * # Forced content
 *
 * Shows the whole upgrade dialog for when the user *must* update.
 *
 * @param isInCar Whether the user is in the car.
 * @param onCancel Gives the user a way out of the dialog.
 * @param onWebsite Gives the user a way to learn how to update from the
 * website.
 * @param onUpgrade Links the user to the app store to update.
 */
@Composable
fun ForcedContent(
    @DrawableRes logoRes: Int,
    isInCar: Boolean,
    onWebsite: () -> Unit,
    onCancel: () -> Unit,
    onUpgrade: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding wraps the whole column, and spacedBy puts a fixed gap between children only, so no
    // gap goes above the logo or below the last button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(JetTheme.spacings.medium.size),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Logo(resId = logoRes)

        Heading()

        Prompt(textId = DialogStrings.dialog_message_forced_update)

        // In the car only an acknowledgement is offered; otherwise the
        // upgrade and website buttons are shown.
        if (isInCar) {
            SubPrompt(textId = DialogStrings.dialog_message_in_car_prompt)
            // In the car onCancel is the only exit, so the forced dialog can still be closed
            // there; onUpgrade and onWebsite are never reachable in this branch.
            AcknowledgeButton(onClick = onCancel)

        } else {
            UpgradeButton(onClick = onUpgrade)
            // No cancel button here: outside the car the forced dialog offers no way to dismiss it
            // from its own buttons.
            WebsiteButton(onClick = onWebsite)
        }
    }
}
