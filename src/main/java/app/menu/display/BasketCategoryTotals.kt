/*
 * Counts the basket units in each given menu category. A null basket gives an empty map. Otherwise
 * every category gets an entry, even when it is zero, holding its product quantities plus its deal
 * quantities, matched by category id.
 */
package app.menu.display

import app.basket.DisplayCategoryQuantities
import app.basket2.DomainCategory as Category
import app.basket3.Basket
import javax.inject.Inject

class BasketCategoryTotals @Inject constructor() {
    fun calculateCategoryTotals(basket: Basket?, categories: List<Category>): DisplayCategoryQuantities {
        return basket?.let { countItemsByCategory(it, categories) } ?: DisplayCategoryQuantities(emptyMap())
    }

    private fun countItemsByCategory(basket: Basket, categories: List<Category>): DisplayCategoryQuantities {
        return DisplayCategoryQuantities(
            quantityMap = categories.associateTo(HashMap()) { category ->
                val productsCount = basket.basketSummary.products
                    .filter { it.categoryId == category.id }
                    .sumOf { maxOf(it.quantity, 0) }

                val dealsCount = basket.basketSummary.deals
                    .filter { it.categoryId == category.id }
                    .sumOf { maxOf(it.quantity, 0) }

                category.id to (productsCount + dealsCount)
            },
        )
    }
}
