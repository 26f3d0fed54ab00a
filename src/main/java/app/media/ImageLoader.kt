/*
 * Declares the image loading operations that fill an ImageView: restaurant, dish and category
 * images by id or URL template, plain URLs, and placeholders. Every method except
 * loadPlaceholderImage reports success through a Boolean callback. That callback defaults to doing
 * nothing, so callers may omit it.
 */
package app.media

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.transform.ImageSize

interface ImageLoader {
    /**
     * templateUrl defaults to null; RestaurantImageLoaderDefaults passes its bannerUrl in this
     * position.
     */
    fun loadRestaurantImage(
        imageView: ImageView,
        restaurantId: Long,
        primaryCuisine: String,
        dimensions: ImageSize?,
        templateUrl: String? = null,
        callback: (Boolean) -> Unit = {}
    )

    fun loadDishTemplateImage(
        imageView: ImageView,
        urlTemplate: String,
        dimensions: ImageSize?,
        roundedCorners: Boolean = false,
        callback: (Boolean) -> Unit = {}
    )

    /**
     * url may be null, and the placeholder and error resource ids default to null.
     */
    fun loadFromUrl(
        imageView: ImageView,
        url: String?,
        placeholderId: Int? = null,
        errorId: Int? = null,
        callback: (Boolean) -> Unit = {}
    )

    fun loadDishImage(
        imageView: ImageView,
        restaurantId: String,
        dishSeoName: String,
        dimensions: ImageSize?,
        roundedCorners: Boolean = false,
        callback: (Boolean) -> Unit = {}
    )

    /**
     * Category loads default to rounded corners, unlike dish loads, which default to false.
     */
    fun loadCategoryTemplateImage(
        imageView: ImageView,
        urlTemplate: String,
        dimensions: ImageSize?,
        roundedCorners: Boolean = true,
        callback: (Boolean) -> Unit = {}
    )

    fun loadCategoryImage(
        imageView: ImageView,
        restaurantId: String,
        categoryId: String,
        dimensions: ImageSize?,
        roundedCorners: Boolean = true,
        callback: (Boolean) -> Unit = {}
    )

    /**
     * Unlike the others, this takes no size and no callback, so its outcome is not reported.
     */
    fun loadPlaceholderImage(
        imageView: ImageView,
        imageId: String,
        drawable: Drawable?
    )
}
