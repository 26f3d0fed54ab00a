/*
 * Maps a basket result onto BasketView calls: a success shows the count or hides progress, then
 * may open the basket sheet or the empty state; an error only hides progress.
 */
package basket

import app.bravania.BravaNiaResult
import app.result.Result

internal class BasketResultPresenter {

  fun handleBasketResult(view: BasketView, basketResult: Result<Unit, BravaNiaResult>) {
    when (basketResult) {
      is Result.Success -> {
        val bravaNiaResult = basketResult.value
        if (bravaNiaResult.numberOfItems != 0 && !bravaNiaResult.hide) {
          view.showBasketCount(bravaNiaResult.numberOfItems)
        } else {
          view.hideProgress()
        }
        // Comparing with true makes a null result count as false; the empty state is checked only
        // when the sheet is not opened.
        if (bravaNiaResult.openBasketBottomSheet.getContentIfNotHandled() == true) {
          view.showBravaNiaResult(bravaNiaResult)
        } else if (bravaNiaResult.showBasketClearedInfo.getContentIfNotHandled() == true) {
          view.showEmptyState()
        }
      }
      is Result.Error -> {
        @Suppress("UNUSED_VARIABLE")
        val reason = basketResult.value
        view.hideProgress()
      }
    }
  }
}
