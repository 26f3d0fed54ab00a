/*
 * Renders the paid-delivery choice as a bordered, selectable card with a radio button, a fixed
 * label and the fee text. The caller passes the fee as a ready-made string, and it is shown
 * unchanged at the row's end. As with the free option, the Box's selectable modifier takes the tap
 * and the radio only reflects isSelected.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import checkout.customerdetails.theme.CustomerDetailsColors
import jet.ui.compose.JetRadioButton
import resources.R
import app.elevation.AppTheme

@Composable
internal fun PaidDeliveryOption(
    deliveryFee: String,
    isEnabled: Boolean,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val textColor = CustomerDetailsColors.textColor(enabled = isEnabled)

    // clip, background and border all use AppTheme.shapes.card, so the fill, the 1.dp outline and
    // the tap indication share one outline. selectable comes last, inside the clip.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.card)
            .background(AppTheme.colors.cardBackground)
            .border(1.dp, AppTheme.colors.cardBorder, AppTheme.shapes.card)
            .selectable(
                selected = isSelected,
                role = Role.RadioButton,
                // An already selected option ignores further clicks
                onClick = onClick.takeUnless { isSelected } ?: {},
            ),
    ) {
        Row(
            modifier = Modifier
                .padding(AppTheme.spacings.contentPadding.responsive()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null, so the Box's selectable is the only click handler set here.
            JetRadioButton(
                selected = isSelected,
                onClick = null,
                enabled = isEnabled,
            )

            // weight(1f) gives the label all the spare width, which keeps the fee right-aligned.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = AppTheme.spacings.contentPadding.responsive()),
                text = stringResource(R.string.checkout_details_delivery_fee_label),
                color = textColor,
                style = AppTheme.typography.labelStrong,
            )

            // deliveryFee is displayed as given, with no formatting or currency handling here.
            Text(
                text = deliveryFee,
                color = textColor,
                style = AppTheme.typography.bodySmall,
            )
        }
    }
}
