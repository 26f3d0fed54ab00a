/*
 * Fills the canvas with a tint color, then draws a repeating bitmap tile over it, rotated about
 * the canvas center and scaled.
 */
package app.resources2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import kotlin.math.tan

/**
 * A [BitmapDrawable] that repeats a pattern over a tint color, rotated and scaled when drawn.
 */
internal class PatternDrawable constructor(
    context: Context,
    pattern: Bitmap
) : BitmapDrawable(context.resources, pattern) {

    /**
     * Reused on every draw to hold the adjusted bounds instead of creating a Rect per frame.
     */
    private val bounds = Rect()
    private var angle = -15f
    private var tintColor = Color.TRANSPARENT
    private var scale = DEFAULT_SCALE

    init {
        setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    }

    /**
     * @param patternResId drawable resource id of the pattern.
     */
    internal constructor(
        context: Context,
        @DrawableRes patternResId: Int = DrawableIds.icon_pattern_background_tile
    ) : this(
        context,
        BasketSummary.loadBitmap(context, patternResId)
    )

    /**
     * Both setters invalidate so the next draw uses the new value.
     */
    fun setTintColor(@ColorInt value: Int) {
        tintColor = value
        invalidateSelf()
    }

    fun setScale(value: Float) {
        this.scale = value
        invalidateSelf()
    }

    @SuppressLint("CanvasSize")
    override fun draw(canvas: Canvas) {
        // Offsets are tan(angle) times the canvas height and width; the bounds grow by them on
        // each side, or shrink when they are negative.
        val sin = (tan(angle.toDouble()) * canvas.height).toInt()
        val cos = (tan(angle.toDouble()) * canvas.width).toInt()
        bounds.apply {
            top = -cos
            left = -sin
            right = sin + canvas.width
            bottom = cos + canvas.height
        }
        setBounds(bounds)
        canvas.apply {
            // Resets any existing canvas transform before filling with the tint, rotating about
            // the center and scaling.
            matrix = null
            drawColor(tintColor)
            rotate(angle, width / 2f, height / 2f)
            scale(scale, scale)
        }
        // BitmapDrawable then tiles the pattern across the bounds set above, using the repeat tile
        // mode from init.
        super.draw(canvas)
    }

    companion object {
        private const val DEFAULT_SCALE = 1f
    }
}
