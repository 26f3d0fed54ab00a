/*
 * Draws a 48dp button with 2dp rounded corners, in a filled or an outlined style chosen by
 * isOutlined. While isLoading is true it shows a Lottie loading animation in place of its content;
 * otherwise it shows an optional one-line label and then an optional icon. One remembered
 * interaction source is passed into whichever button is drawn, and its pressed state feeds back to
 * thicken the outlined border. Both styles are wrapped in a provider that swaps in
 * TakeawayRippleTheme, and a preview lays out the main combinations.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.telvinor.android.ui.compose.button

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.TakeawayRippleTheme
import com.telvinor.android.ui.compose.font.takeawaySans

@Suppress("LongMethod")
@Composable
fun TakeawayButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String? = null,
    icon: ImageVector? = null,
    isEnable: Boolean = true,
    isLoading: Boolean = false,
    isOutlined: Boolean = false,
    contentDescription: String? = null
) {
    // remember keeps the same interaction source across recompositions, so press events keep
    // flowing into isPressed.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading this State makes a press change recompose the button; only the outlined border uses
    // it.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Both branches sit inside this provider, so the press ripple comes from TakeawayRippleTheme
    // in either style.
    CompositionLocalProvider(LocalRippleTheme provides TakeawayRippleTheme) {
        if (isOutlined) {
            // The border is 1dp at rest and 2dp while pressed, and is very_light_pink whether or
            // not the button is enabled.
            OutlinedButton(
                onClick = onClick,
                modifier = modifier.height(48.dp),
                enabled = isEnable,
                interactionSource = interactionSource,
                shape = RoundedCornerShape(2.dp),
                border = BorderStroke(
                    width = if (isPressed) 2.dp else 1.dp,
                    color = colorResource(R.color.very_light_pink)
                )
            ) {
                // isLoading only swaps the content; enabled still follows isEnable alone, so
                // onClick can fire while loading unless the caller also disables the button.
                if (isLoading) {
                    // rememberLottieComposition loads the asset asynchronously; until it is ready
                    // the value is null and LottieAnimation draws nothing. Here the animation is
                    // fixed at 24dp.
                    val loadingAnimation by rememberLottieComposition(LottieCompositionSpec.Asset("loading_black.json"))
                    LottieAnimation(
                        modifier = Modifier.size(24.dp),
                        composition = loadingAnimation,
                    )
                } else {
                    text?.let {
                        // The label colour is set here rather than through button colours:
                        // jet_digital_blue when enabled, very_light_pink when disabled.
                        Text(
                            text = text,
                            maxLines = 1,
                            style = TextStyle(
                                color = colorResource(if (isEnable) R.color.jet_digital_blue else R.color.very_light_pink),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = takeawaySans
                            )
                        )
                    }
                    icon?.let {
                        // The 16dp spacer is added only when a label precedes the icon, so an
                        // icon-only button has no leading gap inside the button's row.
                        if (text != null) Spacer(modifier = Modifier.size(16.dp))
                        // Icon tints the vector with the current content colour, unlike the filled
                        // branch, which uses Image and keeps the vector's own colours.
                        Icon(imageVector = icon, contentDescription = contentDescription)
                    }
                }
            }
        } else {
            // elevation = null removes the shadow; when disabled, the background switches to
            // very_light_pink.
            Button(
                onClick = onClick,
                modifier = modifier.height(48.dp),
                enabled = isEnable,
                interactionSource = interactionSource,
                elevation = null,
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.jet_digital_blue),
                    disabledBackgroundColor = colorResource(R.color.very_light_pink)
                )
            ) {
                if (isLoading) {
                    // Unlike the outlined branch, this animation has no size modifier, so it takes
                    // the composition's own bounds within the 48dp height.
                    val loadingAnimation by rememberLottieComposition(LottieCompositionSpec.Asset("loading_white.json"))
                    LottieAnimation(
                        composition = loadingAnimation,
                    )
                } else {
                    text?.let {
                        // The label stays white whether the button is enabled or disabled; only
                        // the background shows the disabled state.
                        Text(
                            text = text,
                            maxLines = 1,
                            style = TextStyle(
                                color = colorResource(R.color.white),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = takeawaySans
                            )
                        )
                    }
                    icon?.let {
                        if (text != null) Spacer(modifier = Modifier.size(16.dp))
                        // Image draws the vector untinted, so ic_check_orange keeps its own colour
                        // on the blue background.
                        Image(imageVector = icon, contentDescription = contentDescription)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewButtons() {
    // Stacks the variants on white with 16dp gaps between them, so each style can be compared in
    // one preview.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With neither text nor icon, the button renders empty, which shows just the bare filled
        // shape; the next call does the same for the outlined one.
        TakeawayButton(
            onClick = {}
        )
        Spacer(modifier = Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            isOutlined = true
        )
        Spacer(modifier = Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            text = "Click Me!"
        )
        Spacer(modifier = Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            text = "Click Me!",
            icon = ImageVector.vectorResource(id = R.drawable.ic_check_orange)
        )
        Spacer(modifier = Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            text = "Click Me!",
            icon = ImageVector.vectorResource(id = R.drawable.ic_check_orange),
            isOutlined = true
        )
        Spacer(modifier = Modifier.height(16.dp))

        TakeawayButton(
            onClick = {},
            icon = ImageVector.vectorResource(id = R.drawable.ic_check_orange)
        )
        Spacer(modifier = Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            icon = ImageVector.vectorResource(id = R.drawable.ic_check_orange),
            isOutlined = true
        )
        Spacer(modifier = Modifier.height(16.dp))
        // These last two show the disabled colours: a pink background with a white label, then a
        // pink border with a pink label.
        TakeawayButton(
            onClick = {},
            text = "Click Me!",
            isEnable = false
        )
        Spacer(modifier = Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            text = "Click Me!",
            isEnable = false,
            isOutlined = true
        )
    }
}
