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
 * # Recommendation content
 *
 * Shows the whole upgrade dialog for when the user is *asked* to update.
 *
 * @param isInCar Whether the user is currently in the car.
 * @param onCancel Gives the user a way to close the dialog.
 * @param onUpgrade Links the user to the app store to update.
 */
@Composable
fun RecommendedContent(
    @DrawableRes logoRes: Int,
    isInCar: Boolean,
    onCancel: () -> Unit,
    onUpgrade: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Same layout as the forced dialog, so both variants keep matching spacing and alignment.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(JetTheme.spacings.medium.size),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Logo(resId = logoRes)
        Heading()
        Prompt(textId = DialogStrings.dialog_message_recommend_update)

        // In the car only an acknowledgement is offered; otherwise the
        // upgrade and cancel buttons are shown.
        if (isInCar) {
            SubPrompt(textId = DialogStrings.dialog_message_in_car_prompt)
            // Both branches route to onCancel, so it must be safe to call whether or not the user
            // is in the car.
            AcknowledgeButton(onClick = onCancel)

        } else {
            UpgradeButton(onClick = onUpgrade)
            // Unlike the forced dialog, the user may skip the update here, and no website link is
            // offered.
            CancelButton(onClick = onCancel)
        }
    }
}
