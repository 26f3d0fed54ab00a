/*
 * Prepares the inputs for a food tracker screen: bundle keys, a tracker URL with a language
 * parameter, and order-details request parameters built from the application's user, email, client
 * and country state. Both functions work only when the application also implements Dataset.
 * Otherwise they return an empty string or a parameters object holding false and empty strings.
 */
package com.telvinor.android.newarch.foodtracker

import android.text.TextUtils

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.data.Dataset
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters

object FoodTrackerUtils {
    const val ORDER_ID_BUNDLE_KEY = "order_id_bundle_key"
    const val FOOD_TRACKER_URL_BUNDLE_KEY = "food_tracker_url_bundle_key"
    const val IS_COMING_FROM_PUSH_BUNDLE_KEY = "is_coming_from_push_bundle_key"

    fun formatFoodTrackerUrl(url: String, application: TakeawayApplication): String {
        if (TextUtils.isEmpty(url) || application !is Dataset) {
            return ""
        }
        // Uses "&" if the URL already has a query and "?" otherwise, so "track?id=5" becomes
        // "track?id=5&lang=" followed by the language code.
        return url + (if (url.contains("?")) "&" else "?") + "lang=" + application.currentLanguage?.languageCode
    }

    fun generateOrderDetailsParams(application: TakeawayApplication, orderId: String): OrderDetailsRequestParameters {
        TakeawayLog.log("generateOrderDetailsParams")
        if (application !is Dataset) {
            TakeawayLog.log("application !is Dataset")
            return OrderDetailsRequestParameters(false, "", "", "", "", "", "", "")
        }

        // UserInfo
        var isUserLoggedIn = false
        var username: String = ""
        var credentials: String = ""
        application.getUserInfo()?.let { userInfo ->
            isUserLoggedIn = userInfo.isLoggedIn
            // Username and credentials stay empty unless the user is logged in, so a logged-out
            // user yields false plus two empty strings.
            if (userInfo.isLoggedIn) {
                username = userInfo.userName
                // Credentials
                credentials = userInfo.credentials
            }
        }

        // Email
        val email = application.email

        // Client Id
        val clientId: String = application.clientID ?: ""

        // Country Code
        var countryCode: String = ""
        var countrySiteCode: String = ""
        // With no current country, both the internal code and the site code stay empty strings.
        application.getCurrentCountry()?.let { countryInfo ->
            countryCode = countryInfo.getCountryInternalCode()
            countrySiteCode = countryInfo.getSitecode().toString()
        }

        // Credentials are logged only as whether they are non-empty.
        TakeawayLog.log("isUserLoggedIn: $isUserLoggedIn; " +
                "username: $username; " +
                "credentials: ${credentials != ""}; " +
                "email: $email; " +
                "clientId: $clientId; " +
                "countryCode: $countryCode; " +
                "orderId: $orderId; " +
                "siteCode: $countrySiteCode")

        // Arguments are positional and must keep the constructor's order, matching the eight-value
        // fallback above.
        return OrderDetailsRequestParameters(
                isUserLoggedIn,
                username,
                credentials,
                email,
                clientId,
                countryCode,
                orderId,
                countrySiteCode)
    }
}
