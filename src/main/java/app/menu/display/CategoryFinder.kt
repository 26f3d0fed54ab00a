/*
 * Finds the first category, in list order, whose item ids contain the given id, or null when none
 * does.
 */
package app.menu.display

import app.basket2.DomainCategory as Category
import javax.inject.Inject

class CategoryFinder @Inject constructor() {
    fun findCategoryByItemId(categories: List<Category>, itemId: String): Category? {
        return categories.find { category ->
            category.itemIds.any { it == itemId }
        }
    }
}
