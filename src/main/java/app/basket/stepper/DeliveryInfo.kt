/*
 * Renders a delivery-fee row made of a value text, then a label, then an optional tappable info
 * icon pinned beside the label. A second variant puts the same row inside a TagWithGradient, after
 * a brand-tinted image. Each private layout is exposed through a lowercase public wrapper that
 * passes its arguments straight through. The benefit variant calls the public plain-row wrapper,
 * so both variants share one layout and its test tags. isDeliveryFeeLabelSet lets callers check
 * whether a label string is present before showing it.
 */
package app.basket.stepper

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.elevation.JetTheme
import app.resources2.DrawableIds as JetPlusDrawableIds
import app.res2.DrawableIds
import app.resources13.StringResourceIds
import app.warning.TagWithGradient

@Composable
private fun DeliveryFeeContainer(
    label: String,
    text: String,
    showInfo: Boolean,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so the test tag and full width are added on top of
    // whatever padding the caller passes.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .testTag("DeliveryFeeContainer")
            .fillMaxWidth()
    ) {
        Text(
            text = text,
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.caption
        )
        Spacer(Modifier.width(4.dp))
        // ConstraintLayout holds only the label and icon, so the icon can be aligned to the
        // label's own top and bottom rather than to the whole row.
        ConstraintLayout {
            val (labelRef, iconRef) = createRefs()
            Text(
                text = label,
                modifier = Modifier.constrainAs(labelRef) {
                    top.linkTo(parent.top)
                },
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.caption
            )
            // When showInfo is false, iconRef is still created but never constrained, and the
            // layout contains only the label.
            if (showInfo) {
                Icon(
                    painter = rememberVectorPainter(
                        ImageVector.vectorResource(id = DrawableIds.ic_pie_alert_info_info_circle)
                    ),
                    tint = JetTheme.colors.iconSecondary,
                    contentDescription = stringResource(StringResourceIds.service_fee_more_info),
                    modifier = Modifier
                        .testTag("DeliveryFeeIcon")
                        .size(18.dp)
                        .clickable { onInfoClick() }
                        .constrainAs(iconRef) {
                            // Placed right after the label and centred on it vertically.
                            top.linkTo(labelRef.top)
                            bottom.linkTo(labelRef.bottom)
                            start.linkTo(labelRef.end, margin = 5.dp)
                        }
                )
            }
        }
    }
}

@Composable
private fun JetBenefitContainer(
    label: String,
    text: String,
    showInfo: Boolean,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This tag marks the benefit variant; the inner row still carries "DeliveryFeeContainer", so
    // tests can find both.
    TagWithGradient(modifier = modifier.testTag("DeliveryFeeWithBenefitsContainer")) {
        Image(
            painter = painterResource(id = JetPlusDrawableIds.ic_jet_plus),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = JetTheme.spacing.small.size),
            colorFilter = ColorFilter.tint(JetTheme.colors.brand),
        )

        // The padding goes in positionally as the modifier argument and keeps the row's trailing
        // content off the tag's end edge.
        deliveryFeeContainer(
            label = label,
            text = text,
            showInfo = showInfo,
            onInfoClick = onInfoClick,
            Modifier.padding(end = JetTheme.spacing.medium.size)
        )
    }
}

@Composable
fun deliveryFeeContainer(
    label: String,
    text: String,
    showInfo: Boolean,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    DeliveryFeeContainer(label, text, showInfo, onInfoClick, modifier)
}

@Composable
fun jetBenefitContainer(
    label: String,
    text: String,
    showInfo: Boolean,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    JetBenefitContainer(label, text, showInfo, onInfoClick, modifier)
}

/**
 * Only emptiness is checked, so a whitespace-only label counts as set: " " gives true and "" gives
 * false.
 */
fun isDeliveryFeeLabelSet(deliveryFeeLabel: String): Boolean {
    return isLabelNotEmpty(deliveryFeeLabel)
}

private fun isLabelNotEmpty(deliveryFeeLabel: String): Boolean {
    return deliveryFeeLabel.isNotEmpty()
}
