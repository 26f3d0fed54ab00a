/*
 * Renders a full-width feedback block on the secondary background: a title above a button whose
 * press calls the caller's onClick. The composable holds no state. It passes the click straight
 * through, so the caller alone decides what a press does.
 */
package settings.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pie.components.PieButton
import pie.components.ButtonVariant2
import pie.components.ButtonSize
import pie.components.SizeMode
import app.elevation.PieTheme
import settings.R

@Composable
internal fun FeedbackWidget(onClick: () -> Unit) {
    // Horizontal centring applies to every child unless one overrides it. The bottom inset uses
    // large rather than xLarge, so the block's lower edge sits tighter than its top and sides.
    Column(
        modifier = Modifier
            .background(PieTheme.colors.backgroundSecondary)
            .fillMaxWidth()
            .padding(
                start = PieTheme.spacings.xLarge.value,
                end = PieTheme.spacings.xLarge.value,
                top = PieTheme.spacings.xLarge.value,
                bottom = PieTheme.spacings.large.value
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.Start) overrides the Column's centring for the title only, keeping it
        // flush left while the button stays centred.
        Text(
            text = stringResource(
                id = R.string.main_settings_option_feedback
            ),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = PieTheme.spacings.large.value),
            style = PieTheme.typography.titleSmall,
            color = PieTheme.colors.textPrimary
        )
        // The same onClick instance is handed over unchanged, so each press of the button invokes
        // the caller's lambda directly.
        PieButton(
            text = stringResource(id = R.string.settings_feedback_button),
            variant = ButtonVariant2.Secondary,
            size = ButtonSize.SmallProductive,
            sizeMode = SizeMode.Fluid,
            onClick = onClick
        )
    }
}
