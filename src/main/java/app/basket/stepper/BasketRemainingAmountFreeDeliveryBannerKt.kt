/*
 * Shows a banner that puts the caller's remainingAmount into a localized free-delivery message.
 * The banner has a gradient outline and a faint gradient fill. Two brushes are built from the
 * theme's gradient colours and chained onto the caller's modifier, and centred text is drawn
 * inside.
 */
package app.basket.stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.compose.JetText
import app.elevation.JetTheme
import app.resources13.StringResourceIds

/**
 * remainingAmount is passed straight into the string format as given, so the caller must format it
 * first.
 */
@Composable
internal fun BasketRemainingAmountFreeDeliveryBanner(
    remainingAmount: String,
    modifier: Modifier = Modifier
) {
    // The border and background brushes use the same start and end colours, so the outline and
    // fill share one gradient.
    val borderGradientBrush = Brush.linearGradient(
        listOf(
            JetTheme.colors.gradientStart,
            JetTheme.colors.gradientEnd
        )
    )
    val backgroundGradientBrush = Brush.linearGradient(
        listOf(
            JetTheme.colors.gradientStart,
            JetTheme.colors.gradientEnd
        )
    )
    // A 1dp outline keeps the gradient border thin against the tinted fill.
    val borderWidth = 1.dp
    // The caller's modifier comes first, so its size or padding wraps outside the border. The
    // background is drawn after the border, at 0.1 alpha, so the fill shows only a faint version
    // of the gradient. Both use the same rounded shape.
    val borderModifier = modifier
        .border(
            width = borderWidth,
            brush = borderGradientBrush,
            shape = JetTheme.shapes.rounded
        )
        .background(
            brush = backgroundGradientBrush,
            shape = JetTheme.shapes.rounded,
            alpha = 0.1f
        )
    Box(modifier = borderModifier) {
        // The text fills the full width and is centred. It uses large horizontal padding and
        // xxLarge vertical padding inside the bordered box.
        JetText(
            text = stringResource(
                StringResourceIds.basket_remaining_amount_free_delivery,
                remainingAmount
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = JetTheme.spacings.large.value,
                    vertical = JetTheme.spacings.xxLarge.value
                ),
            color = JetTheme.colors.contentPrimary,
            textAlign = TextAlign.Center,
            style = JetTheme.typography.body
        )
    }
}
