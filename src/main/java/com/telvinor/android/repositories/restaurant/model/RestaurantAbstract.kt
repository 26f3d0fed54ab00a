package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.repositories.deliveryarea.Area
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.OnlineStatus
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.PolygonStatus
import com.telvinor.android.repositories.time.Availability

import java.text.DecimalFormat
import java.util.Calendar

open class RestaurantAbstract {
    lateinit var id: String
    lateinit var name: String
    lateinit var cacheKey: String
    lateinit var logoImageUrl: String
    var estimatedDeliveryTime: Int = 0
    var hasDiscounts: Boolean = false
    lateinit var franchise: String
    lateinit var deliveryType: DeliveryType
    var distance: Double = 0.toDouble()
    lateinit var address: Area
    var rating: Float = 0.toFloat()
    var ratingCount: Int = 0
    var hasFoodTracker: Boolean = false
    var polygonStatus: PolygonStatus = PolygonStatus.NO_POLYGON
    var onlineStatus: OnlineStatus = OnlineStatus.ONLINE

    var availability = Availability()
    private var deliveryOpeningStatus: OpeningStatus? = null
    private var pickupOpeningStatus: OpeningStatus? = null

    /**
     * Call this function to update and validate the OpeningStatus based on {@param serverTime}.
     * The result is also set to the OpeningStatus fields and thus can be accessed via getOpeningStatus(deliveryType) later.
     *
     * @param serverTime the current server time
     * @param deliveryType deliveryType of the order
     * @return the validated OpeningStatus
     */
    fun validateOpeningStatus(serverTime: Calendar, deliveryType: DeliveryType): OpeningStatus {
        // Both statuses are computed regardless of the requested type, so a later getOpeningStatus
        // for either type reflects this serverTime.
        deliveryOpeningStatus = availability.getOpeningStatus(serverTime, DeliveryType.DELIVERY)
        pickupOpeningStatus = availability.getOpeningStatus(serverTime, DeliveryType.PICKUP)

        return getOpeningStatus(deliveryType)
    }

    /**
     * @param deliveryType deliveryType of the order
     * @return OpeningStatus last calculated
     */
    fun getOpeningStatus(deliveryType: DeliveryType): OpeningStatus {
        // Only a console warning; it does not stop the call.
        if (deliveryOpeningStatus == null || pickupOpeningStatus == null) {
            println("Call validateOpeningStatus first!")
        }

        return when (deliveryType) {
            // Before validateOpeningStatus runs, the status falls back to OPEN rather than
            // failing.
            DeliveryType.DELIVERY -> deliveryOpeningStatus ?: OpeningStatus.OPEN
            DeliveryType.PICKUP -> pickupOpeningStatus ?: OpeningStatus.OPEN
            else -> OpeningStatus.OPEN
        }
    }

    fun isDeliveryTypeSupported(deliveryType: DeliveryType): Boolean {
        // A restaurant offering DELIVERY_AND_PICKUP supports every requested type; otherwise the
        // types must match exactly.
        return this.deliveryType == DeliveryType.DELIVERY_AND_PICKUP || this.deliveryType == deliveryType
    }

    /**
     * @return formatted distance string (for example '1.5 km')
     */
    private fun getFormattedDistance(): String {
        // A negative distance yields an empty string.
        if (distance < 0) {
            return ""
        }

        val formatterKm = DecimalFormat("#0.0")
        val formatterM = DecimalFormat("####")

        // Values from 1 upward show in km with one decimal (1.5 becomes "1.5 km"); below 1 they
        // are converted to whole metres (0.25 becomes "250 m").
        return if (distance >= 1) formatterKm.format(distance) + " km" else formatterM.format(1000 * distance) + " m"
    }
}
