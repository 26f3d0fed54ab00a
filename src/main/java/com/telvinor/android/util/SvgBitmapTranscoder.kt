/*
 * Rasterizes a parsed SVG into a Bitmap, so Glide can deliver SVG sources where a bitmap is
 * expected; it implements ResourceTranscoder from SVG to Bitmap.
 */
package com.telvinor.android.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

class SvgBitmapTranscoder : ResourceTranscoder<SVG, Bitmap> {

    @Suppress("DEPRECATION")
    override fun transcode(toTranscode: Resource<SVG>, options: Options) : Resource<Bitmap> {
        val svg = toTranscode.get()
        // A document width that truncates to zero or less falls back to the viewBox width. For
        // example, no usable width with a viewBox left of 10 and right of 110 gives 100.
        // Fractional sizes truncate, so 24.7 becomes 24.
        val width = svg.documentWidth.toInt().takeIf { it > 0 } ?: (svg.documentViewBox.right - svg.documentViewBox.left).toInt()
        val height = svg.documentHeight.toInt().takeIf { it > 0 } ?: (svg.documentViewBox.bottom - svg.documentViewBox.top).toInt()
        // The picture is rendered at the bitmap's own size, so drawing it fills the bitmap
        // exactly.
        val picture = svg.renderToPicture(width, height)
        val pictureDrawable = PictureDrawable(picture)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        canvas.drawPicture(pictureDrawable.picture)

        return SimpleResource(bitmap)
    }
}
