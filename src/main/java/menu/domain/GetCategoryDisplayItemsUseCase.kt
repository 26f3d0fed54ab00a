package menu.domain

import com.renvalio.menu.model.DisplayItem
import app.basket.DisplayItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.basket2.DomainMenu
import javax.inject.Inject

class GetCategoryDisplayItemsUseCase @Inject constructor() {

  suspend fun getCategoryDisplayItems(
    params: Params,
  ): DisplayItems = withContext(Dispatchers.Default) {
    val selectedCategory = params.menu.categories.find { it.id == params.selectedCategoryId }
    // Item ids are matched against the items' ids; ids with no match are dropped, and a missing
    // category gives an empty list.
    val displayItemList = selectedCategory?.itemIds
      ?.mapNotNull { itemId -> params.items.items.find { item ->
        item.id == itemId }
      }
      ?.sortedWith(DisplayItemComparator())
      ?: emptyList<DisplayItem>()

    val items = params.items.copy(items = displayItemList)
    items
  }

  private class DisplayItemComparator : Comparator<DisplayItem> {
    /**
     * Orders false before true, so available items come first; the sort is stable, keeping category
     * order within each group.
     */
    override fun compare(a: DisplayItem, b: DisplayItem): Int = compareValues(a.isOffline, b.isOffline)
  }

  data class Params(
    val items: DisplayItems,
    val menu: DomainMenu,
    val selectedCategoryId: String,
  )
}
