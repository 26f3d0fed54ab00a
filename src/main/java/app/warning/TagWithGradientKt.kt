/*
 * Draws a small tag whose Surface and Row background share the theme's tag shape, with a gradient
 * stripe on the start edge followed by the caller's row content. The Surface's intrinsic height
 * lets the stripe's fillMaxHeight match the tallest child.
 */
package app.warning

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.shape.startEdgeShape

@Composable
fun TagWithGradient(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Height at IntrinsicSize.Max fixes the tag to its tallest child's height (at least 20dp), so
    // the stripe fills the tag rather than the parent's maximum height; zero elevation draws no
    // shadow.
    androidx.compose.material.Surface(
        modifier = modifier
            .defaultMinSize(minHeight = 20.dp)
            .height(IntrinsicSize.Max),
        shape = JetTheme.shapes.tagShape,
        elevation = 0.dp,
    ) {
        // Children sit left to right from the start and are centred vertically, so shorter content
        // lines up in the middle of the stripe's height.
        Row(
            modifier = Modifier
                .background(
                    color = JetTheme.colors.tagBackground,
                    shape = JetTheme.shapes.tagShape,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Gradient stripe along the start edge, spanning the full tag height
            Spacer(
                modifier = Modifier
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                JetTheme.colors.gradientStart,
                                JetTheme.colors.gradientEnd
                            )
                        ), shape = startEdgeShape(JetTheme.shapes.tagShape)
                    )
                    .width(JetTheme.dimensions.tag.toDp())
                    .fillMaxHeight()
            )
            // Content follows the stripe with no gap, so any spacing or padding must come from the
            // caller.
            content()
        }
    }
}
