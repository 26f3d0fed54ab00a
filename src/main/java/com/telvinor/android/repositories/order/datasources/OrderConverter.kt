/*
 * Builds the app's Order by merging what the server returned (order id, client id, tracker and
 * payment URLs, payment and voucher flags) with the parameters the caller submitted. The result is
 * the request plus the server's additions.
 */
package com.telvinor.android.repositories.order.datasources

import com.telvinor.android.repositories.cleanup.model.requestresult.OrderLegacy
import com.telvinor.android.repositories.order.model.Order

object OrderConverter {

    @JvmStatic
    fun converter(legacy: OrderLegacy, params: OrderRequestParameters): Order {
        // Arguments are positional, so their order must match the Order constructor; swapping two
        // of the same type would still compile.
        return Order(
            legacy.orderId,
            params.restaurantId,
            params.deliveryTime,
            params.address,
            params.userName,
            params.credentials,
            legacy.clientId,
            params.amountOfCash,
            params.remarks,
            params.pushNotificationId,
            params.voucher,
            params.paymentMethod,
            params.deliveryType,
            params.bankId,
            params.items,
            params.newsLetter,
            legacy.foodTrackerUrl,
            params.latitude,
            params.longitude,
            legacy.paymentUrl,
            legacy.externalPayment,
            legacy.recurringPaymentSuccessful,
            legacy.voucherUnFreeze
        )
    }
}
