package app.resources2

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

/**
 * Loads drawable resources as bitmaps.
 */
internal object BasketSummary {

    /** Draws the drawable (a bitmap or a vector) at its intrinsic size. */
    fun loadBitmap(context: Context, @DrawableRes resId: Int): Bitmap =
        requireNotNull(AppCompatResources.getDrawable(context, resId)) { "No drawable $resId" }.toBitmap()
}
