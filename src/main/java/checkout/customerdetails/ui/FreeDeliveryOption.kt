package checkout.customerdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import checkout.customerdetails.theme.CustomerDetailsColors
import icons.R as IconsR
import java.time.ZonedDateTime
import pie.components.AccessibilityLabel
import pie.components.ControlState
import pie.components.PieRadioButton
import resources.R
import app.elevation.AppTheme

/**
 * Selectable card for the free-delivery option. The whole card takes the click; the radio button
 * inside only mirrors the selection. Disabled state changes colours and the radio state only, and
 * the card stays clickable here.
 */
@Composable
internal fun FreeDeliveryOption(
    partnerName: String?,
    expiration: ZonedDateTime,
    isPartner: Boolean,
    footnote: String?,
    dateFormat: (ZonedDateTime) -> String,
    isEnabled: Boolean,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val textColor = CustomerDetailsColors.textColor(enabled = isEnabled)
    // The date is formatted by the caller's function. It is computed on every recomposition, even
    // when the partner subtitle replaces it.
    val formattedDate = dateFormat(expiration)
    val expirationText = stringResource(
        R.string.vouchers_item_expiration,
        formattedDate,
    )

    // Clipping comes before selectable so the ripple and touch area follow the card shape. A
    // selected card gets the Outline style and an unselected one gets TopWithBorder.
    CardWithGradient(
        modifier = modifier
            .clip(AppTheme.shapes.card)
            .selectable(
                selected = isSelected,
                role = Role.RadioButton,
                // An already selected option ignores further clicks
                onClick = onClick.takeUnless { isSelected } ?: {},
            ),
        style = SurfaceStyle.Outline.takeIf { isSelected }
            ?: SurfaceStyle.TopWithBorder,
        isEnabled = isEnabled,
    ) {
        Row(
            modifier = Modifier
                .background(
                    if (isEnabled) AppTheme.colors.optionBackground
                    else AppTheme.colors.optionBackgroundDisabled
                )
                .fillMaxWidth()
                .padding(
                    start = AppTheme.spacings.contentPadding.responsive(),
                    top = AppTheme.spacings.cardTopPadding.responsive(),
                    end = AppTheme.spacings.contentPadding.responsive(),
                    bottom = AppTheme.spacings.contentPadding.responsive(),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null so that taps reach the parent selectable and not the button. Its
            // label is invisible because the visible title below already carries the same text.
            PieRadioButton(
                label = AccessibilityLabel.Invisible(
                    stringResource(R.string.checkout_details_free_delivery_label)
                ),
                onClick = null,
                checked = isSelected,
                controlState = if (isEnabled) ControlState.Enabled else ControlState.Disabled,
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = AppTheme.spacings.contentPadding.responsive()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.checkout_details_free_delivery_label),
                    color = textColor,
                    style = AppTheme.typography.labelStrong,
                )

                // The partner subtitle needs both isPartner and a non-empty name. With a null or
                // empty name, a partner falls back to the expiration text.
                val subtitle = if (isPartner && !partnerName.isNullOrEmpty()) {
                    stringResource(
                        R.string.checkout_details_free_delivery_partnership_label,
                        partnerName,
                    )
                } else expirationText

                Text(
                    text = subtitle,
                    color = textColor,
                    style = AppTheme.typography.bodySmall,
                )

                // The footnote row, with its info icon, shows only when footnote is non-null. An
                // empty string still renders the row.
                footnote?.let {
                    Row(
                        Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            it,
                            color = AppTheme.colors.footnoteText,
                            style = AppTheme.typography.bodySmall,
                        )

                        IconCheckout(
                            modifier = Modifier
                                .padding(start = AppTheme.spacings.iconSpacing.responsive()),
                            icon = ImageVector.vectorResource(
                                IconsR.drawable.ic_pie_alert_info_info_circle,
                            ),
                            tint = AppTheme.colors.infoIconTint,
                            size = 14.dp,
                        )
                    }
                }
            }

            // The logo depends on isPartner alone, so it appears even when the subtitle fell back
            // to the expiration text. A null content description keeps it out of accessibility.
            if (isPartner) {
                Icon(
                    painter = painterResource(R.drawable.checkout_jet_plus_logo_brand),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 41.dp, height = 27.dp),
                    tint = if (isEnabled) AppTheme.colors.partnerLogoTint else AppTheme.colors.partnerLogoTintDisabled,
                )
            }
        }
    }
}
