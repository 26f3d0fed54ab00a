/*
 * Crops a bitmap to a circle inscribed in a square whose side is the shorter input side, for an
 * image pipeline keyed by getKey. The key, equals and hashCode depend only on the class, so all
 * instances are interchangeable.
 */
package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size
import time.safeConfig

class CircleCropTransformation : Transformation {

    private val cacheKey = CircleCropTransformation::class.java.name

    override fun getKey(): String {
        return cacheKey
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val width = input.width
        val height = input.height
        // The local size shadows the parameter, so the output side comes from the input alone.
        val size = Math.min(width, height)
        val circleWidth = size.toFloat()
        val radius = circleWidth / 2f
        val xCenter = radius
        val yCenter = radius
        val canvasWidth = size
        val canvasHeight = size
        val output = Bitmap.createBitmap(canvasWidth, canvasHeight, input.safeConfig())
        val canvas = Canvas(output)

        // Circle.
        canvas.drawCircle(xCenter, yCenter, radius, paint)

        // Image, centred on the circle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // SRC_IN keeps image pixels only where the circle was drawn. The offsets centre the image
        // on the circle: for 200x100, the side is 100 and the radius 50, so left = -50 and top =
        // 0, cutting 50 px off each side.
        val left = xCenter - width / 2f
        val top = yCenter - height / 2f
        canvas.drawBitmap(input, left, top, paint)
        return output
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleCropTransformation
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
