/*
 * Turns drawable resources into fixed-size square bitmaps, caches them in IconCache, and wraps
 * each one in a BitmapDrawable that getDrawable tints on demand. The rendered bitmap itself stays
 * untinted, and the tint is applied only to the wrapper.
 */
package app.icons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.util3.IconIds

class IconFactory(private val cache: IconCache) {

    private fun renderIcon(context: Context, @DrawableRes drawableRes: Int, @ColorRes tintColorRes: Int, size: IconSize): Bitmap {
        // The key joins the size name, drawable id and tint id, so the same drawable at another
        // size or tint is rendered and cached separately.
        val cacheKey = "${size.name}$drawableRes$tintColorRes"
        var bitmap = cache.get(cacheKey)

        if (bitmap == null) {
            val dimension = context.resources.getDimensionPixelSize(size.dimensionResourceId)
            val drawable = ContextCompat.getDrawable(context, drawableRes)
            bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // If the resource yields no drawable, the blank bitmap is still cached and returned.
            drawable?.setBounds(0, 0, canvas.width, canvas.height)
            drawable?.draw(canvas)

            cache.put(cacheKey, bitmap)
        }

        return bitmap
    }

    fun getDrawable(@DrawableRes drawable: Int, size: IconSize = IconSize.DEFAULT, @ColorRes tint: Int = -1, context: Context): Drawable {
        val bitmap = renderIcon(context, drawable, tint, size)

        var color = BitmapDrawable(context.resources, bitmap)
        // A tint of -1, the default, leaves the icon in its drawn colours.
        if (tint != -1) color.setTint(ContextCompat.getColor(context, tint))
        color.setBounds(0, 0, color.intrinsicWidth, color.intrinsicHeight)
        return color
    }

    @Suppress("unused")
    enum class IconSize(val dimensionResourceId: Int) {
        DEFAULT(IconIds.icon_24),
        MEDIUM(IconIds.icon_20),
        SMALL(IconIds.icon_16),
        LARGE(IconIds.icon_32),
    }
}
