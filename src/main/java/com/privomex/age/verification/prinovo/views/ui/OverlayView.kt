/*
 * A FrameLayout that draws a blue outline, 5 pixels wide, on top of its children. Each draw picks
 * one of three modes in a fixed priority: face rectangles, then a given Shape, then a
 * quadrilateral. Points given in source-frame coordinates are scaled to the view size while
 * drawing. The setters store their data and call invalidate so the next draw uses it.
 */
package com.privomex.age.verification.prinovo.views.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.shapes.PathShape
import android.graphics.drawable.shapes.Shape
import android.hardware.Camera
import android.util.AttributeSet
import android.widget.FrameLayout

import com.prinovo.faceliveness.detector.face.Au10Face
import com.prinovo.sdk.protocol.Quad

/**
 * The context must not be null, because the !! throws a NullPointerException before the
 * FrameLayout is built.
 */
class OverlayView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {
    private var faces: List<Au10Face>? = null
    private var shape: Shape? = null
    private var quad: Quad? = null
    private lateinit var paint: Paint
    private var sourceWidth = 0
    private var sourceHeight = 0
    private var scaleX = 1f
    private var scaleY = 1f
    /**
     * Only the face rectangles use this value, through toViewX, so it has no effect on the shape
     * or quad modes.
     */
    private var facing = Camera.CameraInfo.CAMERA_FACING_FRONT

    init {
        initPaint()
    }

    private fun initPaint() {
        paint = Paint()
        paint.color = Color.BLUE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 5f
    }

    fun scaleHorizontal(pixel: Float): Float {
        return pixel * scaleX
    }

    fun scaleVertical(pixel: Float): Float {
        return pixel * scaleY
    }

    // Only the front-facing camera keeps the x axis as is; any other facing mirrors it
    fun toViewX(pixel: Float): Float {
        return if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            scaleHorizontal(pixel)
        else
            width - scaleHorizontal(pixel)
    }

    fun toViewY(pixel: Float): Float {
        return scaleVertical(pixel)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // The scale is only recomputed when both source sizes are nonzero, so otherwise the
        // previous scale stays, which is 1 at the start. For example, a 640x480 source drawn in a
        // 1280x960 view gives scaleX = scaleY = 2.
        if (sourceWidth != 0 && sourceHeight != 0) {
            scaleX = width.toFloat() / sourceWidth
            scaleY = height.toFloat() / sourceHeight
        }

        // A non-null faces list wins even when it is empty, so an empty list draws nothing and the
        // shape and quad are not drawn either.
        if (faces != null) {
            try {
                for (face in faces!!) {
                    // The rectangle centre is the face position plus half its size. For a face at
                    // x 100 with width 80, the centre is 140, which becomes 280 at scale 2, or
                    // width minus 280 when the camera is not front-facing.
                    val x = toViewX(face.position.x + face.width / 2.toFloat())
                    val y = toViewY(face.position.y + face.height / 2.toFloat())
                    val radius = scaleHorizontal(face.width / 2.toFloat())
                    val rectHeight = scaleVertical(face.height / 2.toFloat())
                    canvas.drawRect(x - radius, y - rectHeight, x + radius, y + rectHeight, paint)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else if (shape != null) {
            // The shape is stretched to the full view size on every draw.
            shape!!.resize(width.toFloat(), height.toFloat())
            shape!!.draw(canvas, paint)
        } else if (quad != null) {
            // Quad corners are scaled but never mirrored, and a missing corner falls back to the
            // matching corner of the view.
            val path = Path()
            if (quad!!.topLeft != null) {
                path.moveTo(
                    scaleHorizontal(quad!!.topLeft.x),
                    scaleVertical(quad!!.topLeft.y)
                )
            } else {
                path.moveTo(0f, 0f)
            }
            if (quad!!.topRight != null) {
                path.lineTo(
                    scaleHorizontal(quad!!.topRight.x),
                    scaleVertical(quad!!.topRight.y)
                )
            } else {
                path.lineTo(width.toFloat(), 0f)
            }
            if (quad!!.bottomRight != null) {
                path.lineTo(
                    scaleHorizontal(quad!!.bottomRight.x),
                    scaleVertical(quad!!.bottomRight.y)
                )
            } else {
                path.lineTo(width.toFloat(), height.toFloat())
            }
            if (quad!!.bottomLeft != null) {
                path.lineTo(
                    scaleHorizontal(quad!!.bottomLeft.x),
                    scaleVertical(quad!!.bottomLeft.y)
                )
            } else {
                path.lineTo(0f, height.toFloat())
            }
            path.close()
            // The standard size equals the view size, so the resize keeps the path at a 1:1 scale.
            val pathShape = PathShape(path, width.toFloat(), height.toFloat())
            pathShape.resize(width.toFloat(), height.toFloat())
            pathShape.draw(canvas, paint)
        }
    }

    fun setFaces(faces: List<Au10Face>?) {
        this.faces = faces
        invalidate()
    }

    /**
     * There is no invalidate here, so a new facing only shows on the next redraw.
     */
    fun setFacing(facing: Int) {
        this.facing = facing
    }

    fun setQuad(quad: Quad?) {
        this.quad = quad
        invalidate()
    }

    fun setShape(shape: Shape?) {
        this.shape = shape
        invalidate()
    }

    companion object
}
