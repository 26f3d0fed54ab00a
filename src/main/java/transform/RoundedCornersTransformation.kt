package transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.TypedValue
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that rounds the image's corners by [radius] px inside a [margin] px inset
 * and, when [borderWidth] is above 0, draws a border of that width, in the theme's control colour,
 * along the rounded edge.
 */
class RoundedCornersTransformation(
    private val context: Context,
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType,
    private val borderWidth: Int,
) : Transformation {

    enum class CornerType { ALL }

    override fun transform(source: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val rect = RectF(margin.toFloat(), margin.toFloat(), (source.width - margin).toFloat(), (source.height - margin).toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        if (borderWidth > 0) {
            val half = borderWidth / 2f
            rect.inset(half, half)
            val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
                color = borderColor()
            }
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), border)
        }
        source.recycle()
        return output
    }

    private fun borderColor(): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(android.R.attr.colorControlNormal, value, true)) return Color.LTGRAY
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    override fun key(): String = "rounded(radius=$radius, margin=$margin, cornerType=$cornerType, border=$borderWidth)"
}
