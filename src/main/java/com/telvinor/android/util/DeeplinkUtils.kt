/*
 * Starts a delivery-mode menu deep link from code. It stores a DeepLink in the injected
 * repository, then launches RestaurantListActivity. The Intent carries no extras, so the link is
 * handed over only through the repository's deepLink field, and it has to be set before
 * startActivity.
 */
package com.telvinor.android.util

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import javax.inject.Inject

class DeeplinkUtils @Inject constructor(val deepLinkRepository: DeepLinkRepository) {

    fun startDeeplinkToMenu(
        activity: AppCompatActivity,
        latitude: Double,
        longitude: Double,
        restaurantId: String
    ) {
        // Uses the same map keys as DeepLinkParser builds, but has no "source" entry.
        val deepLink = DeepLink(
            type = DeepLinkType.MENU,
            data = mutableMapOf(
                "restaurant_id" to restaurantId,
                "restaurantlist_location" to LatLonRestaurantListLocation(
                    "",
                    latitude = latitude,
                    longitude = longitude
                ),
                "ordermode" to OrderMode.DELIVERY
            )
        )
        deepLinkRepository.deepLink = deepLink

        // With CLEAR_TOP, if RestaurantListActivity is already in the task, the activities above
        // it are finished instead of a new instance being stacked on top.
        val startMain = Intent(activity, RestaurantListActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(startMain)
    }

    companion object {
        const val validLatitude = 52.373084
        const val validLongitude = 13.458829
        const val validRestaurantId = "hot-flames"
        const val invalidLatitude = 44.059466
        const val invalidLongitude = 11.588613
        const val invalidRestaurantId = "UNKNOWN_REST_ID"
        const val groceryLatitude = 52.3675734
        const val groceryLongitude = 4.9041389
        const val groceryId = "shell-gooiseweg"
    }

}
