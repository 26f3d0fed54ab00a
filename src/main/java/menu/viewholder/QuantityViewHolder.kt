/*
 * Binds one selectable menu-item row that has a checkbox, name, description, price, quantity
 * stepper, dividers and a more-info link. Each MenuItemSelectorView and ProductInfoView method
 * shows, hides or restyles a few of the child views looked up once in the constructor. Initial
 * product info is delegated to the ModifierBinder. Most methods touch only their own views, so a
 * state set by one call stays until its paired method runs, and the caller must invoke the
 * counterpart to undo it.
 */
package menu.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.basket.MenuListItem
import app.icontext.BadgeIcon
import app.icontext.setIconographyText
import app.icons.IconFactory
import app.menu.itemselector.MenuItemSelectorView
import app.menu.itemselector.ProductInfoView
import app.res2.ThemeAttributes
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import app.resources13.underline
import com.renvalio.menu.ui.widget.ComposeCheckbox

/**
 * Children are resolved by id at construction; a field declared with a non-null type throws right
 * here if its id is missing from the layout.
 */
internal class QuantityViewHolder(
    itemView: View,
    private val initialProductInfoViewHolder: ModifierBinder,
    private val iconographyFormatFactory: IconFactory,
) : BaseItemViewHolder(itemView),
    MenuItemSelectorView,
    ProductInfoView {

    private val selectionCheckbox: ComposeCheckbox = itemView.findViewById(ViewIds.singleSelection)
    private val itemNameText: TextView = itemView.findViewById(ViewIds.item)
    private val descriptionText: TextView = itemView.findViewById(ViewIds.description)
    private val priceText: TextView = itemView.findViewById(ViewIds.price)
    private val plusIcon: View = itemView.findViewById(ViewIds.plusIcon)
    private val plusIconDisabled: ImageView = itemView.findViewById(ViewIds.plusIconDisabled)

    private val dividerView = itemView.findViewById<View>(ViewIds.divider)
    private val errorDividerView: View = itemView.findViewById(ViewIds.errorDivider)
    private val quantityStepper: ConstraintLayout = itemView.findViewById(ViewIds.quantityStepper)
    private val quantityValueText: TextView = itemView.findViewById(ViewIds.quantityValueStepper)
    private val plusIconStepperContainer: FrameLayout = itemView.findViewById(ViewIds.plusIconStepperContainer)
    private val plusIconStepper: ImageView = itemView.findViewById(ViewIds.plusIconStepper)
    private val plusIconDisabledStepper: ImageView = itemView.findViewById(ViewIds.plusIconDisabledStepper)
    private val minusIconStepperContainer: FrameLayout = itemView.findViewById(ViewIds.minusIconStepper)
    private val moreInfoContainer: View = itemView.findViewById(ViewIds.moreInfoContainer)
    private val moreInfoText: TextView = itemView.findViewById(ViewIds.moreInfo)
    private val moreInfoIcon: ImageView = itemView.findViewById(ViewIds.moreInfoIcon)
    private val containerView: ViewGroup = itemView.findViewById(ViewIds.container)

    /**
     * The listener reports the item captured at this call; a later call replaces it, because a
     * View keeps only one click listener.
     */
    override fun setItemClickListener(item: MenuListItem, clickListener: (MenuListItem) -> Unit) {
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
     * hideCounter and showCounterControls both act only on plusIcon alpha: 0.5 dims it, and 0.0
     * makes it invisible while it keeps its space and its clicks.
     */
    override fun hideCounter() {
        plusIcon.alpha = 0.5f
    }

    /**
     * The checkbox stays shown, unchecked and enabled; hideSelectedState differs by disabling it,
     * and showSelected differs by checking it.
     */
    override fun hideMultiSelect() {
        selectionCheckbox.isChecked = false
        selectionCheckbox.isCheckboxEnabled = true
        selectionCheckbox.isVisible = true
    }

    /**
     * The price style is reset before restyling, so increment gives bold text in the positive
     * support colour, and showDecrement gives regular text in the theme's primary text colour.
     */
    override fun showIncrement() {
        priceText.resetPriceStyle()
        priceText.setTypeface(TypefaceStyle.BOLD)
        priceText.setTextColorAttr(ThemeAttributes.jetColorSupportPositive)
    }

    override fun showCounterControls() {
        plusIcon.alpha = 0.0f
    }

    override fun hideQuantity() {
        quantityStepper.isVisible = false
    }

    override fun hideSelectedState() {
        with(selectionCheckbox) {
            isChecked = false
            isCheckboxEnabled = false
        }
        selectionCheckbox.isVisible = true
    }

    override fun hideInfo() {
        moreInfoContainer.isVisible = false
    }

    override fun setName(name: String) {
        itemNameText.text = name
        itemNameText.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
    }

    override fun showSelected() {
        with(selectionCheckbox) {
            isChecked = true
            isCheckboxEnabled = true
        }
        selectionCheckbox.isVisible = true
    }

    override fun showInitialProductInfo(initialProductInfo: String) {
        initialProductInfoViewHolder.showInitialProductInfo(initialProductInfo)
    }

    override fun showNegativePrice(price: String) {
        with(priceText) {
            setMinusPrice(price)
        }
    }

    override fun hideDescription() {
        descriptionText.isVisible = false
    }

    override fun showDecrement() {
        priceText.resetPriceStyle()
        priceText.setTypeface(TypefaceStyle.REGULAR)
        priceText.setTextColorAttr(android.R.attr.textColorPrimary)
    }

    override fun hidePrice() {
        priceText.isVisible = false
    }

    /**
     * The allergen state swaps the two dividers, so after either call exactly one of them is
     * visible.
     */
    override fun hideAllergens() {
        errorDividerView.isVisible = false
        dividerView.isVisible = true
    }

    /**
     * The disabled plus icon is set by showGroupMaxReached and cleared by hideCounterControls, so
     * whichever runs last decides its visibility.
     */
    override fun showGroupMaxReached() {
        plusIconDisabled.isVisible = true
    }

    /**
     * This method and showSelectedCount share showQuantity and differ only in the stepper's plus
     * icon: a quantity label shows the enabled icon, a selected count shows the disabled one.
     */
    override fun showQuantityLabel(quantity: Int) {
        showQuantity(quantity)
        plusIconStepper.isVisible = true
        plusIconDisabledStepper.isVisible = false
    }

    override fun showAllergens() {
        errorDividerView.isVisible = true
        dividerView.isVisible = false
    }

    override fun hideCounterControls() {
        plusIconDisabled.isVisible = false
    }

    /**
     * Tapping the stepper's minus container reports the captured item to deleteClickListener.
     */
    override fun setDeleteClickListener(item: MenuListItem, deleteClickListener: (MenuListItem) -> Unit) {
        minusIconStepperContainer.setOnClickListener { deleteClickListener.invoke(item) }
    }

    /**
     * The price text is reused to show the unavailable string in regular primary style, and it is
     * made visible again even after hidePrice.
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
     * Restores the more-info link after hideInfo: the container and the underlined text are shown,
     * and the icon is hidden.
     */
    override fun resetInfo() {
        moreInfoContainer.isVisible = true
        moreInfoText.isVisible = true
        moreInfoText.underline()
        moreInfoIcon.isVisible = false
    }

    override fun showDescription(description: String) {
        descriptionText.text = description
        descriptionText.isVisible = true
    }

    override fun showSelectedCount(count: Int) {
        showQuantity(count)
        plusIconStepper.isVisible = false
        plusIconDisabledStepper.isVisible = true
    }

    override fun showPositivePrice(price: String) {
        with(priceText) {
            setPlusPrice(price)
        }
    }

    override fun setAllergenInfoListener(listener: () -> Unit): Unit = super.setAllergenInfoListener(listener)

    override fun hideInitialProductInfo() {
        initialProductInfoViewHolder.hideInitialProductInfo()
    }

    override fun showSingleChoice() {
        selectionCheckbox.isVisible = false
    }

    /**
     * The name is drawn with an info badge inside containerView, and the icon lambda is passed
     * through to setIconographyText. The trailing lambda clicks the whole row, so the listener
     * from setItemClickListener fires, with the pressed state held during the click for visual
     * feedback.
     */
    override fun showMoreInfoIcon(
        menuItemName: String,
        icon: () -> Unit
    ) {
        itemNameText.setIconographyText(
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
        // The colour is applied after the text is set, as setName does.
        itemNameText.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
    }

    /**
     * Shows the stepper with the number written as text, e.g. 3 displays "3", and shows its plus
     * container; only hideQuantity hides the stepper again.
     */
    private fun showQuantity(quantity: Int) {
        quantityValueText.setTextAndShow(quantity.toString())
        quantityStepper.isVisible = true
        plusIconStepperContainer.isVisible = true
    }

}
