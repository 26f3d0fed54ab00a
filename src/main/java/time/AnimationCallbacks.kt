/*
 * Adapts lambdas to animation callbacks and bridges drawing helpers to platform graphics types.
 * The two callback factories wrap optional start and end lambdas, and a null lambda makes that
 * event a no-op. createPostProcessor draws with the Drawer on the given canvas, then converts the
 * returned Opacity to a PixelFormat constant through flag. resolveSize turns an ImageSize and a
 * ScaleMode into a single integer dimension.
 */
package time

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.PostProcessor
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.vectordrawable.graphics.drawable.b_2
import transform.Drawer
import transform.Opacity
import size.ImageSize
import size.ScaleMode

/**
 * Simple wrapper that allows an animation callback to be created with
 * callbacks instead of overriding.
 */
@TargetApi(24)
fun createAnimationCallback(
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
): Animatable2.AnimationCallback {
    return object : Animatable2.AnimationCallback() {
        override fun onAnimationStart(drawable: Drawable?) {
            onStart?.invoke()
        }
        override fun onAnimationEnd(drawable: Drawable?) {
            onEnd?.invoke()
        }
    }
}

/**
 * Same adapter as createAnimationCallback, built on b_2 and carrying no API-level annotation.
 */
internal fun createVectorAnimationCallback(
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
): b_2 = object : b_2() {
    override fun onAnimationStart(drawable: Drawable?) {
        onStart?.invoke()
    }
    override fun onAnimationEnd(drawable: Drawable?) {
        onEnd?.invoke()
    }
}

@TargetApi(Build.VERSION_CODES.P)
internal fun Drawer.createPostProcessor(): PostProcessor {
    return PostProcessor { canvas -> applyPostProcessor(canvas) }
}

@TargetApi(Build.VERSION_CODES.P)
internal fun Opacity.flag(): Int {
    return when (this) {
        Opacity.TRANSLUCENT -> PixelFormat.TRANSLUCENT
        Opacity.UNCHANGED -> PixelFormat.UNKNOWN
        Opacity.OPAQUE -> PixelFormat.OPAQUE
    }
}

@TargetApi(Build.VERSION_CODES.P)
private fun Drawer.applyPostProcessor(canvas: Canvas): Int = draw(canvas).flag()

@TargetApi(Build.VERSION_CODES.O)
internal fun Bitmap.Config.isHardware(): Boolean = this == Bitmap.Config.HARDWARE

/**
 * A PixelSize returns its pixels whatever the scale. Any other size gives a sentinel:
 * Int.MIN_VALUE for FILL and Int.MAX_VALUE for every other mode.
 */
internal fun resolveSize(size: ImageSize, scale: ScaleMode): Int = when {
    size is ImageSize.PixelSize -> size.pixels
    scale == ScaleMode.FILL -> Int.MIN_VALUE
    else -> Int.MAX_VALUE
}
