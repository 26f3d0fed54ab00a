/*
 * An outlined button, 48dp tall, that looks like a dropdown spinner. It shows an optional
 * single-line label and an optional end icon, and its border thickens while the button is pressed.
 * A single remembered interaction source goes to the button and is also read back as a pressed
 * state, which sets the border width. The ripple comes from TakeawayRippleTheme, which is provided
 * around the button. A private preview renders a sample that has both a label and an icon.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.telvinor.android.ui.compose.button

import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.TakeawayRippleTheme
import com.telvinor.android.ui.compose.font.takeawaySans

@Composable
fun TakeawaySpinner(
        modifier: Modifier = Modifier,
        text: String? = null,
        endIcon: Int? = null,
        @ColorRes endIconTint: Int? = null,
        contentDescription: String? = null,
        onClick: () -> Unit
) {
    // The instance is remembered so that it survives recomposition; a new source on each pass
    // would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // This becomes true while a press is in progress; the border then goes from 1dp to 2dp and
    // goes back when the press ends.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Composables inside this block read LocalRippleTheme, so the button's press ripple follows
    // TakeawayRippleTheme and not the default theme.
    CompositionLocalProvider(LocalRippleTheme provides TakeawayRippleTheme) {
        OutlinedButton(
            modifier = modifier.height(48.dp),
            onClick = onClick,
            interactionSource = interactionSource,
            border = BorderStroke(
                if (isPressed.not()) 1.dp else 2.dp,
                colorResource(id = R.color.very_light_pink)
            ),
            shape = RoundedCornerShape(2.dp),
        ) {
            if (text != null) {
                Text(
                    text = text,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(R.color.brownish_grey),
                        fontSize = 14.sp,
                        fontFamily = takeawaySans,
                    )
                )
            }
            if (endIcon != null) {
                if (text != null) {
                    // The button content is laid out in a row, so this weighted spacer fills the
                    // free width and pushes the icon to the end. With no text, the icon sits alone
                    // at the start.
                    Spacer(modifier = Modifier.weight(1f))
                }
                // When endIconTint is null the tint falls back to R.color.spruce, so the icon is
                // never left untinted.
                Icon(
                    painter = painterResource(endIcon),
                    contentDescription = contentDescription,
                    tint = colorResource(endIconTint ?: R.color.spruce)
                )
            }
        }
    }
}

@Preview(
    showBackground = true,
    widthDp = 400,
    heightDp = 600,
)
@Composable
private fun PreviewSpinner() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The preview passes no tint, so the spruce fallback is the one rendered.
        TakeawaySpinner(
            text = "Click Me!",
            endIcon = R.drawable.ic_arrow_down_spruce,
            onClick = {}
        )
    }
}
