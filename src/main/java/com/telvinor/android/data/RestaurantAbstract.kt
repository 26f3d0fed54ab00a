/*
 * Holds one restaurant's listing data, with a separate DeliveryInfo for delivery and for pickup
 * that carries its open/closed status and order-ahead time. The mode-based getters and setters
 * route each OrderMode to the matching DeliveryInfo. Other modes read as closed or null, and
 * writes for them are dropped. Fields marked @Transient are left out when the object is written
 * with Java serialization. The polygon status decides which storage key the object is filed under.
 */
package com.telvinor.android.data

import android.util.SparseArray
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviewItem
import java.io.Serializable
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

abstract class RestaurantAbstract : Serializable {

    lateinit var id: String
    lateinit var name: String
    var information: String? = null
    var branchName: String? = null
    var logoUrl: String? = null
    var grade: String = ""
    var numOfRatings: String = ""
    var reviews: ArrayList<RestaurantReviewItem> = arrayListOf()
    var minimumAmount: BigDecimal = BigDecimal.ZERO
    var street: String? = null
    var houseNumber: String? = null
    var postcode: String? = null
    var city: String? = null
    var vietnamDistrict: String? = null
    var rating: String? = null
    var latitude: String = ""
    var longitude: String = ""
    var openingTime: String? = null

    @Transient
    var kitchens: ArrayList<String>? = null

    @Transient
    var subKitchens: ArrayList<String>? = null

    var isTip: Boolean = false
    var isNew: Boolean = false

    @Transient
    var orderMethods: String? = null

    @Transient
    var sortingValues: SparseArray<String>? = null

    @Transient
    var deliverInfo: DeliveryInfo? = null
        set(value) {
            val currentOA = field?.orderAhead
            field = value
            value?.run {
                if (this.orderAhead.isNullOrEmpty() && currentOA != null) {
                    this.orderAhead = currentOA
                }
            }
        }

    @Transient
    var pickUpInfo: DeliveryInfo? = null
        set(value) {
            val currentOA = field?.orderAhead
            field = value
            value?.run {
                if (this.orderAhead.isNullOrEmpty() && currentOA != null) {
                    this.orderAhead = currentOA
                }
            }
        }

    var polygonStatus: PolygonStatus = PolygonStatus.NO_POLYGON

    @Transient
    var paymentMethods: ArrayList<PaymentMethod> = arrayListOf()

    @Transient
    var hasDiscounts: Boolean = false
    var deliveryTime: String? = null

    @Transient
    var ratings: ArrayList<Rating> = arrayListOf()

    var foodTracker: Boolean = false
    var distance: Double = 0.0
    var cacheKey: String? = null

    /**
     * Keeps polygon-checked data apart from plain data. For example, id "42" with POLYGON_DELIVERY
     * gives "42_POLYGON", while NO_POLYGON gives just "42".
     */
    val storageIdentifier: String
        get() = if (polygonStatus == PolygonStatus.NO_POLYGON) id else id + "_POLYGON"

    /**
     * Returns the mode's openClosed value, or "0" (equal to CLOSED) when that mode's info is null
     * or the mode is neither delivery nor pickup.
     */
    fun getOpenClosed(orderingMode: OrderMode): String? {
        when (orderingMode) {
            OrderMode.DELIVERY -> if (deliverInfo != null) return deliverInfo!!.openClosed
            OrderMode.PICKUP -> if (pickUpInfo != null) return pickUpInfo!!.openClosed
            else -> return "0"
        }
        return "0"
    }

    /**
     * Does nothing when the mode's info is null or the mode is not delivery or pickup.
     */
    fun setOpenClosed(openclosed: String, orderingMode: OrderMode) {
        when (orderingMode) {
            OrderMode.DELIVERY -> deliverInfo?.openClosed = openclosed
            OrderMode.PICKUP -> pickUpInfo?.openClosed = openclosed
            else -> Unit
        }
    }

    fun getOpeningTime(orderingMode: OrderMode): String? {
        return when (orderingMode) {
            OrderMode.DELIVERY -> deliverInfo?.orderAhead
            OrderMode.PICKUP -> pickUpInfo?.orderAhead
            else -> null
        }
    }

    fun setOpeningTime(openingTime: String, orderingMode: OrderMode) {
        when (orderingMode) {
            OrderMode.DELIVERY -> deliverInfo?.orderAhead = openingTime
            OrderMode.PICKUP -> pickUpInfo?.orderAhead = openingTime
            else -> Unit
        }
    }

    /**
     * Reformats the stored "HH:mm:ss" time to "HH:mm", so "09:30:00" becomes "09:30". Returns ""
     * when there is no time or it does not parse.
     */
    fun getFormattedOpeningTime(orderingMode: OrderMode): String {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val returnSdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val openingTime = getOpeningTime(orderingMode) ?: return ""
        return try {
            returnSdf.format(sdf.parse(openingTime))
        } catch (ignored: ParseException) {
            ""
        }
    }

    /**
     * Joins street and house number, then optionally ", postcode city". For example, "Main", "5",
     * "1000", "Oslo" gives "Main 5, 1000 Oslo". Postcode is added only when the address so far is
     * non-empty. City is added only together with a postcode.
     */
    fun getFormattedAddress(country: Country, includePostcodeAndCity: Boolean): String {
        var address = ""

        if (!street.isNullOrEmpty()) {
            address += street
        }

        // The space before a non-empty house number is added even when the street is empty, which
        // gives " 5".
        if (houseNumber != null) {
            if (houseNumber!!.isNotEmpty()) {
                address += " "
            }
            address += houseNumber
        }

        if (includePostcodeAndCity && address.isNotEmpty()) {
            if (!postcode.isNullOrEmpty()) {
                address += ", $postcode"

                if (address.isNotEmpty() && city != null) {
                    address += " $city"
                }
            }
        }

        return address
    }

    enum class PolygonStatus {
        NO_POLYGON,
        POLYGON_DELIVERY,
        POLYGON_NO_DELIVERY,
        POLYGON_NO_COORDINATES,
        POLYGON_DIFFERENT_ID,
        UNKNOWN_ERROR
    }

    companion object {
        // Constants
        const val OPEN = "1"
        const val PREORDER = "2"
        const val CLOSED = "0"
    }
}
