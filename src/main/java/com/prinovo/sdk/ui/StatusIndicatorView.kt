package com.prinovo.sdk.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * A capture frame drawn over the camera preview, in the colour of its [state]; subclasses draw the
 * frame's shape with [paint] and the shared xfermodes.
 */
abstract class StatusIndicatorView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    enum class IndicatorState { PENDING, GOOD, ERROR, COMPLETED }

    @JvmField protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField protected val srcOutXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    @JvmField protected val dstAtopXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)

    var state: IndicatorState = IndicatorState.PENDING
        set(value) {
            field = value
            invalidate()
        }

    private var successColor = Au10Theme.successColor
    private var failColor = Au10Theme.failColor

    fun setSuccessColor(color: Int) {
        successColor = color
        invalidate()
    }

    fun setFailColor(color: Int) {
        failColor = color
        invalidate()
    }

    protected val stateColor: Int
        get() = when (state) {
            IndicatorState.PENDING -> Au10Theme.primaryColor
            IndicatorState.GOOD, IndicatorState.COMPLETED -> successColor
            IndicatorState.ERROR -> failColor
        }

    /** [drawable] drawn into a bitmap of the given size (its own size by default). */
    @JvmOverloads
    protected fun drawToBitmap(
        drawable: Drawable,
        width: Int = drawable.intrinsicWidth,
        height: Int = drawable.intrinsicHeight,
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** A bitmap of the given size filled with [color] (the dimmed surround by default). */
    @JvmOverloads
    protected fun createSolidBitmap(width: Int, height: Int, color: Int = DIM_COLOR): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        return bitmap
    }

    private companion object {
        val DIM_COLOR = Color.argb(128, 0, 0, 0)
    }
}
