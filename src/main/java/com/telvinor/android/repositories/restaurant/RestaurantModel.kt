/*
 * Gives restaurant models a shared default that maps an order mode to the matching opening status
 * and treats a missing status as open.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus

interface RestaurantModel {
    val deliveryOpeningStatus: OpeningStatus?
    val pickupOpeningStatus: OpeningStatus?

    fun getOpeningStatus(orderMode: OrderMode): OpeningStatus {
        // A missing status only prints a warning; the lookup still goes ahead and falls back to
        // OPEN.
        if (deliveryOpeningStatus == null || pickupOpeningStatus == null) {
            println("Call validateOpeningStatus first!")
        }
        return when (orderMode) {
            OrderMode.DELIVERY -> {
                deliveryOpeningStatus ?: OpeningStatus.OPEN
            }
            // Dine-in uses the pickup status; any other mode is reported as OPEN.
            OrderMode.DINE_IN,
            OrderMode.PICKUP -> {
                pickupOpeningStatus ?: OpeningStatus.OPEN
            }
            else -> OpeningStatus.OPEN
        }
    }
}
