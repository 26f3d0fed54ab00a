/*
 * Draws a drawable vertically centered in its line and stretches the font metrics so that a
 * drawable taller than the text fits.
 */
package app.resources2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

/**
 * IconSpan is an [ImageSpan] that is created from an [Drawable] and aligns it center vertically to the text.
 */
class IconSpan(
    drawable: Drawable,
    verticalAlignment: Int
) : ImageSpan(drawable, verticalAlignment) {

    private var drawableRef: WeakReference<Drawable>? = null
    private var savedExtraSpace: Int = 0
    private var savedDescent: Int = 0

    /**
     * Reuses the weakly held drawable and fetches it again from ImageSpan once it has been
     * collected.
     */
    private val cachedDrawable: Drawable
        get() {
            drawableRef?.get()?.let { return it }
            return drawable.also { drawableRef = WeakReference<Drawable>(it) }
        }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = cachedDrawable
        canvas.save()
        // Centers by drawable height, e.g. top 0, bottom 40 and drawable bottom 20 give (40 - 0 -
        // 20) / 2 + 0 = 10.
        val transY = ((bottom - top - drawable.bounds.bottom) / 2 + top).toFloat()
        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = cachedDrawable
        val rect = drawable.bounds
        if (fm != null) {
            val fontHeight = fm.descent - fm.ascent
            val drHeight = rect.bottom
            // Metrics are saved only when the drawable is at least as tall as the font; otherwise
            // the values from an earlier call are reused.
            if (drHeight - fontHeight >= 0) {
                savedDescent = fm.descent
                savedExtraSpace = drHeight - fontHeight
            }
            // E.g. ascent -30, descent 10 and drawable height 60 give extra 20, descent 10 + 10 =
            // 20 and ascent -60 + 20 = -40.
            val newDescent = savedDescent + savedExtraSpace / 2
            fm.descent = newDescent
            fm.bottom = newDescent
            val newAscent = -drHeight + newDescent
            fm.ascent = newAscent
            fm.top = newAscent
        }
        // The span's width is the drawable's right bound.
        return rect.right
    }
}
