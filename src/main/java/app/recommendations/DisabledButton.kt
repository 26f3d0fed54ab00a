/*
 * Draws the plus icon as an inert control: it is clickable with no ripple and an empty handler, so
 * taps are consumed without any visible feedback or effect.
 */
package app.recommendations

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds

/**
    Disabled button: clickable without indication, the click does nothing
 */
@Composable
fun DisabledButton(modifier: Modifier = Modifier, color: Color = LocalContentColor.current) {
    // Remembering the interaction source keeps it across recompositions, and pairing it with a
    // null indication suppresses the press ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Clickable and background come before padding, so the touch area and the surface fill cover
    // the whole padded box: 8 + 24 + 8 = 40dp square.
    Icon(
        painter = painterResource(id = DrawableIds.ic_pie_functionality_plus),
        contentDescription = "Disabled",
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
            }
            .background(color = JetTheme.colors.surface, shape = RectangleShape)
            .padding(8.dp)
            .size(24.dp), tint = color
    )
}
