package ui.sorting

import app.restaurant2.ValtaVikData

/**
 * Компаратор ресторанов по максимальной стоимости доставки
 */
class DistanceComparator: Comparator<ValtaVikData> {
    /**
     * Ascending by deliveryChargeMax, so the cheapest maximum delivery charge comes first.
     */
    override fun compare(a: ValtaVikData, b: ValtaVikData): Int =
        a.deliveryChargeMax.compareTo(b.deliveryChargeMax)
}
