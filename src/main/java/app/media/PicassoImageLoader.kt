/*
 * Loads remote images into ImageViews through Picasso. Each public method builds a request for one
 * kind of image (restaurant, dish, category, experiment, or a plain URL), turns it into a URL with
 * the image URL provider, and picks placeholder and error drawables. It then passes everything to
 * the shared loadImage, which configures the Picasso request and reports the outcome to the caller
 * as a single Boolean. All of this work runs in coroutines launched in the loader's own
 * main-thread scope, so the public methods return before any loading begins.
 */
package app.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.transform.ImageSize
import app.imageprovider.ImageUrlProvider
import app.imageprovider.PlaceholderProvider
import app.imageprovider.categoryImageRequest
import app.imageprovider.dishImageRequest
import app.imageprovider.legacyCategoryImageRequest
import app.imageprovider.legacyDishImageRequest
import app.imageprovider.offersNoCardsImageRequest
import app.imageprovider.restaurantImageRequest
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The loader is its own CoroutineScope, so every load method returns at once. Callers learn the
 * outcome only through the callback, never through a return value.
 */
class PicassoImageLoader(
    private val picasso: Picasso,
    private val imageProvider: ImageUrlProvider,
    private val placeHolderProvider: PlaceholderProvider,
) : ImageLoader, CoroutineScope {

    // Picasso has to be called on the main thread; a failed load does not cancel the others
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    override fun loadRestaurantImage(
        imageView: ImageView,
        restaurantId: Long,
        primaryCuisine: String,
        dimensions: ImageSize?,
        templateUrl: String?,
        callback: (Boolean) -> Unit,
    ) {
        // Dispatchers.Main posts this block to the main looper, so the request is built after the
        // caller returns, even when the caller is already on the main thread.
        launch {
            with(imageView) {
                val request = restaurantImageRequest(
                    restaurantId = restaurantId,
                    primaryCuisine = primaryCuisine,
                    fixedSize = dimensions,
                    templateUrl = templateUrl
                )
                val url = imageProvider.restaurantImageUrl(request)
                // mutate() makes the drawable stop sharing its state with other drawables from the
                // same source. Later changes to this view's placeholder then do not show up
                // elsewhere.
                val placeholder = placeHolderProvider.roundOutlineDrawable?.mutate()
                val error = placeHolderProvider.patternDrawable?.mutate()
                loadImage(
                    view = this,
                    uri = url,
                    placeholder = placeholder,
                    error = error,
                    callback = callback
                )
            }
        }
    }

    override fun loadDishTemplateImage(
        imageView: ImageView,
        urlTemplate: String,
        dimensions: ImageSize?,
        roundedCorners: Boolean,
        callback: (Boolean) -> Unit,
    ) {
        launch {

            with(imageView) {
                val request = dishImageRequest(
                    urlTemplate = urlTemplate,
                    fixedSize = dimensions,
                    roundedCorners = roundedCorners
                )
                val url = imageProvider.dishImageUrl(request)
                // The placeholder and the error drawable both come from the same pattern drawable,
                // so a loading dish and a failed dish look the same.
                val placeholder = placeHolderProvider.patternDrawable?.mutate()
                val error = placeHolderProvider.patternDrawable?.mutate()
                // fadeAnimation is false, so loadImage calls noFade() and the dish image replaces
                // the placeholder without a crossfade.
                loadImage(
                    view = this,
                    uri = url,
                    placeholder = placeholder,
                    error = error,
                    fadeAnimation = false,
                    callback = callback
                )
            }
        }
    }

    override fun loadFromUrl(
        imageView: ImageView,
        url: String?,
        placeholderId: Int?,
        errorId: Int?,
        callback: (Boolean) -> Unit,
    ) {
        // When the URL is null or empty, no request is made. Any pending Picasso request for this
        // view is cancelled, so an older load cannot land later, and failure is reported. For
        // example, url "" with errorId null clears the view and calls callback(false).
        if (url.isNullOrEmpty()) {
            launch {
                picasso.cancelRequest(imageView)
                // setImageResource returns Unit, which is non-null, so the elvis branch runs only
                // when errorId is null.
                errorId?.let(imageView::setImageResource) ?: imageView.setImageBitmap(null)
                callback(false)
            }
        } else {
            launch {
                // A null resource id resolves to a null drawable, and loadImage then sets no
                // placeholder or error image.
                val placeholder = imageView.context.resolveDrawable(placeholderId)?.mutate()
                val error = imageView.context.resolveDrawable(errorId)?.mutate()
                loadImage(imageView, url, placeholder, error, callback)
            }
        }
    }

    override fun loadDishImage(
        imageView: ImageView,
        restaurantId: String,
        dishSeoName: String,
        dimensions: ImageSize?,
        roundedCorners: Boolean,
        callback: (Boolean) -> Unit,
    ) {
        launch {
            with(imageView) {
                val request = legacyDishImageRequest(
                    restaurantId = restaurantId,
                    dishSeoName = dishSeoName,
                    fixedSize = dimensions,
                    roundedCorners = roundedCorners
                )
                val url = imageProvider.legacyDishImageUrl(request)
                val placeholder = placeHolderProvider.patternDrawable?.mutate()
                // No error drawable is given, so loadImage skips the error() call for legacy dish
                // images.
                loadImage(
                    view = this,
                    uri = url,
                    placeholder = placeholder,
                    error = null,
                    fadeAnimation = false,
                    callback = callback
                )
            }
        }
    }

    override fun loadCategoryTemplateImage(
        imageView: ImageView,
        urlTemplate: String,
        dimensions: ImageSize?,
        roundedCorners: Boolean,
        callback: (Boolean) -> Unit,
    ) {
        launch {

            with(imageView) {
                val request = categoryImageRequest(
                    urlTemplate = urlTemplate,
                    fixedSize = dimensions,
                    roundedCorners = roundedCorners
                )
                val url = imageProvider.categoryImageUrl(request)
                // Category template images use the pattern drawable only while loading and pass no
                // error image.
                loadImage(
                    view = this,
                    uri = url,
                    placeholder = placeHolderProvider.patternDrawable?.mutate(),
                    error = null,
                    fadeAnimation = false,
                    callback = callback
                )
            }
        }
    }

    override fun loadCategoryImage(
        imageView: ImageView,
        restaurantId: String,
        categoryId: String,
        dimensions: ImageSize?,
        roundedCorners: Boolean,
        callback: (Boolean) -> Unit,
    ) {
        launch {
            with(imageView) {
                val request = legacyCategoryImageRequest(
                    restaurantId = restaurantId,
                    categoryId = categoryId,
                    fixedSize = dimensions,
                    roundedCorners = roundedCorners
                )
                val url = imageProvider.legacyCategoryImageUrl(request)
                loadImage(
                    view = this,
                    uri = url,
                    placeholder = placeHolderProvider.patternDrawable?.mutate(),
                    error = null,
                    fadeAnimation = false,
                    callback = callback
                )
            }
        }
    }

    override fun loadPlaceholderImage(
        imageView: ImageView,
        imageId: String,
        drawable: Drawable?,
    ) {
        launch {
            with(imageView) {
                // Experiment images use the caller's drawable as both the placeholder and the
                // error image. No callback is passed, so the default empty lambda is used.
                val request = offersNoCardsImageRequest(imageId)
                val url = imageProvider.experimentImageUrl(request)
                loadImage(
                    view = this,
                    uri = url,
                    placeholder = drawable?.mutate(),
                    error = drawable?.mutate()
                )
            }
        }
    }

    /**
     * Returns null for a null id instead of looking up a resource.
     */
    private fun Context.resolveDrawable(@DrawableRes resId: Int?) =
        resId?.let { getDrawable(it) }

    /**
     * This is the single place where Picasso requests are started. Every public path, apart from
     * the empty-URL branch of loadFromUrl, ends here.
     */
    private fun loadImage(
        view: ImageView,
        uri: String,
        placeholder: Drawable?,
        error: Drawable?,
        callback: (Boolean) -> Unit = {},
        fadeAnimation: Boolean = true,
    ) {
        // The try covers both building and starting the request. For instance, Picasso rejects an
        // empty path string in load(), and that error lands in the catch below instead of escaping
        // the coroutine.
        try {
            val creator = picasso.load(uri).apply {
                // Null drawables are skipped, so Picasso is only given images that exist.
                error?.let { this.error(it) }
                placeholder?.let { this.placeholder(it) }
                if (!fadeAnimation) noFade()
            }
            // into() binds the request to the view, and the adapter turns Picasso's success and
            // error hooks into true or false.
            creator.into(view, CallbackAdapter(callback))
        } catch (ex: Throwable) {
            // Any failure while building or starting the request is reported as a failed load
            view.setImageDrawable(error)
            // If error is null, the line above clears the view before failure is reported, so no
            // stale image stays visible.
            callback(false)
        }
    }

    /**
     * Picasso's Callback has two methods, but callers want one Boolean. The exception passed to
     * onError is dropped.
     */
    private class CallbackAdapter(private val callback: (Boolean) -> Unit) : Callback {
        override fun onSuccess() = callback(true)
        override fun onError(e: Exception?) = callback(false)
    }
}
