/*
 * Draws a full-width card whose content sits on the theme background inside a clipped shape, with
 * a gradient frame painted over the content's edges. Default dimensions are converted to pixels
 * once per composition. They feed a remembered draw lambda that drawWithContent runs, so the
 * children draw first and the gradient frame, and for TopWithBorder a border, draw on top.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.elevation.AppTheme

@Composable
internal fun CardWithGradient(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    shape: CornerBasedShape = AppTheme.shapes.card,
    style: SurfaceStyle = SurfaceStyle.Outline,
    content: @Composable BoxScope.() -> Unit
) {
    val gradient = CardWithGradientDefaults.orangeGradient()
    val colors = AppTheme.colors
    val borderColor = colors.border

    val density = LocalDensity.current
    val topBorderPx = with(density) { CardWithGradientDefaults.strokeWidth.toPx() }
    val spacingPx = with(density) { CardWithGradientDefaults.spacing.toPx() }
    // For any style other than Outline this is zero, so the inset rect reaches the left, right and
    // bottom edges and the gradient mostly shows only as the top strip of height spacingPx.
    val strokePx = with(density) {
        if (style == SurfaceStyle.Outline) CardWithGradientDefaults.strokeWidth.toPx() else 0f
    }
    val gradientCorner = density.toCornerRadius(CardWithGradientDefaults.cornerRadius)
    val boxRadius = density.toCornerRadius(CardWithGradientDefaults.cornerRadius)
    val bgColor = AppTheme.colors.background

    // Keyed on every captured value, so the lambda is rebuilt only when one of them changes.
    val drawContent = remember(
        strokePx, spacingPx, gradientCorner, gradient, isEnabled, style, borderColor, boxRadius, topBorderPx
    ) {
        { scope: ContentDrawScope ->
            scope.drawContent()
            // Children were drawn just above, so the frame covers them. Example: spacing 8px and
            // stroke 2px on a 100x50 box give an inset rect from x 2..98 and y 8..48, leaving an
            // 8px top band and 2px sides and bottom.
            val path = Path()
            path.addRoundRect(
                RoundRect(
                    left = strokePx,
                    top = spacingPx,
                    right = scope.size.width - strokePx,
                    bottom = scope.size.height - strokePx,
                    topLeftCornerRadius = CornerRadius.Zero,
                    topRightCornerRadius = CornerRadius.Zero,
                    bottomRightCornerRadius = gradientCorner,
                    bottomLeftCornerRadius = gradientCorner
                )
            )
            // The gradient only shows in the frame outside the inset rounded rect.
            scope.clipPath(path, ClipOp.Difference) {
                // With no size given the rect fills the scope, and the clip cuts it down to the
                // frame. When disabled, darkenFilter tints it.
                drawRect(
                    brush = gradient,
                    colorFilter = if (isEnabled) null else CardWithGradientDefaults.darkenFilter
                )
            }

            // The stroke is centred on the box bounds, so its outer half falls outside the clip
            // applied earlier in the modifier chain.
            if (style == SurfaceStyle.TopWithBorder)
                scope.drawRoundRect(
                    color = borderColor,
                    cornerRadius = boxRadius,
                    style = Stroke(width = topBorderPx)
                )
        }
    }

    // clip comes before background and drawWithContent, so both follow the shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(bgColor)
            .drawWithContent(drawContent)
    ) {
        content()
    }
}

/**
 * Uses the same pixel value for x and y, giving circular corners.
 */
private fun Density.toCornerRadius(radius: Dp): CornerRadius {
    val px = radius.toPx()
    return CornerRadius(px, px)
}
