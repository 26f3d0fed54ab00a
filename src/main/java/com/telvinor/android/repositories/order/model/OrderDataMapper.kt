/*
 * Converts orders in both directions between the domain Order and the flat OrderData record.
 * Reading fills missing text with empty strings and rebuilds a DeliveryAddress only when a street
 * is stored. Writing flattens the address and stamps the record with the current time. A round
 * trip is not exact, because nulls read back as empty strings and isRecurringPayment is stored
 * under the name isSavedPayment.
 */
package com.telvinor.android.repositories.order.model

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.placeorder.Order
import java.util.Date
import javax.inject.Inject

/**
 * Has no fields; each result depends only on the argument, apart from the clock read in
 * mapDomainToData.
 */
internal class OrderDataMapper @Inject constructor() {

    /**
     * A stored street with no postcode or city still gives an address, with empty Postcode and
     * City. With a null street the address is null even when other address fields are set. The
     * date is rebuilt from milliseconds, so 0 gives the epoch start.
     */
    fun mapDataToDomain(orderData: OrderData) = Order(
        orderId = orderData.orderId,
        orderNumber = orderData.orderNumber,
        orderInformation = orderData.orderInformation ?: "",
        foodTrackerUrl = orderData.foodTrackerUrl ?: "",
        foodTrackerShareUrl = orderData.foodTrackerShareUrl ?: "",
        clientId = orderData.clientId ?: "",
        adjustClientId = orderData.adjustClientId ?: "",
        restaurantId = orderData.restaurantId,
        paymentMethodId = orderData.paymentMethodId,
        isRecurringPayment = orderData.isSavedPayment,
        deliveryAddress = orderData.streetAndHouseNumber?.let { streetAndHouseNumber ->
            DeliveryAddress(
                userAddressId = orderData.userAddressId,
                streetAndHouseNumber = StreetAndHouseNumber(streetAndHouseNumber),
                postcode = Postcode(orderData.postcode ?: ""),
                city = City(orderData.city ?: ""),
                accessCode = orderData.accessCode,
                apartmentName = orderData.apartmentName,
                door = orderData.door,
                entrance = orderData.entrance,
                flatNumber = orderData.flatNumber,
                floor = orderData.floor,
                intercom = orderData.intercom,
                stock = orderData.stock,
                companyName = orderData.companyName
            )
        },
        date = orderData.date?.let { dateInLong -> Date(dateInLong) }
    )

    /**
     * Each address field goes through a null-safe chain, so an order without deliveryAddress
     * yields null for all thirteen. Because timestamp records when this mapping ran, mapping the
     * same order twice gives records that differ only in timestamp.
     */
    fun mapDomainToData(order: Order): OrderData = OrderData(
        orderId = order.orderId,
        orderNumber = order.orderNumber,
        orderInformation = order.orderInformation,
        foodTrackerUrl = order.foodTrackerUrl,
        foodTrackerShareUrl = order.foodTrackerShareUrl,
        clientId = order.clientId,
        adjustClientId = order.adjustClientId,
        restaurantId = order.restaurantId,
        paymentMethodId = order.paymentMethodId,
        isSavedPayment = order.isRecurringPayment,
        userAddressId = order.deliveryAddress?.userAddressId,
        streetAndHouseNumber = order.deliveryAddress?.streetAndHouseNumber?.text,
        postcode = order.deliveryAddress?.postcode?.text,
        city = order.deliveryAddress?.city?.text,
        accessCode = order.deliveryAddress?.accessCode,
        apartmentName = order.deliveryAddress?.apartmentName,
        door = order.deliveryAddress?.door,
        entrance = order.deliveryAddress?.entrance,
        flatNumber = order.deliveryAddress?.flatNumber,
        floor = order.deliveryAddress?.floor,
        intercom = order.deliveryAddress?.intercom,
        stock = order.deliveryAddress?.stock,
        companyName = order.deliveryAddress?.companyName,
        date = order.date?.time,
        timestamp = System.currentTimeMillis()
    )
}
