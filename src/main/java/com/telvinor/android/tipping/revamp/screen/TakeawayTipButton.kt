/*
 * Draws one tip choice as an outlined button with a custom ripple, showing a percentage and an
 * optional amount below it. A remembered interaction source reports presses back to the button, so
 * the border thickens while it is held. The border colour follows the selected flag, and the text
 * colour follows the enabled flag. Both colours come from one helper that maps a boolean to one of
 * two colour resources.
 */
package com.telvinor.android.tipping.revamp.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvinor.android.ui.compose.TakeawayRippleTheme
import com.telvinor.android.ui.compose.font.takeawaySans

@Composable
fun TakeawayTipButton(
    modifier: Modifier = Modifier,
    formattedPercentage: String? = null,
    formattedAmount: String? = null,
    isEnable: Boolean = true,
    isSelected: Boolean = false,
    onClick: () -> Unit,
) {
    // remember keeps the same source across recompositions, so the press state read below belongs
    // to this button's own touches.
    val interactionSource = remember { MutableInteractionSource() }
    // While pressed, isPressed is true and the border goes from 1.dp to 2.dp, then back on
    // release.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Only the button inside this block uses TakeawayRippleTheme for its ripple.
    CompositionLocalProvider(LocalRippleTheme provides TakeawayRippleTheme) {
        OutlinedButton(
            onClick = onClick,
            enabled = isEnable,
            modifier = modifier.height(IntrinsicSize.Min),
            interactionSource = interactionSource,
            shape = RoundedCornerShape(2.dp),
            border = BorderStroke(
                width = if (isPressed.not()) 1.dp else 2.dp,
                color = colorResource(id = getColorResourceFor(status = isSelected)),
            ),
        ) {
            // With a null percentage the button is empty, and an amount alone is never shown, but
            // the button still takes clicks when enabled.
            if (formattedPercentage != null) {
                TipViewButtonContent(percentage = formattedPercentage, amount = formattedAmount, isEnable = isEnable)
            }
        }
    }
}

@Composable
@Suppress("DEPRECATION")
internal fun TipViewButtonContent(percentage: String, amount: String?, isEnable: Boolean) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = percentage,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(id = getColorResourceFor(status = isEnable)),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = takeawaySans,
            ),
        )
        // The amount is a second, smaller, non-bold line, left out entirely when null.
        if (amount != null) {
            Text(
                text = amount,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(id = getColorResourceFor(status = isEnable)),
                    fontSize = 12.sp,
                    fontFamily = takeawaySans,
                ),
            )
        }
    }
}

/**
 * true maps to jet_digital_blue and false to very_light_pink.
 */
private fun getColorResourceFor(status: Boolean): Int =
    if (status) com.telvinor.android.ui.R.color.jet_digital_blue else com.telvinor.android.ui.R.color.very_light_pink

@Preview
@Composable
private fun PreviewButtons() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TakeawayTipButton(
            formattedPercentage = "5%",
            formattedAmount = "€0,40",
            onClick = {},
        )
        // Without an amount, only the percentage line is drawn.
        TakeawayTipButton(
            formattedPercentage = "5%",
            onClick = {},
        )
    }
}
