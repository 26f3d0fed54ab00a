/*
 * Finds the first enabled, selected item that differs from the backend selection or is an expired
 * temporary exclusion, and passes it to the callback; when no item matches, nothing is called.
 */
package app.exclusions.display

import javax.inject.Inject
import app.norvirex.NorviRexItem
import app.norvirex.NorviRexItem.TemporaryExcluded
import app.norvirex.ScreenState

class FirstChangedItemFinder @Inject constructor() {
  fun onFirstChangedItem(
    successContent: ScreenState.SuccessContent,
    actionForChangedItem: (NorviRexItem) -> Unit
  ) {
    successContent.displayNorviRexItems.find {
      it.isEnabled && it.isSelected &&
        (it.isSelected != it.isSelectedByBackend || (it is TemporaryExcluded && it.isExclusionExpired))
    }?.let(actionForChangedItem)
  }
}
