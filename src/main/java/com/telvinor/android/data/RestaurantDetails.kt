/*
 * Holds a restaurant's legal and address details on top of the inherited restaurant data, and
 * offers helpers that read the inherited delivery and pickup info by order mode. The two time
 * getters pick either deliverInfo or pickUpInfo. The two setters replace that info but keep the
 * earlier orderAhead list when the new one has none. hasPaymentMethod and checkOrderMode read the
 * inherited paymentMethods and orderMethods.
 */
package com.telvinor.android.data

import android.util.Log

import com.telvinor.android.repositories.enums.OrderMode

import java.io.Serializable

class RestaurantDetails : RestaurantAbstract(), Serializable {

    var slogan: String? = null
    var commercialRegister: String? = null
    var registrationNumber: String? = null
    var vatNumber: String? = null
    var owner: String? = null
    var colophonPostcode: String? = null
    var colophonCity: String? = null
    var colophonStreet: String? = null
    var colophonHouseNumber: String? = null

    @Transient
    var postcodeCosts: ArrayList<PostcodeArea>? = null

    @Transient
    var deliveryCosts = arrayListOf<DeliveryCosts>()

    var headerImage: String? = null
        set(headerImage) {
            field = headerImage
            Log.d("Headerimage", "Header for $name: $headerImage")
        }

    fun getTimesToday(orderingMode: OrderMode): ArrayList<DeliveryWindow>? {
        return when (orderingMode) {
            // Any mode other than DELIVERY or PICKUP gets null rather than a list.
            OrderMode.DELIVERY -> deliverInfo?.times_today
            OrderMode.PICKUP -> pickUpInfo?.times_today
            else -> null
        }
    }

    fun getTimesTomorrow(orderingMode: OrderMode): ArrayList<DeliveryWindow>? {
        return when (orderingMode) {
            OrderMode.DELIVERY -> deliverInfo?.times_tomorrow
            OrderMode.PICKUP -> pickUpInfo?.times_tomorrow
            else -> null
        }
    }

    fun setDeliverInformation(deliverInfo: DeliveryInfo) {

        // The old orderAhead is read before the swap, because after the next line this.deliverInfo
        // already points at the new object.
        val orderAheadData = this.deliverInfo?.orderAhead

        this.deliverInfo = deliverInfo
        // Example: if the old info had two orderAhead entries and the new one has an empty list,
        // the two entries are carried over.
        if (deliverInfo.orderAhead.isNullOrEmpty() && orderAheadData != null) {
            this.deliverInfo?.orderAhead = orderAheadData
        }
    }

    fun setPickUpInformation(pickUpInfo: DeliveryInfo) {

        val orderAheadData = this.pickUpInfo?.orderAhead

        this.pickUpInfo = pickUpInfo
        if (pickUpInfo.orderAhead.isNullOrEmpty() && orderAheadData != null) {
            this.pickUpInfo?.orderAhead = orderAheadData
        }
    }

    fun hasPaymentMethod(id: Int): Boolean {
        var found = false
        var index = 0
        // Stops at the first match; ids are compared as strings, so 3 matches "3" but not "03".
        while (index < paymentMethods.size && !found) {
            if ((paymentMethods[index]).id == id.toString()) {
                found = true
            }
            index++
        }
        return found
    }

    /**
     * Returns 0 when orderMethods is null, 1 when the restaurant offers the requested mode or both
     * modes, and otherwise 2. The inner check is always true in the else branch. Non-numeric text
     * makes toInt throw.
     */
    fun checkOrderMode(orderMode: OrderMode): Int {
        val orderMethods = orderMethods ?: return 0
        val mode = OrderMode.getValue(orderMethods.trim { it <= ' ' }.toInt())
        var status = 0
        if (mode == OrderMode.DELIVERY_AND_PICKUP || mode == orderMode) {
            status = 1
        } else {
            if (mode != orderMode) {
                status = 2
            }
        }
        return status
    }
}
