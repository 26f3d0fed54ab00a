/*
 * Applies a single-choice selection by position: the chosen item's subtype gives its slot, and
 * every item is rebuilt with withSelected.
 */
package app.exclusions.display

import javax.inject.Inject
import app.norvirex.NorviRexItem
import app.norvirex.ScreenState

class ItemSelectionReducer @Inject constructor() {

  fun selectItem(
    displayNorviRexItem: NorviRexItem,
    state: ScreenState.SuccessContent
  ): ScreenState.SuccessContent {
    val position = displayNorviRexItem.getItemTypeIndex()
    return state.copy(
      displayNorviRexItems = updateItemsSelection(
        displayNorviRexItems = state.displayNorviRexItems,
        position = position
      )
    )
  }

  private fun updateItemsSelection(
    displayNorviRexItems: List<NorviRexItem>,
    position: Int
  ): List<NorviRexItem> = displayNorviRexItems.mapIndexed { index, item ->
    item.withSelected(isSelected = (index == position))
  }
}
