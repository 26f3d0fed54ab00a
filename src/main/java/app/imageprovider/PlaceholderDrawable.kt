/*
 * Builds a pattern drawable scaled by 1.2 and colored twice: once on the pattern itself with a
 * background color, and once through a DrawableCompat wrapper with a secondary color.
 */
package app.imageprovider

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.resources2.PatternDrawable
import app.resources3.ColorRes

/**
 * Creates a tinted pattern drawable used as an image placeholder.
 */
public fun Context.createPlaceholderDrawable(): Drawable {
    return buildPlaceholderDrawable()
}

private fun Context.buildPlaceholderDrawable(): Drawable {
    val patternDrawable = DrawableCompat.wrap(PatternDrawable(this).apply {
        setTintColor(ContextCompat.getColor(this@buildPlaceholderDrawable, ColorRes.placeholder_pattern_bg_color))
        setScale(1.2f)
    })
    // The two colors go to different places: setTintColor goes on the pattern, while setTint goes
    // on the compat wrapper.
    patternDrawable.setTint(ContextCompat.getColor(this, ColorRes.placeholder_pattern_secondary_color))
    return patternDrawable
}
