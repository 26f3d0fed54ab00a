package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal
import javax.inject.Inject

/**
 * The order value from which a restaurant delivers for free: the lower bound of its first delivery cost
 * range that costs nothing (zero when none does, or when delivery is free from the start).
 */
class FreeDeliveryFromConverter @Inject constructor() {

    fun getFreeDeliveryFromCost(deliveryCost: DeliveryAreaLegacy?): BigDecimal =
        deliveryCost?.ranges?.firstOrNull { it.cost.signum() == 0 }?.from ?: BigDecimal.ZERO
}
