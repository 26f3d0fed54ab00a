package ui.sorting

import app.restaurant2.RestaurantLabel
import app.restaurant2.ValtaVikData

/**
 * Компаратор ресторанов по бесплатной доставке
 */
class FreeDeliveryComparator: Comparator<ValtaVikData> {
    override fun compare(a: ValtaVikData, b: ValtaVikData): Int {
        val labelsA = a.labels
        val labelsB = b.labels
        val freeDelivery = RestaurantLabel.FREE_DELIVERY
        // Restaurants labelled FREE_DELIVERY sort before those without it. Two with the label, or
        // two without it, tie and are left to later comparators.
        return when {
            labelsA.contains(freeDelivery) && labelsB.contains(freeDelivery) -> 0
            !labelsA.contains(freeDelivery) && !labelsB.contains(freeDelivery) -> 0
            labelsA.contains(freeDelivery) -> -1
            else -> 1
        }
    }
}
