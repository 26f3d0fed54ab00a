/*
 * Binds one selectable option row in an item selector through the MenuItemView and ProductInfoView
 * calls. Initial product info is handed to the injected ModifierBinder. Everything else is toggled
 * on this row's views, with price text and styling done through TextView extension functions.
 * Paired calls set opposite states: showAllergens and hideAllergens, showAvailable and
 * hideAvailable, resetInfo and hideInfo. Calling one of each pair fixes that state on a recycled
 * row.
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
import app.menu.itemselector.MenuItemView
import app.menu.itemselector.ProductInfoView
import app.res2.ThemeAttributes
import app.resources13.R
import app.resources13.underline

internal class ProductInfoViewHolder(
    itemView: View,
    private val initialProductInfoViewHolder: ModifierBinder,
    private val iconographyFormatFactory: IconFactory
) : BaseItemViewHolder(itemView), MenuItemView, ProductInfoView {

    private val variationTextView: TextView = itemView.findViewById(R.id.variation)
    private val descriptionTextView: TextView = itemView.findViewById(R.id.description)
    private val priceTextView: TextView = itemView.findViewById(R.id.price)
    private val selectedRadioButton: RadioButton = itemView.findViewById(R.id.selected)
    private val dividerView: View = itemView.findViewById(R.id.divider)
    private val errorDividerView: View = itemView.findViewById(R.id.errorDivider)
    private val moreInfoContainer: View = itemView.findViewById(R.id.moreInfoContainer)
    private val moreInfoTextView: TextView = itemView.findViewById(R.id.moreInfo)
    private val moreInfoIconView: ImageView = itemView.findViewById(R.id.moreInfoIcon)
    private val containerView: ViewGroup = itemView.findViewById(R.id.container)

    override fun setName(name: String) {
        variationTextView.text = name
        // The colour is set together with the text, so a reused row starts in the default content
        // colour.
        variationTextView.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
    }

    override fun showIncrement() {
        priceTextView.resetPriceStyle()
        // After resetPriceStyle, increment and decrement prices differ only in weight: bold here,
        // regular in showDecrement.
        priceTextView.setTypeface(TypefaceStyle.BOLD)
    }

    override fun showInitialProductInfo(initialProductInfo: String) {
        initialProductInfoViewHolder.showInitialProductInfo(initialProductInfo)
    }

    override fun showAllergens() {
        // After this call or hideAllergens, exactly one of the two dividers is visible; the error
        // divider marks the allergen state.
        errorDividerView.visibility = View.VISIBLE
        dividerView.visibility = View.GONE
    }

    override fun hideDescription() {
        descriptionTextView.visibility = View.GONE
    }

    override fun hidePrice() {
        priceTextView.visibility = View.GONE
    }

    override fun resetInfo() {
        // Shows the more-info link as underlined text with its icon hidden, whereas hideInfo
        // removes the whole container.
        moreInfoContainer.visibility = View.VISIBLE
        moreInfoTextView.visibility = View.VISIBLE
        moreInfoTextView.underline()
        moreInfoIconView.visibility = View.GONE
    }

    override fun hideInfo() {
        moreInfoContainer.visibility = View.GONE
    }

    override fun showNegativePrice(price: String) {
        priceTextView.setMinusPrice(price)
    }

    override fun showPositivePrice(price: String) {
        priceTextView.setPlusPrice(price)
    }

    override fun hideAvailable() {
        selectedRadioButton.isChecked = false
    }

    override fun showMoreInfoDetails(
        displayItemSelector: MenuListItem,
        clickListener: (MenuListItem) -> Unit
    ) {
        // The container has its own listener, so taps on it go here and not to the row listener
        // from setItemClickListener.
        moreInfoContainer.setOnClickListener {
            clickListener(displayItemSelector)
        }
    }

    override fun showDescription(description: String) {
        descriptionTextView.text = description
        descriptionTextView.visibility = View.VISIBLE
    }

    override fun showOptionalBadge() {
        // Visibility is set back because hidePrice may have removed the view on an earlier bind.
        // The price slot then shows the offline text in regular weight and primary colour.
        priceTextView.visibility = View.VISIBLE
        priceTextView.text = itemView.context.resources.getString(R.string.item_offline_unavailable)
        priceTextView.setTypeface(TypefaceStyle.REGULAR)
        priceTextView.setTextColorAttr(android.R.attr.textColorPrimary)
    }

    override fun showAvailable() {
        selectedRadioButton.isChecked = true
    }

    override fun hideAllergens() {
        errorDividerView.visibility = View.GONE
        dividerView.visibility = View.VISIBLE
    }

    override fun setItemClickListener(
        item: MenuListItem,
        clickListener: (MenuListItem) -> Unit
    ) {
        itemView.setOnClickListener {
            clickListener(item)
        }
    }

    override fun hideInitialProductInfo() {
        initialProductInfoViewHolder.hideInitialProductInfo()
    }

    override fun showMoreInfoIcon(name: String, onClickIcon: () -> Unit) {
        // Draws the name with an info icon, and tapping the icon calls onClickIcon. The name's
        // click runs itemView.performClick, which fires the listener from setItemClickListener,
        // with isPressed toggled around it for pressed feedback.
        variationTextView.setIconographyText(
            parent = containerView,
            text = name,
            icon = BadgeIcon.InfoIcon(),
            iconographyFormatFactory = iconographyFormatFactory,
            onClickIcon = onClickIcon,
            // Accessibility clicks on the text act as a press on the whole row
            onClickName = { itemView.run { isPressed = true; performClick(); isPressed = false } }
        )
        variationTextView.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
    }

    override fun showDecrement() {
        priceTextView.resetPriceStyle()
        priceTextView.setTypeface(TypefaceStyle.REGULAR)
    }
}
