package app.destinations.reviews

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavigationDestination

class ReviewsDeepLinkDestination(
    val restaurantSeoName: String
) : NavigationDestination(path = "reviews-deeplink") {

    // Reuses an existing instance of the target screen, clearing the activities above it.
    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    /**
     * Only the SEO name is carried in the link. Unlike ReviewsDestination, no id, name or rating
     * figures travel with it.
     */
    override fun configureUri(uriBuilder: Uri.Builder) {
        uriBuilder.appendQueryParameter("restaurantSeoName", restaurantSeoName)
    }
}
