/*
 * Binds one modifier option row in the item selector: the name (optionally with an info badge), a
 * price line, radio selection, a divider pair and a more-info link. Text and visibility are set by
 * separate calls: showPrice and showNegativePrice only set the price text, while showInCart or
 * hideInCart make it visible and choose its weight, so a visible styled price needs both kinds of
 * call. The initial product info line is handled by the injected ModifierBinder, and row taps go
 * through the listener set in bindItem.
 */
package menu.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import app.basket.MenuListItem
import app.icons.IconFactory
import app.icontext.BadgeIcon
import app.icontext.setIconographyText
import app.menu.itemselector.MenuItemView2
import app.menu.itemselector.ProductInfoView
import app.res2.ThemeAttributes
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import app.resources13.underline

class ModifierViewHolder(
  itemView: View,
  private val initialProductInfoViewHolder: ModifierBinder,
  private val iconographyFormatFactory: IconFactory
) :
  BaseItemViewHolder(itemView),
  MenuItemView2,
  ProductInfoView {

    private val modifierText: TextView = itemView.findViewById(ViewIds.modifier)
    private val priceText: TextView = itemView.findViewById(ViewIds.price)
    private val selectedRadio: RadioButton = itemView.findViewById(ViewIds.selected)
    private val divider: View = itemView.findViewById(ViewIds.divider)
    private val errorDivider: View = itemView.findViewById(ViewIds.errorDivider)
    private val moreInfoContainer: View = itemView.findViewById(ViewIds.moreInfoContainer)
    private val moreInfoText: TextView = itemView.findViewById(ViewIds.moreInfo)
    private val moreInfoIcon: ImageView = itemView.findViewById(ViewIds.moreInfoIcon)
    private val modifierContainer = itemView.findViewById<ViewGroup>(ViewIds.modifierContainer)

    /**
     * Only wires the tap; whether the container is visible is decided by resetInfo and hideInfo.
     */
    override fun showMoreInfoDetails(
      displayItemSelector: MenuListItem,
      clickListener: (MenuListItem) -> Unit
    ) {
        moreInfoContainer.setOnClickListener { clickListener.invoke(displayItemSelector) }
    }

    override fun hideInfo() {
        moreInfoContainer.visibility = View.GONE
    }

    /**
     * Brings the more-info link back for a recycled row: container and text visible, text
     * underlined, icon hidden.
     */
    override fun resetInfo() {
        moreInfoContainer.visibility = View.VISIBLE
        moreInfoText.visibility = View.VISIBLE
        moreInfoText.underline()
        moreInfoIcon.visibility = View.GONE
    }

    override fun showName(name: String) {
        modifierText.text = name
        modifierText.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
    }

    override fun showInitialProductInfo(initialProductInfo: String) {
        initialProductInfoViewHolder.showInitialProductInfo(initialProductInfo)
    }

    override fun hideInitialProductInfo() {
        initialProductInfoViewHolder.hideInitialProductInfo()
    }

    override fun showAvailable() {
        errorDivider.visibility = View.VISIBLE
        divider.visibility = View.GONE
    }

    override fun showUnavailable() {
        errorDivider.visibility = View.GONE
        divider.visibility = View.VISIBLE
    }

    override fun showFree() {
        priceText.visibility = View.GONE
    }

    /**
     * Replaces any price with the offline-unavailable message and resets weight and colour, since
     * an earlier showInCart may have left the text bold and subdued.
     */
    override fun showUnpriced() {
        priceText.visibility = View.VISIBLE
        priceText.text = itemView.context.resources.getString(StringResourceIds.item_offline_unavailable)
        priceText.setTypeface(TypefaceStyle.REGULAR)
        priceText.setTextColorAttr(android.R.attr.textColorPrimary)
    }

    override fun showNegativePrice(price: String) {
        priceText.setMinusPrice(price)
    }

    override fun showPrice(price: String) {
        priceText.setPlusPrice(price)
    }

    /**
     * A tap on the icon calls onClickIcon, while a tap on the text itself is routed to the row
     * instead.
     */
    override fun showNameWithMoreInfo(name: String, onClickIcon: () -> Unit) {
        modifierText.setIconographyText(
            modifierContainer,
            name,
            BadgeIcon.InfoIcon(),
            iconographyFormatFactory,
            onClickIcon,
            {
                // Forwards a tap on the text to the row's own click handling
                itemView.isPressed = true
                // performClick runs the listener installed by bindItem, so without an earlier
                // bindItem the text tap does nothing; the pressed flag is set and cleared around
                // it within the same call.
                itemView.performClick()
                itemView.isPressed = false
            }
        )
        modifierText.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
    }

    override fun bindItem(
      item: MenuListItem,
      clickListener: (MenuListItem) -> Unit
    ) {
        itemView.setOnClickListener { clickListener.invoke(item) }
    }

    /**
     * Shown when the option is in the cart: visible, bold, in the subdued colour; hideInCart
     * differs only in using the regular weight.
     */
    override fun showInCart() {
        priceText.showView()
        priceText.setTypeface(TypefaceStyle.BOLD)
        priceText.setTextColorAttr(ThemeAttributes.jetColorContentSubdued)
    }

    override fun hideInCart() {
        priceText.showView()
        priceText.setTypeface(TypefaceStyle.REGULAR)
        priceText.setTextColorAttr(ThemeAttributes.jetColorContentSubdued)
    }

    /**
     * The selection is shown by the radio's checked state.
     */
    override fun showQuantityBadge() {
        selectedRadio.isChecked = true
    }

    override fun hideQuantityBadge() {
        selectedRadio.isChecked = false
    }
}
