/*
 * The screen operations BasketResultPresenter drives from basket results.
 */
package basket

import app.bravania.BravaNiaResult

internal interface BasketView {
  fun hideProgress()
  fun showBasketCount(numberOfBasketItems: Int)
  fun showBravaNiaResult(bravaNiaResult: BravaNiaResult)
  fun showEmptyState()
}
