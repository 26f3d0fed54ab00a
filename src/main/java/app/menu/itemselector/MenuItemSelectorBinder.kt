/*
 * Fills a MenuItemSelectorView from one deal variation, like MenuItemBinder, but it also wires a
 * delete listener and chooses selection controls from maxChoices. A maxChoices of exactly 1 takes
 * the single-choice path, which either marks the row selected or hides its selection state. Any
 * other value takes the counter path, which picks a label from the quantity and the group-max
 * flag. The price, description, allergen and delegated-binder steps then follow in the same order
 * as in MenuItemBinder.
 */
package app.menu.itemselector

import app.basket.MenuListItem
import app.format.MoneyFormatter
import app.menu.flags.MenuItemSelectorInfoIconFlag
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import kotlin.math.abs
import javax.inject.Inject

class MenuItemSelectorBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val initialProductInfoBinder: CaloriesAndServingsBinder,
    private val moreInfoBinder: MenuItemMoreInfoBinder,
    private val menuItemSelectorInfoIconFeature: MenuItemSelectorInfoIconFlag,
    private val featureFlagManager: FeatureFlagManager
) {

    /**
     * A zero quantity defers to the group-max state. Otherwise a full selection shows the selected
     * count: for example, maxChoices 3 with quantity 3, or any quantity once the group max is
     * reached. Quantity 2 of 3 shows the quantity label instead.
     */
    private fun MenuItemSelectorView.bindCounter(data: MenuListItem.DealVariation) {
        this.showCounterControls()
        this.hideCounterControls()
        when {
            data.quantity == 0 -> bindGroupMax(data.isMultiSelectGroupMaxReached)
            data.isMultiSelectGroupMaxReached || data.quantity == data.maxChoices -> {
                this.showSelectedCount(data.quantity)
            }
            else -> {
                this.showQuantityLabel(data.quantity)
            }
        }
    }

    /**
     * When the group max is reached, the counter controls stay visible alongside the max notice.
     * Otherwise both the controls and the counter are hidden. The quantity is hidden in both
     * cases.
     */
    private fun MenuItemSelectorView.bindGroupMax(isGroupMaxReached: Boolean) {
        hideQuantity()
        if (isGroupMaxReached) {
            showCounterControls()
            showGroupMaxReached()
        } else {
            hideCounterControls()
            hideCounter()
        }
    }

    /**
     * This is only called for an unselected single-choice row.
     */
    private fun MenuItemSelectorView.bindMultiSelectLimit(isMultiSelectMaxReached: Boolean) {
        if (isMultiSelectMaxReached) {
            hideSelectedState()
        } else {
            hideMultiSelect()
        }
    }

    private fun MenuItemSelectorView.bindSelectable(data: MenuListItem.DealVariation) {
        showSingleChoice()
        bindCounter(data)
    }

    private fun MenuItemSelectorView.bindSingleChoice(data: MenuListItem.DealVariation) {
        when {
            data.quantity > 0 -> showSelected()
            else -> bindMultiSelectLimit(data.isMultiSelectGroupMaxReached)
        }
        showCounterControls()
        hideCounterControls()
        hideQuantity()
    }

    private fun MenuItemSelectorView.showPrice(price: Double) {
        if (price > 0) {
            showPositivePrice(moneyFormatter.format2(price, true))
        } else {
            showNegativePrice(moneyFormatter.format2(abs(price), true))
        }
    }

    /**
     * A quantity above zero shows the increment control, and zero or less shows the decrement
     * control.
     */
    private fun MenuItemSelectorView.showQuantity(quantity: Int) {
        if (quantity > 0) {
            showIncrement()
        } else {
            showDecrement()
        }
    }

    fun bind(
        data: MenuListItem.DealVariation,
        view: MenuItemSelectorView,
        deleteClickListener: (MenuListItem) -> Unit,
        clickListener: (MenuListItem) -> Unit,
        moreInfoClickListener: (MenuListItem) -> Unit
    ) {
        view.setItemClickListener(data, clickListener)
        view.setDeleteClickListener(data, deleteClickListener)

        if (featureFlagManager.isEnabled(FeatureFlag.MENU_PRODUCT_MORE_INFO)
            && menuItemSelectorInfoIconFeature.isEnabled()) {
            view.showMoreInfoIcon(data.name) { moreInfoClickListener(data) }
        } else {
            view.setName(data.name)
        }

        // A maxChoices of 0 and any value above 1 both take the counter path.
        when (data.maxChoices) {
            1 -> view.bindSingleChoice(data)
            else -> view.bindSelectable(data)
        }

        if (data.description.isNotBlank()) {
            view.showDescription(data.description)
        } else {
            view.hideDescription()
        }

        if (data.price == 0.0) {
            view.hidePrice()
        } else {
            view.showPrice(data.price)
            view.showQuantity(data.quantity)
        }

        // The badge is written into the price text, which the lines above set again on every bind.
        if (data.isOffline) {
            view.showOptionalBadge()
        }

        if (data.showErrorPrompt) {
            view.showAllergens()
        } else {
            view.hideAllergens()
        }
        initialProductInfoBinder.bindCaloriesAndServings(
            data.caloriesAndServings,
            data.initialProductInformation,
            view
        )
        moreInfoBinder.bind(view, true, data, moreInfoClickListener)
    }
}
