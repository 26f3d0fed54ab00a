/*
 * Binds one modifier option row. This covers its click and delete listeners, selection controls
 * chosen by whether the group allows one choice or several, price or unavailability, the title or
 * more-info icon, highlight state, calories and servings, and the more-info section. bind calls
 * the helpers in a fixed order on the same view. Single-choice rows also get a selected or
 * unselected accessibility value.
 */
package app.menu.itemselector

import android.content.Context
import app.basket.MenuListItem
import app.format.MoneyFormatter
import app.menu.flags.MenuItemSelectorInfoIconFlag
import app.resources13.StringResourceIds
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import kotlin.math.abs
import javax.inject.Inject

class ModifierMultipleBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val initialProductInfoBinder: CaloriesAndServingsBinder,
    private val context: Context,
    private val moreInfoBinder: MenuItemMoreInfoBinder,
    private val menuItemSelectorInfoIconFeature: MenuItemSelectorInfoIconFlag,
    private val featureFlagManager: FeatureFlagManager
) {

    @Suppress("LongMethod")
    fun bind(
        data: MenuListItem.Modifier,
        view: ModifierMultipleView,
        deleteClickListener: (MenuListItem) -> Unit,
        clickListener: (MenuListItem) -> Unit,
        moreInfoClickListener: (MenuListItem) -> Unit
    ) {
        // The accessibility value is empty for rows whose group allows more than one choice.
        view.bindItem(data, getSelectionAccessibilityValue(data), clickListener)
        view.setDeleteClickListener(data, deleteClickListener)
        when {
            // Only maxChoices exactly 1 takes the single-choice path. Any other value, 0 included,
            // is treated as multiple choice.
            data.maxChoices == 1 -> bindSingleSelectionState(data, view)
            else -> bindMultipleSelectionState(data, view)
        }
        bindPriceState(data, view)
        // The icon action needs both the global more-info flag and the selector-specific flag.
        // Otherwise the row gets a plain title with no icon callback.
        if (
            featureFlagManager.isEnabled(FeatureFlag.MENU_PRODUCT_MORE_INFO) &&
            menuItemSelectorInfoIconFeature.isEnabled()
        ) {
            view.setIconAction(data.name) {
                moreInfoClickListener.invoke(data)
            }
        } else {
            view.setTitle(data.name)
        }
        when {
            // The highlight follows showErrorPrompt, not the row's quantity.
            data.showErrorPrompt -> view.showSelected()
            else -> view.showUnselected()
        }
        initialProductInfoBinder.bindCaloriesAndServings(
            data.caloriesAndServings,
            data.initialProductInformation,
            view
        )
        moreInfoBinder.bind(view, true, data, moreInfoClickListener)
    }

    private fun bindSingleSelectionState(data: MenuListItem.Modifier, view: ModifierMultipleView) {
        when {
            // A chosen single-choice row hides its quantity. An unchosen one shows decrement when
            // the group is at its maximum and the select action otherwise.
            data.quantity > 0 -> view.hideQuantity()
            else -> bindGroupMaxHint(data.isGroupMaxReached, view)
        }
        view.hideRemoveAction()
        view.hideDecrementAction()
        view.hideGroupHints()
    }

    private fun bindMultipleSelectionState(data: MenuListItem.Modifier, view: ModifierMultipleView) {
        view.showSelectionStatus()
        bindQuantityState(data, view)
    }

    private fun bindQuantityState(data: MenuListItem.Modifier, view: ModifierMultipleView) {
        view.hideRemoveAction()
        view.hideDecrementAction()
        when {
            // A row with quantity 0 shows the add action or the group-max hint. With maxChoices 3,
            // quantity 2 in a group that is not at its maximum calls showQuantity(2), while
            // quantity 3 calls showSelectionCount(3).
            data.quantity == 0 -> bindGroupMaxState(data.isGroupMaxReached, view)
            !data.isGroupMaxReached && data.quantity != data.maxChoices -> view.showQuantity(data.quantity)
            else -> view.showSelectionCount(data.quantity)
        }
    }

    private fun bindPriceState(data: MenuListItem.Modifier, view: ModifierMultipleView) {
        when {
            // Offline takes precedence over any price. A zero price hides the selected state. A
            // non-zero price is shown signed, and the price change appears only once the row is
            // chosen.
            data.isOffline -> view.showNotAvailable()
            data.price == 0.0 -> view.hideSelectedState()
            else -> {
                bindPrice(data.price, view)
                when {
                    data.quantity > 0 -> view.showPriceChange()
                    else -> view.hidePriceChange()
                }
            }
        }
    }

    // Only single-choice modifiers carry an accessibility value.
    private fun getSelectionAccessibilityValue(data: MenuListItem.Modifier): String {
        if (data.maxChoices != 1) {
            return ""
        }
        return when {
            // A chosen row reads as "selected"; any other row reads as "unselected".
            data.quantity > 0 -> context.getString(StringResourceIds.selected)
            else -> context.getString(StringResourceIds.unselected)
        }
    }

    private fun bindGroupMaxState(isGroupMaxReached: Boolean, view: ModifierMultipleView) {
        // Group hints are cleared first, so the max hint appears only when the group is full.
        // Otherwise the add action is offered.
        view.hideGroupHints()
        when {
            isGroupMaxReached -> {
                view.hideRemoveAction()
                view.showGroupMaxHint()
            }

            !isGroupMaxReached -> {
                view.hideDecrementAction()
                view.showAddAction()
            }
        }
    }

    private fun bindGroupMaxHint(isGroupMaxReached: Boolean, view: ModifierMultipleView) {
        when {
            isGroupMaxReached -> view.showDecrementAction()
            !isGroupMaxReached -> view.showSelectAction()
        }
    }

    private fun bindPrice(price: Double, view: ModifierMultipleView) {
        when {
            // A negative price is formatted from its absolute value and shown through
            // showNegativePrice.
            price > 0 -> view.showPositivePrice(moneyFormatter.format2(price, withSymbol = true))
            else -> view.showNegativePrice(moneyFormatter.format2(abs(price), withSymbol = true))
        }
    }
}
