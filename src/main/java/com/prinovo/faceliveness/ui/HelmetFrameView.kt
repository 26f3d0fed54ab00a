/*
 * Draws a helmet-shaped capture overlay over the base indicator. Inside an offscreen layer it
 * paints the frame background and fills the full view with a solid bitmap using a transfer mode.
 * It then draws the frame, tinted with the current state color, and adds an outline guide unless
 * the state is GOOD.
 */
package com.prinovo.faceliveness.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.prinovo.sdk.ui.StatusIndicatorView
import com.prinovo.sdk.ui.StatusIndicatorView.IndicatorState

class HelmetFrameView(context: Context?, attrs: AttributeSet?) : StatusIndicatorView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val measuredWidth = width
        val measuredHeight = height
        // Everything below is composited in this layer, which starts empty, so the transfer modes
        // combine only the overlay's own bitmaps and leave what super.onDraw drew alone;
        // restoreToCount merges the layer back.
        val saveId = canvas.saveLayer(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            null,
        )

        val frameDrawable = ContextCompat.getDrawable(context, R.drawable.au10_helmet_frame)!!
        frameDrawable.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(stateColor, BlendModeCompat.SRC_IN),
        )

        val frameBackground = ContextCompat.getDrawable(context, R.drawable.au10_helmet_frame_bg)!!
        val frameOutline = ContextCompat.getDrawable(context, R.drawable.au10_helmet_outline)!!

        // Centers the outline horizontally; width / 2 is integer division, so a 1081-wide view and
        // a 400-wide outline give 540 - 200 = 340.
        val outlineX = (measuredWidth / 2) - (frameOutline.intrinsicWidth / 2f)
        // Frame and background are inset by FRAME_PADDING on every side: a 1080x1920 view gives
        // 980x1820 bitmaps drawn at (50, 50).
        val frameSize1 = measuredWidth - FRAME_PADDING * 2
        val frameSize2 = measuredHeight - FRAME_PADDING * 2

        val frame = drawToBitmap(frameDrawable, frameSize1, frameSize2)
        val frameBg = drawToBitmap(frameBackground, frameSize1, frameSize2)
        val outline = drawToBitmap(frameOutline)
        val solid = createSolidBitmap(width, height)

        canvas.drawBitmap(frameBg, FRAME_PADDING.toFloat(), FRAME_PADDING.toFloat(), paint)
        // The full-size solid bitmap is drawn with the mode held in srcOutXfermode, so it is
        // combined with the background already in the layer rather than simply covering it.
        paint.xfermode = srcOutXfermode
        canvas.drawBitmap(solid, 0f, 0f, paint)

        paint.xfermode = null
        canvas.drawBitmap(frame, FRAME_PADDING.toFloat(), FRAME_PADDING.toFloat(), paint)

        // The outline below is drawn with dstAtopXfermode against the frame and background already
        // in the layer, at a fixed y of 150.
        paint.xfermode = dstAtopXfermode


        if (state != IndicatorState.GOOD) {
            canvas.drawBitmap(outline, outlineX, 150f, paint)
        }
        canvas.restoreToCount(saveId)
    }

    companion object {
        private const val FRAME_PADDING = 50
    }
}
