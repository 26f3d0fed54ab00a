package ui.sorting

import app.restaurant2.ValtaVikData

/**
 * Компаратор ресторанов по минимальной сумме заказа
 */
class MinOrderComparator: Comparator<ValtaVikData> {
    /**
     * Ascending by minimumDeliveryValue, so the lowest minimum order comes first.
     */
    override fun compare(a: ValtaVikData, b: ValtaVikData): Int =
        a.minimumDeliveryValue.compareTo(b.minimumDeliveryValue)
}
