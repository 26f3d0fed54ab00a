package ui.sorting

import app.restaurant2.ValtaVikData

/**
 * Компаратор ресторанов по индексу сортировки по умолчанию
 */
class SortIndexComparator: Comparator<ValtaVikData> {
    /**
     * Plain subtraction gives the sign; a gap wider than the Int range would overflow and flip it.
     */
    override fun compare(a: ValtaVikData, b: ValtaVikData): Int =
        a.defaultDisplayRank.minus(b.defaultDisplayRank)
}
