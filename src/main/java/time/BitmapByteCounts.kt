package time

import android.graphics.Bitmap

/** Utility methods for [Bitmap]  */

/** Return the allocated byte count.  */
internal fun Bitmap.allocationByteCountCompat(): Int {
    // Throws IllegalStateException for a recycled bitmap, before any size is read.
    check(!isRecycled) { "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config" }
    return try {
        allocationByteCount
    } catch (e: Exception) {
        // Fallback estimate. For example, 100 x 50 at ARGB_8888 gives 5000 pixels * 4 = 20000
        // bytes.
        val pixelCount = width * height
        val bytesPerPixel = config.bytesPerPixel
        pixelCount * bytesPerPixel
    }
}

/** Return the number of bytes each pixel takes with this config.  */
internal val Bitmap.Config.bytesPerPixel: Int
    get() = when {
        this === Bitmap.Config.ALPHA_8 -> 1
        this === Bitmap.Config.RGB_565 || this === Bitmap.Config.ARGB_4444 -> 2
        // Every other config, ARGB_8888 included, counts as 4 bytes.
        this === Bitmap.Config.RGBA_F16 -> 8
        else -> 4
    }

/** Get the image config, or [ARGB_8888][Bitmap.Config.ARGB_8888] if null.  */
internal fun Bitmap.safeConfig(): Bitmap.Config = config ?: Bitmap.Config.ARGB_8888

/**
 * Whether this config is [HARDWARE][Bitmap.Config.HARDWARE].
 */
internal val Bitmap.Config.isHardware: Boolean
    get() = this === Bitmap.Config.HARDWARE

/** Return a config that's not [HARDWARE][Bitmap.Config.HARDWARE].  */
internal fun Bitmap.Config?.validConfig(): Bitmap.Config =
    if (this == null || isHardware) Bitmap.Config.ARGB_8888 else this
