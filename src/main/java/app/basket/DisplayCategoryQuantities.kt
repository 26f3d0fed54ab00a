package app.basket

/**
 * Map of quantities broken down by category.
 *
 * Uses an [Int] to represent the quantity of this category within a basket.
 */
data class DisplayCategoryQuantities(
    private val quantityMap: Map<String, Int>,
) : Map<String, Int> by quantityMap
