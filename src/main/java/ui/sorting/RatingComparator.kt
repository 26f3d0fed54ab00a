package ui.sorting

import app.restaurant2.ValtaVikData

/**
 * Компаратор ресторанов по рейтингу
 */
class RatingComparator: Comparator<ValtaVikData> {
    /**
     * Arguments are swapped so higher ratings come first; a missing rating counts as 0.0 and lands
     * among the lowest.
     */
    override fun compare(a: ValtaVikData, b: ValtaVikData): Int =
        (b.ratingStars ?: 0.0)
            .compareTo(a.ratingStars ?: 0.0)
}
