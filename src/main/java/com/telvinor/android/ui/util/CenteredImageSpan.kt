package com.telvinor.android.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An [ImageSpan] from a drawable resource, drawn centred on the height of its line instead of on the baseline.
 */
class CenteredImageSpan(context: Context, @DrawableRes drawableRes: Int) : ImageSpan(context, drawableRes) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        canvas.save()
        canvas.translate(x, ((bottom - top - drawable.bounds.bottom) / 2 + top).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
