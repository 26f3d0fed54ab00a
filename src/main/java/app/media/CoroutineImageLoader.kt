/*
 * Adapts an ImageLoader into a RestaurantImageLoader bound to a given coroutine scope. The
 * returned object keeps the scope and this loader as fields. Its loadRestaurantImage hands itself
 * to the shared default, which uses both fields.
 */
package app.media

import android.widget.ImageView
import app.image.transform.ImageSize
import kotlinx.coroutines.CoroutineScope

fun ImageLoader.createRestaurantImageLoader(coroutineScope: CoroutineScope): RestaurantImageLoader {
    return object : RestaurantImageLoader {
        override val coroutineScope: CoroutineScope = coroutineScope
        /**
         * The qualified this is the receiver ImageLoader; a plain this here would mean the
         * anonymous object.
         */
        override val imageLoader: ImageLoader = this@createRestaurantImageLoader

        override fun loadRestaurantImage(
            imageView: ImageView,
            restaurantId: Long,
            primaryCuisine: String,
            dimensions: ImageSize?,
            bannerUrl: String?,
            callback: (Boolean) -> Unit
        ) {
            // Passing this gives the default the scope and loader fields set above.
            RestaurantImageLoader.RestaurantImageLoaderDefaults.loadRestaurantImage(
                this,
                imageView,
                restaurantId,
                primaryCuisine,
                dimensions,
                bannerUrl,
                callback
            )
        }
    }
}
