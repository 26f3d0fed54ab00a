package menu.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.basket.MenuListItem
import app.icons.IconFactory
import app.icontext.BadgeIcon
import app.icontext.setIconographyText
import app.menu.itemselector.ModifierMultipleView
import app.res2.ThemeAttributes
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import app.resources13.underline
import com.renvalio.menu.ui.widget.ComposeCheckbox

/**
 * Binds a modifier row that is chosen by a checkbox or counted with a quantity stepper; it shares
 * its layout with the multi-select deal variation row (QuantityViewHolder).
 */
internal class ModifierMultipleViewHolder(
    itemView: View,
    private val initialProductInfoViewHolder: ModifierBinder,
    private val iconographyFormatFactory: IconFactory,
) : BaseItemViewHolder(itemView), ModifierMultipleView {

    private val selectionCheckbox: ComposeCheckbox = itemView.findViewById(ViewIds.singleSelection)
    private val itemNameText: TextView = itemView.findViewById(ViewIds.item)
    private val priceText: TextView = itemView.findViewById(ViewIds.price)
    private val plusIcon: View = itemView.findViewById(ViewIds.plusIcon)
    private val plusIconDisabled: ImageView = itemView.findViewById(ViewIds.plusIconDisabled)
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

    override fun setTitle(name: String) {
        itemNameText.text = name
        itemNameText.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
    }

    override fun setDeleteClickListener(item: MenuListItem, deleteClickListener: (item: MenuListItem) -> Unit) {
        minusIconStepperContainer.setOnClickListener { deleteClickListener(item) }
    }

    override fun bindItem(
        item: MenuListItem,
        singleSelectionAccessibilityValue: String,
        clickListener: (item: MenuListItem) -> Unit
    ) {
        itemView.setOnClickListener { clickListener(item) }
        ViewCompat.setStateDescription(itemView, singleSelectionAccessibilityValue.ifEmpty { null })
    }

    override fun hideQuantity() {
        quantityStepper.isVisible = false
    }

    /** The stepper with its count and the active plus. */
    override fun showQuantity(quantity: Int) {
        showStepper(quantity)
        plusIconStepper.isVisible = true
        plusIconDisabledStepper.isVisible = false
    }

    /** The stepper with its count and the disabled plus: the group or the modifier is full. */
    override fun showSelectionCount(quantity: Int) {
        showStepper(quantity)
        plusIconStepper.isVisible = false
        plusIconDisabledStepper.isVisible = true
    }

    override fun showSelected() = setSelection(checked = true, enabled = true)

    override fun showUnselected() = setSelection(checked = false, enabled = true)

    override fun hideSelectedState() = setSelection(checked = false, enabled = false)

    override fun showNotAvailable() {
        priceText.isVisible = true
        priceText.text = itemView.context.resources.getString(StringResourceIds.item_offline_unavailable)
        priceText.setTypeface(TypefaceStyle.REGULAR)
        priceText.setTextColorAttr(android.R.attr.textColorPrimary)
    }

    override fun showGroupMaxHint() {
        plusIconDisabled.isVisible = true
    }

    override fun hideGroupHints() {
        plusIconDisabled.isVisible = false
    }

    override fun showPositivePrice(price: String) {
        priceText.isVisible = true
        priceText.setPlusPrice(price)
    }

    override fun showNegativePrice(price: String) {
        priceText.isVisible = true
        priceText.setMinusPrice(price)
    }

    /** A multiple-choice row counts its choices on the stepper, so the checkbox makes way. */
    override fun showSelectionStatus() {
        selectionCheckbox.isVisible = false
    }

    override fun showAddAction() {
        plusIcon.isVisible = true
    }

    override fun showSelectAction() {
        plusIcon.isVisible = false
    }

    override fun showDecrementAction() {
        minusIconStepperContainer.isVisible = true
    }

    override fun hideDecrementAction() {
        minusIconStepperContainer.isVisible = false
    }

    override fun hideRemoveAction() {
        plusIconStepperContainer.isVisible = false
    }

    /** A chosen modifier's price counts in the total: bold, in the positive colour. */
    override fun showPriceChange() {
        priceText.resetPriceStyle()
        priceText.setTypeface(TypefaceStyle.BOLD)
        priceText.setTextColorAttr(ThemeAttributes.jetColorSupportPositive)
    }

    override fun hidePriceChange() {
        priceText.resetPriceStyle()
    }

    override fun setIconAction(name: String, onClickIcon: () -> Unit) {
        // A tap on the name outside the badge acts as a tap on the row.
        itemNameText.setIconographyText(containerView, name, BadgeIcon.InfoIcon(), iconographyFormatFactory, onClickIcon) {
            itemView.apply {
                isPressed = true
                performClick()
                isPressed = false
            }
        }
        itemNameText.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
    }

    override fun showMoreInfoDetails(listItem: MenuListItem, clickListener: (MenuListItem) -> Unit) {
        moreInfoContainer.setOnClickListener { clickListener(listItem) }
    }

    override fun hideInfo() {
        moreInfoContainer.isVisible = false
    }

    override fun resetInfo() {
        moreInfoContainer.isVisible = true
        moreInfoText.isVisible = true
        moreInfoText.underline()
        moreInfoIcon.isVisible = false
    }

    override fun showInitialProductInfo(initialProductInfo: String) {
        initialProductInfoViewHolder.showInitialProductInfo(initialProductInfo)
    }

    override fun hideInitialProductInfo() {
        initialProductInfoViewHolder.hideInitialProductInfo()
    }

    private fun showStepper(quantity: Int) {
        quantityValueText.setTextAndShow(quantity.toString())
        quantityStepper.isVisible = true
        plusIconStepperContainer.isVisible = true
    }

    private fun setSelection(checked: Boolean, enabled: Boolean) {
        selectionCheckbox.isChecked = checked
        selectionCheckbox.isCheckboxEnabled = enabled
        selectionCheckbox.isVisible = true
    }
}
