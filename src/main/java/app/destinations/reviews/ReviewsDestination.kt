/*
 * Describes the reviews screen route and copies its restaurant details into the launching intent
 * as extras, so the target screen must read them back under these same keys.
 */
package app.destinations.reviews

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

data class ReviewsDestination(
    val restaurantId: String,
    val restaurantName: String?,
    val numberOfRatings: Long?,
    val ratingAverage: Double?,
    val fromDeepLink: Boolean,
    val restaurantSeoName: String? = null
) : NavigationDestination(path = "reviews") {

    override fun configureIntent(context: Context, intent: Intent) {
        // Reuses an existing instance of the target screen instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("restaurantId", restaurantId)
        intent.putExtra("restaurantName", restaurantName)
        intent.putExtra("numberOfRatings", numberOfRatings)
        intent.putExtra("ratingAverage", ratingAverage)
        // The deep-link flag is stored under the key Dispatcher.DeepLink, not under its property
        // name, so readers must use that key.
        intent.putExtra("Dispatcher.DeepLink", fromDeepLink)
        intent.putExtra("restaurantSeoName", restaurantSeoName)
    }
}
