/*
 * Holds one restaurant's data and derives from it the opening status per order mode, the HH:mm
 * times a customer may choose, delivery details for a location, the distance to a point and a
 * printable address. Time queries go through availability, which supplies time windows, opening
 * status and opening time for a server time and order mode; this class filters, shifts and formats
 * them. getOpeningStatusByServerTime, and the isClosed, isPreorder and isOpen helpers built on it,
 * overwrite the stored delivery and pickup statuses whenever the restaurant is online. Delivery
 * details found for a location stay cached until clearCache runs.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.deliveryarea.DeliveryArea
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.OrderType
import com.telvinor.android.repositories.restaurant.RestaurantModel
import com.telvinor.android.repositories.time.Availability
import com.telvinor.android.repositories.time.TimeUtils
import com.telvinor.android.repositories.time.TimeWindow
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

data class Restaurant(
    val id: String,
    val orderMode: OrderMode,
    val name: String,
    val franchise: String?,
    val restaurantInfo: String,
    val rating: Int,
    val ratingCount: Int,
    val address: Address,
    val logoImageUrl: String,
    val headerImageUrl: String,
    val deliveryAreas: List<DeliveryArea>,
    val availability: Availability,
    val paymentMethodsIds: List<String>,
    val transactionCosts: Map<String, TransactionCost>,
    val allowsTipping: Boolean,
    val polygonStatus: PolygonStatus,
    val distance: Double,
    val hasFoodTracker: Boolean,
    val isOnline: Boolean,
    val tipDistributionPolicy: TipDistributionPolicy,
    val isProductNoteEnabled: Boolean,
    val smileyRatingId: String,
    val orderType: OrderType,
    val hasWeldeTor: Boolean
) : Serializable, RestaurantModel {

    /**
     * Body properties are not constructor parameters, so the data class equals, hashCode and copy
     * ignore these statuses and the delivery details cache.
     */
    private var _deliveryOpeningStatus: OpeningStatus? = null

    private var _pickupOpeningStatus: OpeningStatus? = null

    override val deliveryOpeningStatus: OpeningStatus?
        get() = _deliveryOpeningStatus

    override val pickupOpeningStatus: OpeningStatus?
        get() = _pickupOpeningStatus

    /**
     * Rating is halved into stars, e.g. a rating of 7 gives 3.5.
     */
    val ratingStars: Float = rating / 2.0f

    /**
     * Sets both statuses together; a later getOpeningStatusByServerTime call on an online
     * restaurant replaces them.
     */
    fun updateOpeningStatus(deliveryOpeningStatus: OpeningStatus, pickupOpeningStatus: OpeningStatus) {
        this._deliveryOpeningStatus = deliveryOpeningStatus
        this._pickupOpeningStatus = pickupOpeningStatus
    }

    /**
     * Lists every window availability gives, in its order, as (start, end) HH:mm pairs; unlike
     * getPossibleOrderTimes it keeps windows that have already ended.
     */
    fun getOpeningTimes(serverTime: Calendar, orderMode: OrderMode): List<Pair<String, String>> {
        val openingTimes = mutableListOf<Pair<String, String>>()
        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)

        val timeWindows = availability.getTimes(serverTime, orderMode)
        for (timeWindow in timeWindows) {
            val startString = format.format(timeWindow.startTime.time)
            val endString = format.format(timeWindow.endTime.time)
            openingTimes.add(Pair(startString, endString))
        }

        return openingTimes
    }

    fun getPossibleOrderTimes(serverTime: Calendar, orderMode: OrderMode): Map<String, Long> {
        // Step 1: Filter out all times from the past
        val times = availability.getTimes(serverTime, orderMode)

        // We don't want times from the past to be included, so here we filter it out
        val futureTimes: MutableList<TimeWindow> = ArrayList()
        // Keeps only windows whose end, with midnight moved to the next day, is still after
        // serverTime.
        for (timeWindow in times) {
            val endTime = TimeUtils.timeToToday(timeWindow.endTime, serverTime)

            // A closing time at midnight is taken as 00:00 the next day
            // rather than 00:00 today.
            if (TimeUtils.isMidnight(endTime, serverTime))
                endTime.add(Calendar.DAY_OF_MONTH, 1)
            if (serverTime < endTime)
                futureTimes.add(timeWindow)
        }

        // Step 2: Generate all possible order times
        val preparationTime = getPreparationTime(orderMode)

        // Get the next minute boundary from the server time
        val userOrderStartTime = serverTime.clone() as Calendar
        // Seconds and milliseconds are zeroed so the slot times compare on whole minutes.
        userOrderStartTime[Calendar.SECOND] = 0
        userOrderStartTime[Calendar.MILLISECOND] = 0

        // At midnight the start time moves to the next day
        if (TimeUtils.isMidnight(userOrderStartTime, serverTime))
            userOrderStartTime.add(Calendar.DAY_OF_MONTH, 1)

        // Round up to next 15m minute boundary
        userOrderStartTime[Calendar.MINUTE] = (userOrderStartTime[Calendar.MINUTE] + 14) / 15 * 15
        // Rounding example: minute 7 gives (7 + 14) / 15 * 15 = 15, minute 0 stays 0, and minute
        // 50 gives 60, which the lenient Calendar carries into the next hour.
        if (isPreorder(serverTime, orderMode)) {
            // Preorders start after the preparation time
            userOrderStartTime.add(Calendar.MINUTE, preparationTime)
        }

        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val possibleOrderTimes: MutableMap<String, Long> = LinkedHashMap()

        for (timeWindow in futureTimes) {
            val windowStartTime = TimeUtils.timeToToday(timeWindow.startTime, serverTime)
            val windowEndTime = TimeUtils.timeToToday(timeWindow.endTime, serverTime)

            // A time at midnight is taken as 00:00 the next day
            // rather than 00:00 today.
            if (TimeUtils.isMidnight(windowStartTime, serverTime))
                windowStartTime.add(Calendar.DAY_OF_MONTH, 1)
            if (TimeUtils.isMidnight(windowEndTime, serverTime))
                windowEndTime.add(Calendar.DAY_OF_MONTH, 1)

            // Skip if window already past/passing
            var currentOrderTime: Calendar? = null
            // When serverTime falls inside this window, the first slot is the rounded start plus
            // preparation time, e.g. delivery at 12:07 in 11:00–14:00 starts at 12:15 + 45 =
            // 13:00. userOrderStartTime itself is moved here, so later windows are compared
            // against the shifted time.
            if (windowStartTime < userOrderStartTime && windowEndTime > userOrderStartTime) {
                // placing an order now!
                userOrderStartTime.add(Calendar.MINUTE, preparationTime)
                currentOrderTime = userOrderStartTime.clone() as Calendar
            } else if (windowStartTime >= userOrderStartTime && windowEndTime > userOrderStartTime) {
                // orders starting at opening time
                currentOrderTime = windowStartTime.clone() as Calendar
                // A window that opens later starts one preparation time after opening, e.g.
                // delivery in 17:00–22:00 first offers 17:45.
                currentOrderTime.add(Calendar.MINUTE, preparationTime)
            }

            if (currentOrderTime != null) {
                // Steps by the margin time until the window end; for the 13:00 delivery start in
                // an 11:00–14:00 window this yields 13:00, 13:15, 13:30 and 13:45, since 14:00 is
                // not before the end.
                while (currentOrderTime.compareTo(windowEndTime) < 0) {
                    if (currentOrderTime.compareTo(userOrderStartTime) >= 0) {
                        val time = format.format(currentOrderTime.time)
                        // Keys are HH:mm only, so a time repeated in another window replaces the
                        // earlier entry's millis.
                        possibleOrderTimes[time] = currentOrderTime.timeInMillis
                    }
                        currentOrderTime.add(Calendar.MINUTE, getPreparationMarginTime(orderMode))
                }
            }
        }

        // Step 3: Sort the possibleOrderTimes
        return possibleOrderTimes.toList().sortedBy { (_, value) -> value }.toMap()
    }

    /**
     * An offline restaurant reports CLOSED and leaves the stored statuses as they were; otherwise
     * both modes are recomputed before the requested one is returned.
     */
    fun getOpeningStatusByServerTime(serverTime: Calendar, orderMode: OrderMode): OpeningStatus {
        if (!isOnline) {
            return OpeningStatus.CLOSED
        }

        _deliveryOpeningStatus = availability.getOpeningStatus(serverTime, OrderMode.DELIVERY)
        _pickupOpeningStatus = availability.getOpeningStatus(serverTime, OrderMode.PICKUP)

        return getOpeningStatus(orderMode)
    }

    /**
     * Returns null when availability gives no opening time for this server time and mode.
     */
    fun getPreorderOpeningTime(serverTime: Calendar, orderMode: OrderMode): String? {
        val openingTime = availability.getOpeningTime(serverTime, orderMode)
        if (openingTime == null)
            return null

        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        return format.format(openingTime.time)
    }

    fun isClosed(serverTime: Calendar, orderMode: OrderMode): Boolean = getOpeningStatusByServerTime(serverTime, orderMode) == OpeningStatus.CLOSED
    fun isPreorder(serverTime: Calendar, orderMode: OrderMode): Boolean = getOpeningStatusByServerTime(serverTime, orderMode) == OpeningStatus.PREORDER
    fun isOpen(serverTime: Calendar, orderMode: OrderMode): Boolean = getOpeningStatusByServerTime(serverTime, orderMode) == OpeningStatus.OPEN

    /**
     * PICKUP and DINE_IN get 15 minutes; every other mode, delivery included, gets 45.
     */
    private fun getPreparationTime(orderMode: OrderMode): Int {
        var preparationTime = PREPARATION_TIME_DELIVERY
        if (orderMode == OrderMode.PICKUP || orderMode == OrderMode.DINE_IN)
            preparationTime = PREPARATION_TIME_PICKUP
        return preparationTime
    }

    /**
     * Gap between offered slots: 5 minutes for PICKUP and DINE_IN, 15 for all other modes.
     */
    private fun getPreparationMarginTime(orderMode: OrderMode): Int {
        var orderMarginTime = ORDER_MARGIN_TIME_DELIVERY
        if (orderMode == OrderMode.PICKUP || orderMode == OrderMode.DINE_IN)
            orderMarginTime = ORDER_MARGIN_TIME_PICKUP
        return orderMarginTime
    }

    /**
     * The first delivery area that returns details wins; when none does, the non-local return
     * leaves getOrPut with null and caches nothing, so the areas are searched again on the next
     * call.
     */
    fun getDeliveryDetails(selectedLocation: SelectedLocation): DeliveryDetails? {
        // Delivery details are cached per selected location
        return deliveryDetailsCache.getOrPut(selectedLocation) {
            for (deliveryArea in deliveryAreas) {
                val deliveryDetails = deliveryArea.getDeliveryDetails(selectedLocation)
                if (deliveryDetails != null)
                    return@getOrPut deliveryDetails
            }
            return null
        }
    }

    /**
     * Keyed by SelectedLocation, so its equals and hashCode decide when a cached entry is reused.
     */
    private val deliveryDetailsCache = mutableMapOf<SelectedLocation, DeliveryDetails>()

    /**
     * Returns the great-circle distance in kilometres by the Haversine formula, or 0.0 when the
     * restaurant address lacks a latitude or longitude, which reads the same as a zero distance.
     */
    fun getDistance(userLat: Double, userLng: Double): Double {
        val restaurantLat = address.latitude
        val restaurantLong = address.longitude
        return if (restaurantLat != null && restaurantLong != null) {
            // This code calculates the distance in Kilometers according to Harvesine formula
            val r = 6371 // KM

            val dLat = Math.toRadians(restaurantLat - userLat)
            val dLon = Math.toRadians(restaurantLong - userLng)

            val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(userLat)) * cos(Math.toRadians(restaurantLat)) * sin(dLon / 2) * sin(dLon / 2)

            val c = 2 * atan2(sqrt(a), sqrt(1 - a))

            r * c
        } else
            0.0
    }

    /**
     * A DELIVERY_AND_PICKUP restaurant accepts any requested mode; any other restaurant accepts
     * only its own mode.
     */
    fun isOrderModeSupported(orderMode: OrderMode) = this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode

    /**
     * Get a string with the formatted address of the restaurant. e.g:
     * - "Street"
     * - "Street, 1111AA"
     * - "Street, 1111AA City"
     */
    fun getFormattedAddress(includePostcodeAndCity: Boolean): String {
        var completeAddress = ""

        // Try add street & house number
        if (address.street?.isNotEmpty() == true)
            completeAddress += address.street

        // A space goes before a non-empty house number; an empty one adds nothing.
        val houseNumber = address.houseNumber
        if (houseNumber != null) {
            if (houseNumber.isNotEmpty())
                completeAddress += " "

            completeAddress += houseNumber
        }

        // Postcode and city are added only after a street or house number; a city without a
        // postcode is dropped, e.g. street "Main", number "5", postcode "1111AA" and city "Town"
        // give "Main 5, 1111AA Town".
        if (includePostcodeAndCity && completeAddress.isNotEmpty()) {
            // Add the postcode
            val postcode = address.postcode
            if (postcode?.isNotEmpty() == true) {
                completeAddress += ", " + postcode

                // And finally, the CITY
                if (completeAddress.isNotEmpty()) {
                    address.city?.let { completeAddress += " $it" }
                }
            }
        }

        return completeAddress
    }

    /**
     * After clearing, the next getDeliveryDetails call for each location searches the delivery
     * areas again.
     */
    fun clearCache() {
        deliveryDetailsCache.clear()
    }

    companion object {
        private const val serialVersionUID = -1L
        /**
         * Preparation and margin constants are minutes, added with Calendar.MINUTE in
         * getPossibleOrderTimes.
         */
        private const val PREPARATION_TIME_PICKUP = 15  // in minutes
        private const val PREPARATION_TIME_DELIVERY = 45
        private const val ORDER_MARGIN_TIME_DELIVERY = 15
        private const val ORDER_MARGIN_TIME_PICKUP = 5
    }

}
