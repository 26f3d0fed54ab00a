/*
 * Provides the building blocks of the upgrade dialog: four full-width buttons, a heading, a logo
 * row and two text lines. Every button is a fluid PieButton that only forwards its onClick, and
 * every piece of text takes its colour and style from JetTheme. Strings come from UpgradeStrings
 * or from resource IDs passed in by the caller, so one composable can serve several dialog
 * variants. Each button and the logo row carry a fixed test tag for finding them in UI tests.
 */
package upgrade.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.elevation.JetTheme
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode
import ui.compose.JetText as Text

/**
 * Primary button used to close a dialog that has nothing left to decide; its tag is
 * acknowledge_tag.
 */
@Composable
fun AcknowledgeButton(onClick: () -> Unit) = PieButton(
    text = stringResource(UpgradeStrings.dialog_message_got_it),
    variant = ButtonVariant2.Primary,
    modifier = Modifier.testTag("acknowledge_tag"),
    sizeMode = SizeMode.Fluid,
    onClick = onClick
)

/**
 * Outline variant, so it reads as secondary next to a Primary button in the same dialog.
 */
@Composable
fun CancelButton(onClick: () -> Unit) = PieButton(
    text = stringResource(UpgradeStrings.dialog_negative_button_update),
    variant = ButtonVariant2.Outline,
    modifier = Modifier.testTag("cancel_tag"),
    sizeMode = SizeMode.Fluid,
    onClick = onClick
)

/**
 * Title text is fixed and never changes with the dialog variant.
 */
@Composable
fun Heading() {
    Text(
        text = stringResource(UpgradeStrings.dialog_title_update),
        color = JetTheme.colors.textPrimary,
        style = JetTheme.typography.headline
    )
}

/**
 * The resId must be a drawable resource ID, because painterResource fails at runtime on any other
 * kind of resource.
 */
@Composable
fun Logo(@DrawableRes resId: Int) {
    // The row fills the width and aligns to Start, so the image sits at the left edge with small
    // vertical spacing.
    Row(
        modifier =
            Modifier
                .testTag("logo_tag")
                .fillMaxWidth()
                .padding(vertical = JetTheme.spacings.small.size),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = resId), contentDescription = null
        )
    }
}

@Composable
fun Prompt(@StringRes textId: Int) {
    Text(
        text = stringResource(textId),
        color = JetTheme.colors.textPrimary,
        style = JetTheme.typography.body
    )
}

/**
 * Same colour as Prompt but uses the headline style instead of body.
 */
@Composable
fun SubPrompt(@StringRes textId: Int) {
    Text(
        text = stringResource(textId),
        color = JetTheme.colors.textPrimary,
        style = JetTheme.typography.headline
    )
}

@Composable
fun UpgradeButton(onClick: () -> Unit) = PieButton(
    text = stringResource(UpgradeStrings.dialog_positive_button_update),
    variant = ButtonVariant2.Primary,
    modifier = Modifier.testTag("upgrade_tag"),
    sizeMode = SizeMode.Fluid,
    onClick = onClick
)

/**
 * Outline variant, matching CancelButton in weight; the caller decides what the click opens.
 */
@Composable
fun WebsiteButton(onClick: () -> Unit) = PieButton(
    text = stringResource(UpgradeStrings.dialog_positive_button_kill),
    variant = ButtonVariant2.Outline,
    modifier = Modifier.testTag("website_tag"),
    sizeMode = SizeMode.Fluid,
    onClick = onClick
)
