package app.imageprovider

import android.graphics.drawable.Drawable

/**
 * Provides placeholder drawables for an image loader.
 */
public interface PlaceholderProvider {

    /** Returns a pattern drawable, a placeholder for an image loading. */
    public val patternDrawable: Drawable

    /** Returns a round outline, a placeholder for an image loading. */
    public val roundOutlineDrawable: Drawable
}
