/*
 * Combines comparators lexicographically: the first non-zero result decides, and later comparators
 * only break ties. An empty list treats every pair as equal.
 */
package ui.sorting

import app.restaurant2.ValtaVikData

/**
 * Сравнение двух ресторанов по цепочке компараторов
 */
class ChainedComparator(private val comparators: List<Comparator<ValtaVikData>>) : Comparator<ValtaVikData> {
    override fun compare(a: ValtaVikData, b: ValtaVikData): Int {
        for (comparator in comparators) {
            val result = comparator.compare(a, b)
            if (result != 0) return result
        }
        return 0
    }
}
