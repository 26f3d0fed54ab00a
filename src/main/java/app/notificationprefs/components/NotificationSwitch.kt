/*
 * Builds the rows that toggle notification channels on a preferences screen. Four wrappers each
 * fix a SwitchType, label string and icon, then delegate to PrefsSwitch, which draws a full-width
 * row holding a label and a PieSwitch. The row and the switch share one interaction source and one
 * change callback, so a tap on either updates the local checked state and then reports the
 * SwitchType and new value to switchAction. The disabled flag turns off both the row and the
 * switch.
 */
package app.notificationprefs.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.elevation.JetTheme
import app.notificationprefs.model.SwitchType
import app.res2.DrawableIds
import app.resources10.StringIds
import androidx.compose.ui.semantics.invisibleToUser
import pie.components.PieSwitch
import pie.components.SwitchLabel

@Composable
internal fun EmailSwitch(
    checked: Boolean,
    disabled: Boolean,
    switchAction: (SwitchType, Boolean) -> Unit,
) = PrefsSwitch(
    SwitchType.EMAIL,
    StringIds.notification_preferences_email,
    checked,
    disabled,
    switchAction,
    DrawableIds.ic_pie_communication_email,
)

@Composable
internal fun PushSwitch(
    checked: Boolean,
    disabled: Boolean,
    switchAction: (SwitchType, Boolean) -> Unit,
) = PrefsSwitch(
    SwitchType.PUSH,
    StringIds.notification_preferences_app_notifications,
    checked,
    disabled,
    switchAction,
    DrawableIds.ic_pie_notifications_notification,
)

@Composable
internal fun SmsSwitch(
    checked: Boolean,
    disabled: Boolean,
    switchAction: (SwitchType, Boolean) -> Unit,
) = PrefsSwitch(
    SwitchType.SMS,
    StringIds.notification_preferences_text_message,
    checked,
    disabled,
    switchAction,
    DrawableIds.ic_pie_chat_chat,
)

/**
 * Reports the same SwitchType.EMAIL as EmailSwitch and differs only in label and icon, so
 * switchAction gets identical arguments from either row.
 */
@Composable
internal fun TakeawayEmailSwitch(
    checked: Boolean,
    disabled: Boolean,
    switchAction: (SwitchType, Boolean) -> Unit,
) = PrefsSwitch(
    SwitchType.EMAIL,
    StringIds.notification_preferences_one_app_email,
    checked,
    disabled,
    switchAction,
    DrawableIds.ic_pie_notifications_notification,
)

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PrefsSwitch(
    type: SwitchType,
    @StringRes labelId: Int,
    checked: Boolean,
    disabled: Boolean,
    switchAction: (SwitchType, Boolean) -> Unit,
    @DrawableRes iconId: Int,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    switchModifier: Modifier = Modifier,
    labelStartPadding: Dp = JetTheme.spacings.rowMinHeight.size,
    spacing: Dp = JetTheme.spacings.rowHorizontal.size,
    switchEndPadding: Dp = JetTheme.spacings.switchHorizontal.size,
) {

    // Shared by the row's toggleable and the PieSwitch, so a press on either drives the same
    // pressed state and ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on checked, so a new value from the caller recreates the state; between such changes
    // the local value flips at once on tap. Example: checked=false, tap gives checkedState=true;
    // if the caller then passes true, the key changes and the state restarts as true.
    val (checkedState, setChecked) = rememberSaveable(checked) {
        mutableStateOf(checked)
    }

    val indication = ripple()

    // Remembered so toggleable and PieSwitch get the same lambda across recompositions; the local
    // state is set before the caller is told.
    val onCheckedChange = remember(setChecked, switchAction, type) {
        { isChecked: Boolean ->
            setChecked(isChecked)
            switchAction(type, isChecked)
        }
    }

    with(JetTheme) {
        // labelStartPadding serves as the row's minimum height, not as padding. Because background
        // comes after padding, the horizontal padding area is left uncoloured.
        Row(
            modifier
                .fillMaxWidth()
                .toggleable(
                    value = checkedState,
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = disabled.not(),
                    role = Role.Switch,
                    onValueChange = onCheckedChange,
                )
                .heightIn(min = labelStartPadding)
                .padding(start = spacing, end = spacing)
                .background(colors.background),
            Arrangement.Start,
            Alignment.CenterVertically,
        ) {
            // weight with fill=false lets the icon take the leftover width without being forced to
            // fill it, leaving room for the switch.
            switchLabel(
                icon = iconId,
                label = labelId,
                iconModifier = iconModifier.weight(1f, fill = false),
            )
            PieSwitch(
                checked = checkedState,
                label = SwitchLabel.Invisible(contentDescription = stringResource(id = labelId)),
                modifier = switchModifier
                    .padding(start = switchEndPadding, end = switchEndPadding)
                    .semantics(mergeDescendants = false) {
                        // Hidden from accessibility so only the toggleable row, with Role.Switch,
                        // is exposed, even though the switch still carries the label as its
                        // contentDescription.
                        invisibleToUser()
                    },
                enabled = disabled.not(),
                interactionSource = interactionSource,
                onCheckedChange = onCheckedChange,
            )
        }
    }
}
