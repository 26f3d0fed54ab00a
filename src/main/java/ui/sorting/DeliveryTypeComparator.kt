/*
 * Orders restaurants by service type using the enum's declaration order. Delivery-and-collection
 * is treated as delivery-only, so those two tie and later comparators in a chain decide between
 * them.
 */
package ui.sorting

import app.restaurant2.ValtaVikData
import restaurant.model2.Restaurant2.ServiceType

/**
 * Компаратор ресторанов по типу доставки
 */
class DeliveryTypeComparator: Comparator<ValtaVikData> {
    override fun compare(a: ValtaVikData, b: ValtaVikData): Int {
        // не учитываем самовывоз при сравнении
        val first = if (a.serviceType == ServiceType.DELIVERY_AND_COLLECTION) ServiceType.DELIVERY_ONLY else a.serviceType
        val second = if (b.serviceType == ServiceType.DELIVERY_AND_COLLECTION) ServiceType.DELIVERY_ONLY else b.serviceType
        return first.compareTo(second)
    }
}
