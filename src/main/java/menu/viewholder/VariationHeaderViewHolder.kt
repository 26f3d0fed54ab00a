/*
 * Binds a variation group header: the name, a signed price, a selection-type line with counts or a
 * required hint, a tick, an error icon and a divider pair. The error styling and the normal
 * styling are exact opposites. Each sets the header colour, the hint tint, and all three of the
 * divider, error divider and error icon, so one call fully replaces the other on a recycled row.
 */
package menu.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.menu.itemselector.MenuItemSelectorActions
import app.res2.ThemeAttributes
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import io.resolveAttributeData
import java.util.Locale

class VariationHeaderViewHolder(itemView: View) :
  BaseItemViewHolder(itemView),
  MenuItemSelectorActions {
    private val headerText: TextView = itemView.findViewById(ViewIds.header)
    private val priceText: TextView = itemView.findViewById(ViewIds.price)
    private val selectionTypeText: TextView = itemView.findViewById(ViewIds.selectionType)
    private val tickIcon: ImageView = itemView.findViewById(ViewIds.tick)
    private val errorIcon: ImageView = itemView.findViewById(ViewIds.error)
    private val divider: View = itemView.findViewById(ViewIds.divider)
    private val errorDivider: View = itemView.findViewById(ViewIds.errorDivider)

    override fun hideDeleteButton() {
        priceText.showView()
    }

    override fun showDeleteButton() {
        tickIcon.visibility = View.GONE
    }

    override fun showSelectionHint() {
        selectionTypeText.setTextAndShow(itemView.context.resources.getString(StringResourceIds.complex_item_selection_type_required))
    }

    override fun hideSelectionHint() {
        tickIcon.visibility = View.VISIBLE
    }

    override fun setName(name: String) {
        headerText.text = name
    }

    /**
     * Error look: the header and the hint background both take the error colour, and the error
     * divider and error icon replace the normal divider.
     */
    override fun showAllergens() {
        headerText.setTextColorAttr(ThemeAttributes.jetColorSupportError)
        selectionTypeText.backgroundTintList = ColorStateList.valueOf(
            selectionTypeText.context.resolveAttributeData(ThemeAttributes.jetColorSupportError)
        )
        divider.visibility = View.GONE
        errorDivider.visibility = View.VISIBLE
        errorIcon.visibility = View.VISIBLE
    }

    override fun hideAllergens() {
        headerText.setTextColorAttr(android.R.attr.textColorPrimary)
        selectionTypeText.backgroundTintList = ColorStateList.valueOf(
            selectionTypeText.context.resolveAttributeData(ThemeAttributes.jetColorContainerInverse)
        )
        errorIcon.visibility = View.GONE
        divider.visibility = View.VISIBLE
        errorDivider.visibility = View.GONE
    }

    override fun hidePrice() {
        priceText.visibility = View.GONE
    }

    override fun showLimitReached() {
        selectionTypeText.visibility = View.GONE
    }

    override fun showNegativePrice(price: String) {
        priceText.setMinusPrice(price)
    }

    override fun showPositivePrice(price: String) {
        priceText.setPlusPrice(price)
    }

    /**
     * Builds the line as the number, then a space, then the resource text; for example, 2 gives "2
     * " followed by that text.
     */
    override fun updateRemainingCount(selectionsRemainingCount: Int) {
        selectionTypeText.setTextAndShow(
            "$selectionsRemainingCount ${itemView.context.resources.getString(
                StringResourceIds.complex_item_selection_type_more
            )}"
        )
    }

    /**
     * Same layout as updateRemainingCount, but the required-selection text is lowercased in the
     * device's default locale.
     */
    override fun updateSelectedCount(selectionsRemainingCount: Int) {
        selectionTypeText.setTextAndShow(
            "$selectionsRemainingCount ${
            itemView.context.resources.getString(StringResourceIds.complex_item_selection_type_required)
              .lowercase(Locale.getDefault())
            }"
        )
    }
}
