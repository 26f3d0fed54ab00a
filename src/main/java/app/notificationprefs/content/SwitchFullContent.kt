/*
 * Renders the full notification preference section with email, SMS and push switches between a
 * title and an inline network error row. Each switch gets its own subscribed flag from
 * subscriptionStatus. All three share one disabled flag and one switchAction callback, so the
 * SwitchType argument is what tells the caller which switch changed. The composable holds no
 * state, and its layout and spacing parameters mirror the email-only variant.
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
import app.notificationprefs.components.EmailSwitch
import app.notificationprefs.components.InlineNetworkError
import app.notificationprefs.components.PushSwitch
import app.notificationprefs.components.SmsSwitch
import app.notificationprefs.components.switchesDivider
import app.notificationprefs.components.title
import app.notificationprefs.model.SwitchType
import app.notificationprefs.model.SwitchesUiModel

@Composable
fun SwitchFullContent(
    switchesUiModel: SwitchesUiModel,
    switchAction: (type: SwitchType, enabled: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    topPadding: Dp = AppTheme.spacings.sectionSpacing.size,
    firstSpacing: Dp = AppTheme.spacings.titleSpacing.size,
    secondSpacing: Dp = AppTheme.spacings.sectionSpacing.size,
) {

    val emailSubscribed = switchesUiModel.subscriptionStatus.emailSubscribed
    val smsSubscribed = switchesUiModel.subscriptionStatus.smsSubscribed
    val pushSubscribed = switchesUiModel.subscriptionStatus.pushSubscribed
    // This single flag goes to all three switches, so they are always enabled or disabled
    // together.
    val disabled = switchesUiModel.disabled
    val error = switchesUiModel.error

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.background)
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        title()

        Spacer(modifier = Modifier.height(firstSpacing))

        // The switches are ordered email, SMS, push, with a divider only between neighbours and
        // none after the last one.
        EmailSwitch(
            checked = emailSubscribed,
            disabled = disabled,
            switchAction = switchAction
        )

        switchesDivider()

        SmsSwitch(
            checked = smsSubscribed,
            disabled = disabled,
            switchAction = switchAction
        )

        switchesDivider()

        PushSwitch(
            checked = pushSubscribed,
            disabled = disabled,
            switchAction = switchAction
        )

        // This gap separates the push switch from the error row, whether or not an error is
        // present.
        Spacer(modifier = Modifier.height(secondSpacing))

        InlineNetworkError(showError = error)
    }
}
