/*
 * Supplies the two placeholder drawables lazily, so each is built only on first access and then
 * reused for later reads.
 */
package app.imageprovider

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * A default implementation of a placeholder provider.
 */
public class DefaultPlaceholderProvider(private val context: Context) : PlaceholderProvider {

    override val patternDrawable: Drawable by lazy {
        context.createPlaceholderDrawable()
    }

    override val roundOutlineDrawable: Drawable by lazy {
        // The !! throws if the resource lookup returns null.
        ContextCompat.getDrawable(context, R.drawable.restaurant_image_round_outline)!!
    }
}
