/*
 * Binds an item selector's action button from a DisplayItemSelectorButton and the stepper flag,
 * and reports stepper and free-item events to an ItemSelectorOwnerView. bind sets the total price,
 * then the stepper and qualification state, then the quantity, then the free-item state, all on
 * the same button view. A screen wider than 360dp changes both the quantity layout and whether the
 * owner is told the stepper limit was reached. Free items never get stepper buttons or a quantity,
 * and they take their selected state from the button view itself.
 */
package app.menu.itemselector

import android.content.res.Resources
import app.format.MoneyFormatter
import app.menu.flags.MenuItemSelectorWithStepperFlag
import com.renvalio.menu.model.DisplayItemSelectorButton

internal class ItemSelectorButtonBinder(
    private val moneyFormatter: MoneyFormatter,
    private val itemSelectorWithStepperFeature: MenuItemSelectorWithStepperFlag
) {

    fun bind(
        data: DisplayItemSelectorButton,
        resources: Resources,
        view: ItemSelectorButtonView,
        ownerView: ItemSelectorOwnerView
    ) {
        displayPrice(data, view)
        bindStepperSpecificFlow(data, resources, view, ownerView)
        bindQuantityText(data, resources, view)
        bindFreebieState(data.isFreeItem, view, ownerView)
    }

    private fun bindStepperSpecificFlow(
        displayItemSelectorButton: DisplayItemSelectorButton,
        presentationResources: Resources,
        itemSelectButtonView: ItemSelectorButtonView,
        ownerView: ItemSelectorOwnerView
    ) {
        // This block is independent of the chain below. With the stepper flag on, every non-free
        // button swaps quantity text for stepper buttons and asks the owner to refresh, whatever
        // its edit or qualified state.
        if (!displayItemSelectorButton.isFreeItem && itemSelectorWithStepperFeature.isEnabled()) {
            itemSelectButtonView.hideQuantityText()
            itemSelectButtonView.showStepperButtons()
            ownerView.refreshStepper()
        }
        // Edit mode wins over qualification, but only for non-free items; a free item in edit mode
        // falls through to the qualified check. The last else-if is always true when reached, so
        // every button gets one of the three states.
        if (displayItemSelectorButton.isInEditMode && !displayItemSelectorButton.isFreeItem) {
            bindStepperButtons(displayItemSelectorButton, presentationResources, itemSelectButtonView, ownerView)
        } else if (displayItemSelectorButton.isQualified) {
            itemSelectButtonView.showQualified()
            bindStepperLimit(presentationResources, ownerView)
        } else if (displayItemSelectorButton.isQualified.not()) {
            itemSelectButtonView.showUnqualified()
        }
    }

    private fun bindStepperButtons(
        displayItemSelectorButton: DisplayItemSelectorButton,
        presentationResources: Resources,
        itemSelectButtonView: ItemSelectorButtonView,
        ownerView: ItemSelectorOwnerView
    ) {
        // Edited-and-qualified is checked first because the edited branch alone would also match
        // it.
        when {
            displayItemSelectorButton.isEdited && displayItemSelectorButton.isQualified -> itemSelectButtonView.showEditedAndQualified()
            displayItemSelectorButton.isEdited -> itemSelectButtonView.showEdited()
            else -> itemSelectButtonView.showNotEdited()
        }
        // Uses the same width rule as bindStepperLimit, but a disabled stepper reports
        // onStepperFeatureDisabled instead of onStepperUnavailable. On a wide screen the owner
        // gets no call.
        if (itemSelectorWithStepperFeature.isEnabled()) {
            if (!isWideScreen(presentationResources)) {
                ownerView.onStepperLimitReached()
            }
        } else {
            ownerView.onStepperFeatureDisabled()
        }
    }

    private fun bindFreebieState(
        isFreeItem: Boolean,
        itemSelectButtonView: ItemSelectorButtonView,
        ownerView: ItemSelectorOwnerView
    ) {
        if (isFreeItem) {
            itemSelectButtonView.showFreeItem()
            bindSelectionState(itemSelectButtonView, ownerView)
        } else {
            itemSelectButtonView.showStandardItem()
            itemSelectButtonView.hideSelectedState()
        }
    }

    private fun bindSelectionState(
        itemSelectButtonView: ItemSelectorButtonView,
        ownerView: ItemSelectorOwnerView
    ) {
        // Reads the view's current selected state, not the data, so the outcome depends on what
        // the view held before this bind.
        if (itemSelectButtonView.isSelected()) {
            itemSelectButtonView.hideSelectedState()
            ownerView.onSelectedFreeItem()
        } else {
            itemSelectButtonView.showUnselected()
            ownerView.onUnselected()
        }
    }

    private fun bindQuantityText(
        displayItemSelectorButton: DisplayItemSelectorButton,
        presentationResources: Resources,
        itemSelectButtonView: ItemSelectorButtonView
    ) {
        // Quantity shows for buttons in edit mode, qualified or previously qualified, and free
        // items never get one. With the stepper on, showQuantityAmount is used, and the quantity
        // text hidden by bindStepperSpecificFlow stays hidden.
        val isVisible =
            displayItemSelectorButton.isInEditMode || displayItemSelectorButton.isQualified || displayItemSelectorButton.isPreviouslyQualified
        if (isVisible) {
            if (!displayItemSelectorButton.isFreeItem) {
                if (itemSelectorWithStepperFeature.isEnabled()) {
                    bindQuantityAmount(displayItemSelectorButton, presentationResources, itemSelectButtonView)
                } else {
                    itemSelectButtonView.showQuantityText(displayItemSelectorButton.quantity)
                }
            }
        }
    }

    private fun displayPrice(displayItemSelectorButton: DisplayItemSelectorButton, itemSelectButtonView: ItemSelectorButtonView) {
        val total = moneyFormatter.formatPlain(displayItemSelectorButton.totalPrice)
        itemSelectButtonView.setPrice(total)
    }

    private fun bindQuantityAmount(
        displayItemSelectorButton: DisplayItemSelectorButton,
        presentationResources: Resources,
        itemSelectButtonView: ItemSelectorButtonView
    ) {
        if (isWideScreen(presentationResources)) {
            itemSelectButtonView.showQuantityAmountWide(displayItemSelectorButton.quantity, displayItemSelectorButton.isInEditMode)
        } else {
            itemSelectButtonView.showQuantityAmount(displayItemSelectorButton.quantity, displayItemSelectorButton.isInEditMode)
        }
    }

    private fun bindStepperLimit(
        presentationResources: Resources,
        ownerView: ItemSelectorOwnerView
    ) {
        if (itemSelectorWithStepperFeature.isEnabled()) {
            if (!isWideScreen(presentationResources)) {
                ownerView.onStepperLimitReached()
            }
        } else {
            ownerView.onStepperUnavailable()
        }
    }

    /**
     * The check is strictly greater than 360dp, so 360 counts as narrow and 411 as wide.
     */
    private fun isWideScreen(presentationResources: Resources) = (presentationResources.configuration.screenWidthDp > 360)
}
