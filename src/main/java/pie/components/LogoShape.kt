/*
 * Draws a five-pointed rounded star as a Compose Shape. createOutline divides the requested size
 * by 32 to get a scale factor for each axis. createLogoPath then replays fixed coordinates from a
 * 32 by 32 design through scaled moveTo, lineTo and cubicTo helpers. The star therefore fills any
 * size, and it stretches unevenly when width and height differ. The object holds no state, and
 * every call builds a new Path.
 */
package pie.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The logo shape for a rounded star.
 *
 * The shape is defined to base size of 32x32
 */
public object LogoShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Per-axis scale factors: for a 64 by 48 size this gives 2 and 1.5, so the design point
        // (16, 24.75) maps to (32, 37.125).
        val logoSize = Size(
            width = size.width / 32f,
            height = size.height / 32f
        )
        return Outline.Generic(createLogoPath(logoSize))
    }

    /**
     * Like lineTo and moveTo below, this multiplies each design x by scale.width and each y by
     * scale.height before calling the unscaled Path method.
     */
    private fun Path.cubicTo(
        scale: Size,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float
    ) {
        cubicTo(
            x1 = x1 * scale.width,
            y1 = y1 * scale.height,
            x2 = x2 * scale.width,
            y2 = y2 * scale.height,
            x3 = x3 * scale.width,
            y3 = y3 * scale.height

        )
    }

    private fun Path.lineTo(scale: Size, x: Float, y: Float) {
        lineTo(
            x = x * scale.width,
            y = y * scale.height
        )
    }

    private fun Path.moveTo(scale: Size, x: Float, y: Float) {
        moveTo(
            x = x * scale.width,
            y = y * scale.height
        )
    }

    /**
     * The path alternates sharp outer tips, reached with lineTo, with inner corners rounded by two
     * cubics each, starting and ending at the lower-right tip.
     */
    private fun createLogoPath(scale: Size): Path {
        val path = Path()
        path.apply {
            // scaling by 32
            moveTo(scale, x = 24.6012f, y = 29.0288f)
            // Straight edge from the lower-right tip to the bottom inner corner; the next two
            // curves round that corner through (15.9955, 24.6497).
            lineTo(scale, x = 16.4024f, y = 24.7501f)
            cubicTo(
                scale,
                x1 = 16.2769f, y1 = 24.6841f, x2 = 16.1373f, y2 = 24.6497f, x3 = 15.9955f, y3 = 24.6497f
            )
            cubicTo(
                scale,
                x1 = 15.8538f, y1 = 24.6497f, x2 = 15.7141f, y2 = 24.6841f, x3 = 15.5887f, y3 = 24.7501f
            )
            lineTo(scale, x = 7.3987f, y = 29.0288f)
            // Edge up to the lower-left inner corner, which the following curves round through
            // (8.9676, 19.4864).
            lineTo(scale, x = 8.9999f, y = 19.9026f)
            cubicTo(
                scale,
                x1 = 9.0229f, y1 = 19.7633f, x2 = 9.0118f, y2 = 19.6205f, x3 = 8.9676f, y3 = 19.4864f
            )
            cubicTo(
                scale,
                x1 = 8.9234f, y1 = 19.3523f, x2 = 8.8474f, y2 = 19.2309f, x3 = 8.7462f, y3 = 19.1326f
            )
            // Left tip: it stays sharp because straight segments meet there.
            lineTo(scale, x = 2.0874f, y = 12.6663f)
            lineTo(scale, x = 11.2487f, y = 11.3363f)
            cubicTo(
                scale,
                x1 = 11.3888f, y1 = 11.3153f, x2 = 11.5218f, y2 = 11.2605f, x3 = 11.6361f, y3 = 11.1766f
            )
            cubicTo(
                scale,
                x1 = 11.7504f, y1 = 11.0928f, x2 = 11.8427f, y2 = 10.9824f, x3 = 11.9049f, y3 = 10.8551f
            )
            // Top tip at the horizontal centre, x 16 of 32.
            lineTo(scale, x = 15.9999f, y = 2.5601f)
            lineTo(scale, x = 20.0949f, y = 10.8551f)
            cubicTo(
                scale,
                x1 = 20.1571f, y1 = 10.9824f, x2 = 20.2494f, y2 = 11.0928f, x3 = 20.3637f, y3 = 11.1766f
            )
            cubicTo(
                scale,
                x1 = 20.478f, y1 = 11.2605f, x2 = 20.611f, y2 = 11.3153f, x3 = 20.7512f, y3 = 11.3363f
            )
            lineTo(scale, x = 29.9124f, y = 12.6663f)
            lineTo(scale, x = 23.2887f, y = 19.1326f)
            cubicTo(
                scale,
                x1 = 23.1874f, y1 = 19.2309f, x2 = 23.1114f, y2 = 19.3523f, x3 = 23.0672f, y3 = 19.4864f
            )
            cubicTo(
                scale,
                x1 = 23.023f, y1 = 19.6205f, x2 = 23.0119f, y2 = 19.7633f, x3 = 23.0349f, y3 = 19.9026f
            )
            // Returns to the start point, and close() seals the contour so the star fills as one
            // closed outline.
            lineTo(scale, x = 24.6012f, y = 29.0288f)
            close()
        }
        return path
    }
}
