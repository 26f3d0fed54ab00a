package ui.sorting

/**
 * Варианты сортировки
 */
enum class SortingType {
    /**
     * Sorting options a caller picks; each selects its own comparator chain.
     */
    BEST_MATCH, NEAREST, RATING, MIN_ORDER, DELIVERY_FEE
}
