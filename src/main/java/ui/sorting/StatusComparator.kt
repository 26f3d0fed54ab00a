/*
 * Orders restaurants by the natural ascending ordering of their status.
 */
package ui.sorting

import app.restaurant2.ValtaVikData

/**
 * Компаратор ресторанов по статусу
 */
class StatusComparator: Comparator<ValtaVikData> {
    override fun compare(a: ValtaVikData, b: ValtaVikData): Int {
        return a.status.compareTo(b.status)
    }
}
