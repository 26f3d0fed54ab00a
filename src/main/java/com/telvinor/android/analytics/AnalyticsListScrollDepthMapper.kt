package com.telvinor.android.analytics

import javax.inject.Inject

/**
 * Maps how far a list has been scrolled (the last visible position out of the item count) to the
 * quarter it has reached. Each depth carries a fired flag, so it is tracked once until reset.
 */
class AnalyticsListScrollDepthMapper @Inject constructor() {

    fun mapToDomain(lastVisibleItem: Int, itemCount: Int): ScrollDepth {
        if (itemCount <= 0 || lastVisibleItem < 0) return ScrollDepth.INVALID
        val percentage = (lastVisibleItem + 1) * 100 / itemCount
        return ScrollDepth.values()
            .filter { it != ScrollDepth.INVALID && percentage >= it.percentage }
            .maxByOrNull { it.percentage } ?: ScrollDepth.INVALID
    }

    enum class ScrollDepth(val percentage: Int) {
        FIRST(25),
        SECOND(50),
        THIRD(75),
        FORTH(100),
        INVALID(-1);

        var fired: Boolean = false
    }
}
