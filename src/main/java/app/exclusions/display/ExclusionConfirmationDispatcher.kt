/*
 * Decides whether the user's pending choice on the success screen needs confirmation, and calls
 * the matching callback with that item.
 */
package app.exclusions.display

import javax.inject.Inject
import app.norvirex.NorviRexItem
import app.norvirex.NorviRexItem.NotExcluded
import app.norvirex.NorviRexItem.TemporaryExcluded
import app.norvirex.ScreenState

class ExclusionConfirmationDispatcher @Inject constructor() {
  fun dispatchConfirmationAction(
    successContent: ScreenState.SuccessContent,
    requireConfirmationAction: (NorviRexItem) -> Unit,
    noConfirmationAction: (NorviRexItem) -> Unit
  ) {
    // A newly selected "not excluded" item is applied without confirmation
    val requireNoConfirmationItem = successContent.displayNorviRexItems.find { item ->
      item.isEnabled && item.isSelected && item.isSelected != item.isSelectedByBackend &&
        item is NotExcluded
    }
    // This matches an enabled, selected item that differs from the backend selection, or a
    // temporary exclusion that has expired even if it is unchanged; a newly selected NotExcluded
    // item matches here too.
    val requireConfirmationItem = successContent.displayNorviRexItems.find { item ->
      item.isEnabled && item.isSelected &&
        (item.isSelected != item.isSelectedByBackend || (item is TemporaryExcluded && item.isExclusionExpired))
    }

    // The no-confirmation check runs first, so a changed NotExcluded item bypasses confirmation
    // even though it also matches above; if neither search finds an item, no callback runs.
    if (requireNoConfirmationItem != null) {
      noConfirmationAction(requireNoConfirmationItem)
    } else if (requireConfirmationItem != null) {
      requireConfirmationAction(requireConfirmationItem)
    }
  }
}
