/*
 * Defines a restaurant image loader that exposes a coroutine scope and an ImageLoader. A shared
 * default implementation turns the callback API into a suspending call. It launches in the scope
 * and suspends until the wrapped loader reports a result. It then passes that result to the
 * caller's callback.
 */
package app.media

import android.widget.ImageView
import app.image.transform.ImageSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

interface RestaurantImageLoader {
    fun loadRestaurantImage(
        imageView: ImageView,
        restaurantId: Long,
        primaryCuisine: String,
        dimensions: ImageSize?,
        bannerUrl: String?,
        callback: (Boolean) -> Unit,
    )

    val coroutineScope: CoroutineScope
    val imageLoader: ImageLoader

    object RestaurantImageLoaderDefaults {
        fun loadRestaurantImage(
            loader: RestaurantImageLoader,
            imageView: ImageView,
            restaurantId: Long,
            primaryCuisine: String,
            dimensions: ImageSize?,
            bannerUrl: String?,
            callback: (Boolean) -> Unit,
        ) {
            // If the scope is cancelled before a result arrives, the suspension throws and
            // callback is not called.
            loader.coroutineScope.launch {
                val success = suspendCancellableCoroutine { cont ->
                    loader.imageLoader.loadRestaurantImage(
                        imageView, restaurantId, primaryCuisine, dimensions, bannerUrl
                    ) { result ->
                        // Resume only while the continuation is still active
                        if (cont.isActive) {
                            // After the first resume, isActive is false, so a repeated callback
                            // from the loader is dropped.
                            cont.resume(result)
                        }
                    }
                }
                // This resumes through the scope's dispatcher, not necessarily on the thread that
                // reported the result.
                callback(success)
            }
        }
    }
}
