package ui.sorting

import app.restaurant2.ValtaVikData

/**
 * Компаратор ресторанов по минимальной стоимости доставки
 */
class DeliveryTimeComparator: Comparator<ValtaVikData> {
    /**
     * Ascending by deliveryChargeMin, so the cheapest minimum delivery charge comes first.
     */
    override fun compare(a: ValtaVikData, b: ValtaVikData): Int =
        a.deliveryChargeMin.compareTo(b.deliveryChargeMin)
}
