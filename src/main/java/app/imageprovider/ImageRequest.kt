/*
 * Builds image request data objects from an ImageView. The target size comes either from a
 * caller-supplied fixed size or from the view's measured content area. Every builder is a suspend
 * function because measuring may have to wait for the view's first pre-draw pass. All of them
 * share the private awaitSize and measureView helpers.
 */
package app.imageprovider

import android.view.View
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import app.image.transform.ImageSize
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun ImageView.categoryImageRequest(
    urlTemplate: String,
    fixedSize: ImageSize?,
    roundedCorners: Boolean,
): CategoryImageRequest {
    // A non-null fixedSize skips measuring entirely, so the coroutine only suspends when the
    // caller passes null and the view is not laid out yet.
    return CategoryImageRequest(
        size = fixedSize ?: awaitSize(),
        urlTemplate = urlTemplate,
        roundedCorners = roundedCorners,
    )
}

internal suspend fun ImageView.dishImageRequest(
    urlTemplate: String,
    fixedSize: ImageSize?,
    roundedCorners: Boolean,
): DishImageRequest {
    return DishImageRequest(
        size = fixedSize ?: awaitSize(),
        urlTemplate = urlTemplate,
        roundedCorners = roundedCorners,
    )
}

/** Returns the view's content size, waiting for the next pre-draw pass if the view is not laid out yet. */
private suspend fun View.awaitSize(): ImageSize {
    // Both dimensions must be positive to count as laid out; a view with zero width or height
    // falls through to waiting.
    if (height > 0 && width > 0) return measureView()
    return suspendCoroutine { continuation ->
        doOnPreDraw {
            // Measurement is taken inside the pre-draw callback, after layout has assigned the
            // view its bounds.
            continuation.resume(measureView())
        }
    }
}

private fun View.measureView(): ImageSize {
    // Padding is subtracted on both axes: for example, a 200×100 view with 8 px padding on every
    // side yields 184×84.
    return ImageSize(
        width = width - paddingLeft - paddingRight,
        height = height - paddingTop - paddingBottom,
    )
}

internal suspend fun ImageView.legacyCategoryImageRequest(
    restaurantId: String,
    categoryId: String,
    fixedSize: ImageSize?,
    roundedCorners: Boolean,
): LegacyCategoryImageRequest {
    return LegacyCategoryImageRequest(
        size = fixedSize ?: awaitSize(),
        restaurantId = restaurantId,
        categoryId = categoryId,
        roundedCorners = roundedCorners,
    )
}

internal suspend fun ImageView.legacyDishImageRequest(
    restaurantId: String,
    dishSeoName: String,
    fixedSize: ImageSize?,
    roundedCorners: Boolean,
): LegacyDishImageRequest {
    return LegacyDishImageRequest(
        size = fixedSize ?: awaitSize(),
        restaurantId = restaurantId,
        dishSeoName = dishSeoName,
        roundedCorners = roundedCorners,
    )
}

internal suspend fun ImageView.offersNoCardsImageRequest(
    imageId: String,
): OffersNoCardsImageRequest {
    return OffersNoCardsImageRequest(
        size = awaitSize(),
        imageId = imageId,
    )
}

internal suspend fun ImageView.restaurantImageRequest(
    restaurantId: Long,
    primaryCuisine: String,
    fixedSize: ImageSize?,
    templateUrl: String?,
): RestaurantImageRequest {
    return RestaurantImageRequest(
        size = fixedSize ?: awaitSize(),
        restaurantId = restaurantId,
        primaryCuisine = primaryCuisine,
        templateUrl = templateUrl
    )
}
