package com.telvinor.android.deprecateddata

import android.util.Log
import com.telvinor.android.data.DeliveryWindow
import com.telvinor.android.repositories.enums.OrderMode
import java.io.Serializable

class RestaurantDetails : RestaurantAbstract(), Serializable {

    /**
     * Transient fields are skipped by Java serialization and come back null after deserializing.
     */
    @Transient
    var deliveryCosts = ArrayList<DeliveryCosts>()

    var commercialRegister: String? = null

    /**
     * Legal information
     */
    var owner: String? = null

    var vatNumber: String? = null
    var registrationNumber: String? = null

    /**
     * @return delivery windows for today for the given order mode
     */
    fun getTimesToday(orderingMode : OrderMode): ArrayList<DeliveryWindow>? {
        // Modes other than DELIVERY and PICKUP have no windows and yield null, as does a missing
        // info object.
        return when (orderingMode) {
            OrderMode.DELIVERY -> deliverInfo?.times_today
            OrderMode.PICKUP -> pickUpInfo?.times_today
            else -> null
        }
    }

    /**
     * @return delivery windows for tomorrow for the given order mode
     */
    fun getTimesTomorrow(orderingMode : OrderMode): ArrayList<DeliveryWindow>? {
       return when (orderingMode) {
            OrderMode.DELIVERY -> deliverInfo?.times_tomorrow
            OrderMode.PICKUP -> pickUpInfo?.times_tomorrow
            else -> null
        }
    }

    /**
     * Replaces the delivery info, keeping the previous order-ahead info if the new one has none.
     */
    fun setDeliverInformation(deliverInfo: DeliveryInfo) {
        val orderAhead = this.deliverInfo?.orderAhead
        this.deliverInfo = deliverInfo
        // The old order-ahead info is kept only when the new info has a null or empty list, so an
        // incoming non-empty list always wins.
        if (deliverInfo.orderAhead.isNullOrEmpty() && orderAhead != null) {
            this.deliverInfo?.orderAhead = orderAhead
        }
    }

    /**
     * Replaces the pickup info, keeping the previous order-ahead info if the new one has none.
     */
    fun setPickUpInformation(pickUpInfo: DeliveryInfo) {
        val orderAhead = this.pickUpInfo?.orderAhead
        this.pickUpInfo = pickUpInfo
        if (pickUpInfo.orderAhead.isNullOrEmpty() && orderAhead != null) {
            this.pickUpInfo?.orderAhead = orderAhead
        }
    }

    @Transient
    var postcodeCosts: ArrayList<PostcodeArea>? = null
    var slogan: String? = null

    var colophonPostcode: String? = null
    var colophonStreet: String? = null
    var colophonHouseNumber: String? = null
    var colophonCity: String? = null

    fun hasPaymentMethod(id: Int): Boolean {
        var ret = false
        var i = 0
        // The loop stops at the first match; the id is compared as a string, so 5 matches "5" but
        // not "05".
        while (i < paymentMethods.size && !ret) {
            val method = paymentMethods[i]
            if (method.id == id.toString()) {
                ret = true
            }
            i++
        }
        return ret
    }

    /**
     * @return 0 if no order methods are known, 1 if the mode is supported, 2 otherwise
     */
    fun checkOrderMode(orderMode: OrderMode): Int {
        // A null orderMethods returns 0 before parsing, but a non-numeric value makes toInt throw
        // NumberFormatException.
        val modes: String = orderMethods ?: return 0
        // Trimming drops spaces and control characters, so " 2\n" parses as 2.
        val curMode = OrderMode.getValue(modes.trim { it <= ' ' }.toInt())
        // A restaurant offering both modes accepts any requested mode, so it returns 1 for
        // DELIVERY and for PICKUP alike.
        if (curMode == OrderMode.DELIVERY_AND_PICKUP || curMode == orderMode) {
            return 1
        }
        return 2
    }

    var headerImage: String? = null
        set(value) {
            field = value
            Log.d("Headerimage", "Header for $name: $value")
        }
}
