/*
 * When asked, narrows the display categories to those that hold offline items. Offline ids come
 * from the display items. They are checked against each domain category's item ids, and the
 * matching category ids select entries from the display list.
 */
package app.menu.display

import app.basket.DisplayItems
import app.basket2.DomainMenu
import com.renvalio.menu.model.DisplayCategory
import javax.inject.Inject

class DisplayCategoryFilter @Inject constructor() {
    fun filterCategories(
        filterOfflineCategories: Boolean,
        displayItems: DisplayItems?,
        domainMenu: DomainMenu,
        displayCategories: List<DisplayCategory>,
    ): List<DisplayCategory> {
        // Offline items are matched by id against category item ids.
        if (filterOfflineCategories && displayItems != null) {
            val offlineItemIds = displayItems.items
                .filter { it.isOffline }
                .map { it.id }
                .toSet()

            val categoryIdsWithOfflineItems = domainMenu.categories
                .filter { domainCategory ->
                    domainCategory.itemIds.intersect(offlineItemIds).isNotEmpty()
                }
                .map { it.id }
                .toSet()

            // If no category holds an offline item, the full list is returned rather than an empty
            // one. For example, with item A offline in X, categories X and Y reduce to X.
            if (categoryIdsWithOfflineItems.isNotEmpty()) {
                return displayCategories.filter { categoryIdsWithOfflineItems.contains(it.id) }
            }
        }

        return displayCategories
    }
}
