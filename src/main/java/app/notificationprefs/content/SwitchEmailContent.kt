/*
 * Renders the email-only notification preference section: a title, a single email switch and an
 * inline network error row, stacked from the top on the theme background. Every value shown comes
 * from SwitchesUiModel, and taps go out through switchAction. The composable keeps no state of its
 * own, so it redraws whenever the caller passes a new model. The three spacing defaults are read
 * from AppTheme spacings.
 */
package app.notificationprefs.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.elevation.AppTheme
import app.notificationprefs.components.InlineNetworkError
import app.notificationprefs.components.TakeawayEmailSwitch
import app.notificationprefs.components.emailOnlyTitle
import app.notificationprefs.model.SwitchType
import app.notificationprefs.model.SwitchesUiModel

@Composable
fun SwitchEmailContent(
    switchesUiModel: SwitchesUiModel,
    switchAction: (type: SwitchType, enabled: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    topPadding: Dp = AppTheme.spacings.sectionSpacing.size,
    firstSpacing: Dp = AppTheme.spacings.titleSpacing.size,
    secondSpacing: Dp = AppTheme.spacings.sectionSpacing.size,
) {

    // Only the email flag is read here; any SMS or push flags in subscriptionStatus have no effect
    // on this layout.
    val emailSubscribed = switchesUiModel.subscriptionStatus.emailSubscribed
    val disabled = switchesUiModel.disabled
    val error = switchesUiModel.error

    // The caller's modifier comes first, and background is applied before padding, so the top
    // padding area is also painted with the theme background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.background)
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        emailOnlyTitle()

        Spacer(modifier = Modifier.height(firstSpacing))

        TakeawayEmailSwitch(
            checked = emailSubscribed,
            disabled = disabled,
            switchAction = switchAction
        )

        // secondSpacing sits between the switch and the error row even when no error is shown.
        Spacer(modifier = Modifier.height(secondSpacing))

        // The error row is always composed, and the showError flag alone decides what it displays.
        InlineNetworkError(showError = error)
    }
}
