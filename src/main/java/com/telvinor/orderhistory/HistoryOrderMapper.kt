/*
 * Converts stored order-history entries into two shapes: an Order for the place-order flow and a
 * ReorderData for repeating a past order. Both methods branch on the HistoryOrder subtype, and
 * only delivery entries get a DeliveryAddress. The mapper holds no state, so its methods can be
 * called in any order and on any thread.
 */
package com.telvinor.orderhistory

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryWrongOrder
import com.telvinor.android.repositories.reorder.model.ReorderData
import javax.inject.Inject

private const val ZERO_DELIVERY_COST = "0"
private const val ORDER_PRODUCT_LIST_EMPTY_JSON = ""
private const val ORDER_LANGUAGE_EMPTY = ""
private const val ORDER_DELIVERY_AS_SOON_AS_POSSIBLE = false

/**
 * Has no dependencies, so injection only supplies a new instance.
 */
class HistoryOrderMapper @Inject constructor() {

    /**
     * Returns null for any subtype other than delivery or pickup, such as HistoryWrongOrder.
     * Fields that history entries do not carry (client ids, payment method, share URL, order
     * information) are filled with the same empty constant. A missing tracker URL falls back to
     * that constant as well.
     */
    fun mapHistoryOrderToOrder(historyOrder: HistoryOrder) = when (historyOrder) {
        is HistoryDeliveryOrder -> Order(
            orderId = historyOrder.id,
            orderNumber = historyOrder.orderNumber,
            orderInformation = ORDER_PRODUCT_LIST_EMPTY_JSON,
            foodTrackerUrl = historyOrder.foodTrackerUrl ?: ORDER_PRODUCT_LIST_EMPTY_JSON,
            foodTrackerShareUrl = ORDER_PRODUCT_LIST_EMPTY_JSON,
            clientId = ORDER_PRODUCT_LIST_EMPTY_JSON,
            adjustClientId = ORDER_PRODUCT_LIST_EMPTY_JSON,
            restaurantId = historyOrder.restaurantId,
            paymentMethodId = ORDER_PRODUCT_LIST_EMPTY_JSON,
            isRecurringPayment = false,
            deliveryAddress = DeliveryAddress(
                streetAndHouseNumber = StreetAndHouseNumber(text = historyOrder.customerLocation?.formattedAddress.orEmpty()),
                city = City(text = historyOrder.customerCity),
                postcode = Postcode(text = historyOrder.postcode.orEmpty())
            )
        )
        is HistoryPickupOrder -> Order(
            orderId = historyOrder.id,
            orderNumber = historyOrder.orderNumber,
            orderInformation = ORDER_PRODUCT_LIST_EMPTY_JSON,
            foodTrackerUrl = historyOrder.foodTrackerUrl ?: ORDER_PRODUCT_LIST_EMPTY_JSON,
            foodTrackerShareUrl = ORDER_PRODUCT_LIST_EMPTY_JSON,
            clientId = ORDER_PRODUCT_LIST_EMPTY_JSON,
            adjustClientId = ORDER_PRODUCT_LIST_EMPTY_JSON,
            restaurantId = historyOrder.restaurantId,
            paymentMethodId = ORDER_PRODUCT_LIST_EMPTY_JSON,
            isRecurringPayment = false,
            deliveryAddress = null
        )
        else -> null
    }

    /**
     * Returns null when either the customer location or the postcode is missing, even for pickup
     * orders. For example, a pickup entry with isOrderDineIn true and both values present maps to
     * DINE_IN.
     */
    fun mapHistoryOrderToReorderData(historyOrder: HistoryOrder): ReorderData? {
        // Copying the properties into locals lets the null check below smart-cast them to non-null
        // types.
        val historyOrderLocation = historyOrder.customerLocation
        val historyOrderPostCode = historyOrder.postcode

        if (historyOrderLocation == null || historyOrderPostCode == null) return null
        // The when needs no else branch because it already covers the three subtypes.
        // HistoryWrongOrder falls back to PICKUP.
        return ReorderData(
            orderId = historyOrder.id,
            restaurantId = historyOrder.restaurantId,
            customerLocation = historyOrderLocation,
            postcode = historyOrderPostCode,
            orderMode = when (historyOrder) {
                is HistoryDeliveryOrder -> OrderMode.DELIVERY
                is HistoryPickupOrder -> if (historyOrder.isOrderDineIn) OrderMode.DINE_IN else OrderMode.PICKUP
                is HistoryWrongOrder -> OrderMode.PICKUP
            },
            products = ORDER_PRODUCT_LIST_EMPTY_JSON
        )
    }
}
