/*
 * Wraps the list of offer notifications from JSON and provides a shared empty instance in the
 * companion.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class OfferNotifications(
        @SerializedName("offerNotifications")
        val offerNotifications: List<OfferNotification>) {
    companion object {
        val empty: OfferNotifications = OfferNotifications(offerNotifications = emptyList())
    }
}
