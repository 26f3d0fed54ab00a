/*
 * Binds one variation row of a menu item, with a radio button, name, current and pre-discount
 * prices, offer message, dividers and a more-info link. The MenuItemFullView and ProductInfoView
 * calls each toggle visibility, text or typeface on child views looked up once in the constructor.
 * Initial product info is delegated to the ModifierBinder. Effects persist across calls, so each
 * hide or show has to be undone by its counterpart.
 */
package menu.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import app.basket.MenuListItem
import app.icontext.BadgeIcon
import app.icontext.setIconographyText
import app.icons.IconFactory
import app.menu.itemselector.MenuItemFullView
import app.menu.itemselector.ProductInfoView
import app.res2.ThemeAttributes
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import app.resources13.underline
import app.spans.setGone
import app.spans.setSpannableText
import app.spans.setVisible

internal class VariationViewHolder(
    itemView: View,
    private val initialProductInfoViewHolder: ModifierBinder,
    private val iconographyFormatFactory: IconFactory,
) : BaseItemViewHolder(itemView),
    MenuItemFullView,
    ProductInfoView {

    private val variationText: TextView = itemView.findViewById(ViewIds.variation)
    private val priceText: TextView = itemView.findViewById(ViewIds.price)
    private val selectedRadio: RadioButton = itemView.findViewById(ViewIds.selected)

    private val dividerView = itemView.findViewById<View>(ViewIds.divider)
    private val errorDividerView: View = itemView.findViewById(ViewIds.errorDivider)
    private val offerMessageText: TextView = itemView.findViewById(ViewIds.itemSelectorVariationOfferMessage)
    private val moreInfoContainer: View = itemView.findViewById(ViewIds.moreInfoContainer)
    private val moreInfoText: TextView = itemView.findViewById(ViewIds.moreInfo)
    private val moreInfoIcon: ImageView = itemView.findViewById(ViewIds.moreInfoIcon)
    private val priceBeforeDiscountText = itemView.findViewById<TextView>(ViewIds.itemSelectorVariationPriceBeforeDiscount)
    private val priceDescriptionView = itemView.findViewById<View>(ViewIds.itemSelectorVariationPriceDescription)
    private val containerView: ViewGroup = itemView.findViewById(ViewIds.container)

    override fun setItemClickListener(
        item: MenuListItem,
        clickListener: (MenuListItem) -> Unit
    ) {
        itemView.setOnClickListener {
            clickListener.invoke(item)
        }
    }

    override fun showMoreInfoDetails(
        item: MenuListItem,
        clickListener: (MenuListItem) -> Unit
    ) {
        moreInfoContainer.setOnClickListener {
            clickListener.invoke(item)
        }
    }

    /**
     * showLoading and hideLoading only switch both price texts between bold and regular; they
     * change no visibility.
     */
    override fun showLoading() {
        priceBeforeDiscountText.setTypeface(TypefaceStyle.BOLD)
        priceText.setTypeface(TypefaceStyle.BOLD)
    }

    /**
     * The offer message is shown together with its text, and clearText hides it again without
     * clearing the text.
     */
    override fun showText(text: String) {
        offerMessageText.text = text
        offerMessageText.setVisible()
    }

    override fun clearText() = offerMessageText.setGone()

    override fun setAllergenInfoListener(listener: () -> Unit): Unit = super.setAllergenInfoListener(listener)

    override fun hideInfo() {
        moreInfoContainer.isVisible = false
    }

    /**
     * Only the accessibility description of the price description view changes; no visible text is
     * set.
     */
    override fun showDescriptionText(text: String) {
        priceDescriptionView.contentDescription = text
    }

    override fun resetInfo() {
        moreInfoContainer.isVisible = true
        moreInfoText.isVisible = true
        moreInfoText.underline()
        moreInfoIcon.isVisible = false
    }

    override fun setName(name: String) {
        variationText.text = name
        variationText.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
    }

    override fun showInitialProductInfo(initialProductInfo: String) {
        initialProductInfoViewHolder.showInitialProductInfo(initialProductInfo)
    }

    override fun hideLoading() {
        priceBeforeDiscountText.setTypeface(TypefaceStyle.REGULAR)
        priceText.setTypeface(TypefaceStyle.REGULAR)
    }

    override fun showAllergens() {
        errorDividerView.isVisible = true
        dividerView.isVisible = false
    }

    override fun hideAllergens() {
        errorDividerView.isVisible = false
        dividerView.isVisible = true
    }

    override fun hidePrice() {
        priceText.isVisible = false
    }

    /**
     * The price text is reused for the unavailable string in regular primary style, and it is made
     * visible even after hidePrice.
     */
    override fun showOptionalBadge() {
        with(priceText) {
            isVisible = true
            text = itemView.context.resources.getString(StringResourceIds.item_offline_unavailable)
            setTypeface(TypefaceStyle.REGULAR)
            setTextColorAttr(android.R.attr.textColorPrimary)
        }
    }

    /**
     * The trailing lambda clicks the whole row with a pressed state, so tapping the info badge
     * fires the listener from setItemClickListener.
     */
    override fun showMoreInfoIcon(
        menuItemName: String,
        icon: () -> Unit
    ) {
        variationText.setIconographyText(
            containerView,
            menuItemName,
            BadgeIcon.InfoIcon(),
            iconographyFormatFactory,
            icon
        ) {
            itemView.apply {
                isPressed = true
                performClick()
                isPressed = false
            }
        }
        variationText.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
    }

    override fun hideInitialProductInfo() {
        initialProductInfoViewHolder.hideInitialProductInfo()
    }

    /**
     * showPriceLabel removes the pre-discount price from the layout, and showPriceText brings it
     * back.
     */
    override fun showPriceLabel() {
        priceBeforeDiscountText.setGone()
    }

    /**
     * Availability is expressed only through the radio button's checked state.
     */
    override fun showAvailable() {
        selectedRadio.isChecked = true
    }

    override fun hideAvailable() {
        selectedRadio.isChecked = false
    }

    /**
     * setTextAndShow also makes the price visible again, undoing hidePrice.
     */
    override fun setPrice(price: String) {
        priceText.setTextAndShow(price)
    }

    override fun showPriceText(price: String) {
        // Sets the pre-discount price as spannable text and then makes it visible, undoing
        // showPriceLabel.
        priceBeforeDiscountText.setSpannableText(price).setVisible()
    }
}
