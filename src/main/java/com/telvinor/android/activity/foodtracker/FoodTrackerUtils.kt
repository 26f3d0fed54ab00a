/*
 * Helpers for the food tracker screen: intent extra keys, a formatter that appends the language to
 * the tracker URL, and a builder for the order details request parameters. The builder checks the
 * application type and logs the values derived from its inputs before it creates the parameters.
 */
package com.telvinor.android.activity.foodtracker

import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.Language
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.user.User

object FoodTrackerUtils {

    const val FOOD_TRACKER_URL_BUNDLE_KEY = "food_tracker_url_bundle_key"
    const val ORDER_ID_BUNDLE_KEY = "order_id_bundle_key"
    const val IS_COMING_FROM_PUSH_BUNDLE_KEY = "is_coming_from_push_bundle_key"

    fun formatFoodTrackerUrl(url: String, language: Language): String {
        // Appends with & if the URL already has a query, otherwise with ?. For example, with an
        // iso of de, host/track?o=1 becomes host/track?o=1&lang=de, and host/track becomes
        // host/track?lang=de.
        return "$url${if (url.contains("?")) "&" else "?"}lang=${language.iso}"
    }

    fun generateOrderDetailsParams(application: TakeawayApplication, country: Country?, orderId: String, user: User, clientId: String?): OrderDetailsRequestParameters {
        TakeawayLog.log("generateOrderDetailsParams")

        // Throws IllegalStateException unless the application also implements Dataset.
        if(application !is Dataset) {
            TakeawayLog.log("application !is Dataset")
            throw IllegalStateException("No dataset")
        }

        val dataset = application as Dataset

        val isUserLoggedIn =user.isLoggedIn()

        // Username and credentials stay empty for logged-out users, and every derived string
        // defaults to empty, so the log line never prints null.
        val username: String = if(user.isLoggedIn()) user.usernameOrEmail ?: "" else ""
        val credentials: String = if(user.isLoggedIn()) user.credentials ?: "" else ""
        val email: String = user.email ?: ""
        val clientIdStr: String = clientId ?: ""
        val countryCode: String = (country?.countryInternalCode ?:"")
        val siteCode: String = (if (null == country) "" else  country.sitecode.toString())

            TakeawayLog.log("isUserLoggedIn: $isUserLoggedIn; username: $username; credentials: ${credentials != ""}; email: $email; clientId: $clientIdStr; countryCode: $countryCode; orderId: $orderId; siteCode: $siteCode")

        // The raw user, clientId and country are passed on, and the strings above are used only
        // for logging. country!! throws NullPointerException when country is null.
        return OrderDetailsRequestParameters(
            user,
            orderId,
            clientId,
            country!!
        )
    }

}
