/*
 * Shows or hides the initial product info line found inside the given row view, setting its text
 * and making it visible in one step.
 */
package menu.viewholder

import android.view.View
import android.widget.TextView
import app.menu.itemselector.ProductInfoView
import app.resources13.ViewIds

class ModifierBinder(itemView: View) : ProductInfoView {
  private val initialProductInfoText: TextView = itemView.findViewById(ViewIds.initialProductInfo)

  override fun showInitialProductInfo(initialProductInfo: String) {
    initialProductInfoText.setTextAndShow(initialProductInfo)
  }

  override fun hideInitialProductInfo() {
    initialProductInfoText.visibility = View.GONE
  }
}
