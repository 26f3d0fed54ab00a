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
import pie.components.Button
import designbuttons.ButtonScheme
import pie.components.ButtonSize
import designbuttons.WidthType
import designsystem.RetailDesignSystem
import settings.R

/**
 * Tapping the button is the only action; the title is not clickable.
 */
@Composable
internal fun FeedbackWidget(onClick: () -> Unit) {
    // Bottom padding is one step smaller than the other sides, so the widget ends closer to
    // whatever follows it.
    Column(
        modifier = Modifier
            .background(RetailDesignSystem.colors.backgroundSecondary)
            .fillMaxWidth()
            .padding(
                start = RetailDesignSystem.dimens.spacingXlarge.value,
                end = RetailDesignSystem.dimens.spacingXlarge.value,
                top = RetailDesignSystem.dimens.spacingXlarge.value,
                bottom = RetailDesignSystem.dimens.spacingLarge.value
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column centres children horizontally, so the title overrides that with Start
        // alignment while the button stays centred.
        Text(
            text = stringResource(
                id = R.string.main_settings_option_feedback
            ),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = RetailDesignSystem.dimens.spacingLarge.value),
            style = RetailDesignSystem.typography.TitleSmall,
            color = RetailDesignSystem.colors.textPrimary
        )
        // Fluid width lets the button size to its label rather than fill the row.
        Button(
            text = stringResource(id = R.string.settings_feedback_button),
            buttonScheme = ButtonScheme.Secondary,
            size = ButtonSize.SmallProductive,
            widthType = WidthType.Fluid,
            onClick = onClick
        )
    }
}
