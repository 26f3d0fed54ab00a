/*
 * Draws the POA capture frame over the camera preview. A background drawable and an outline
 * drawable tinted with the current state colour are both inset by a fixed padding. They are
 * combined with a full-size masking bitmap through the paint's transfer modes inside an offscreen
 * layer.
 */
package com.prinovo.poa.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.prinovo.sdk.ui.StatusIndicatorView
import com.prinovo.smartDocument_ui.R

/**
 * A custom view that represents the POA frame.
 */
class POAFrameView(context: Context?, attrs: AttributeSet?) : StatusIndicatorView(context, attrs) {

    @Override
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        // Drawing into a saved layer keeps the transfer modes below acting on this view's pixels
        // only, and the layer is composited back at restoreToCount.
        val canvasLayerId = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        val frame = ContextCompat.getDrawable(context, R.drawable.au10_poa_frame)
        // SRC_IN keeps the outline's alpha but replaces its colour with stateColor.
        frame!!.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(stateColor, BlendModeCompat.SRC_IN)
        val frameBg = ContextCompat.getDrawable(context, R.drawable.au10_poa_frame_bg)
        // Bitmaps are inset by 50 px on every side, so a 1080x1920 view gives 980x1820 bitmaps
        // drawn at (50, 50).
        val frameBitmap = drawToBitmap(frame, width - (2 * framePadding), height - (2 * framePadding))
        val frameBgBitmap = drawToBitmap(frameBg!!, width - (2 * framePadding), height - (2 * framePadding))
        val maskingImage = createSolidBitmap(width, height)
        canvas.drawBitmap(frameBgBitmap, framePadding.toFloat(), framePadding.toFloat(), paint)
        paint.setXfermode(srcOutXfermode)
        canvas.drawBitmap(maskingImage, 0f, 0f, paint)
        paint.setXfermode(null)
        canvas.drawBitmap(frameBitmap, framePadding.toFloat(), framePadding.toFloat(), paint)
        paint.setXfermode(dstAtopXfermode)
        canvas.restoreToCount(canvasLayerId)
    }

    companion object {
        private const val framePadding = 50
    }
}
