/*
 * Turns Compose text styling into Android TextPaint state. Brush, color and draw style go through
 * a paint delegate built from this instance. Shadow, underline and strike-through are set on the
 * TextPaint itself. Draw style, shadow and decoration remember the last value applied, so a
 * repeated equal value is skipped. A null argument leaves the paint unchanged.
 */
package app.text2

import android.text.TextPaint
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import extensions.correctBlurRadius
import geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import graphics.AndroidPaintFactory
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextDecoration

class ComposeTextPaint(
    flags: Int,
    density: Float,
) : TextPaint(flags) {
    init {
        this.density = density
    }

    var delegateBlendMode: Int
        get() = delegate.blendMode
        set(value) {
            delegate.blendMode = value
        }

    /**
     * Created after the init block runs, so init must not use it or delegateBlendMode.
     */
    private val delegate: AndroidPaint = AndroidPaintFactory.create(this)

    private var drawStyle: DrawStyle? = null

    private var textDecoration: TextDecoration = TextDecoration.None

    private var shadow: Shadow = Shadow.None

    fun applyBrush(
        brush: Brush?,
        size: Long,
        alpha: Float,
    ) {
        // A brush applies only when it can paint: a specified solid color, or a shader brush with
        // a known size.
        val shouldUpdateBrush = (brush is SolidColor && brush.value != Color.Unspecified) ||
                (brush is ShaderBrush && size != Size.Unspecified)
        if (shouldUpdateBrush) {
            // NaN keeps the delegate's current alpha; other values are clamped, so 1.4 becomes
            // 1.0.
            brush.applyTo(size, delegate, if (alpha.isNaN()) delegate.alpha else alpha.coerceIn(0.0f, 1.0f))
        } else if (brush == null) {
            // Only a null brush clears the shader; a skipped non-null brush leaves the earlier
            // shader in place.
            delegate.shader = null
        }
    }

    fun applyColor(color: Long) {
        if (color != Color.Unspecified) {
            delegate.color = color
            // Clears any brush shader, which would otherwise take precedence over the color.
            delegate.shader = null
        }
    }

    fun applyDrawStyle(drawStyle: DrawStyle?) {
        if (drawStyle == null) return
        if (this.drawStyle != drawStyle) {
            // Stored before the branch, so a style that is neither Fill nor Stroke is remembered
            // but changes nothing.
            this.drawStyle = drawStyle
            when {
                drawStyle == Fill -> {
                    delegate.style = PaintingStyle.Fill
                }
                drawStyle is Stroke -> {
                    run {
                        delegate.style = PaintingStyle.Stroke
                        delegate.strokeWidth = drawStyle.width
                        delegate.strokeMiterLimit = drawStyle.miter
                        delegate.strokeCap = drawStyle.cap
                        delegate.strokeJoin = drawStyle.join
                        delegate.pathEffect = drawStyle.pathEffect
                    }
                }
            }
        }
    }

    fun applyShadow(shadow: Shadow?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (this.shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                setShadowLayer(
                    correctBlurRadius(this.shadow.blurRadius),
                    this.shadow.offset.x,
                    this.shadow.offset.y,
                    this.shadow.color.toArgb(),
                )
            }
        }
    }

    fun applyTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null) return
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            // Both flags come from contains, so Underline combined with LineThrough sets both, and
            // None clears both.
            isUnderlineText = this.textDecoration.contains(TextDecoration.Underline)
            isStrikeThruText = this.textDecoration.contains(TextDecoration.LineThrough)
        }
    }
}
