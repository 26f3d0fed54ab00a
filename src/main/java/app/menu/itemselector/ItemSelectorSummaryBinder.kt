/*
 * Binds the summary header of a variation group: its title, remaining-choice hint, allergens,
 * price and delete button. bind always sets the header text and count hint first. It then shows
 * either the error state (allergens, delete button, no price) or the normal state. In the normal
 * state bindRequiredState runs before bindPriceDisplay, so a priced header ends with its delete
 * button hidden. When the group has no name, the header text comes from string resources and a
 * number-words array.
 */
package app.menu.itemselector

import android.content.Context
import app.basket.MenuListItem
import app.format.MoneyFormatter
import app.resources13.StringResourceIds
import app.util3.NumberFormatIds
import kotlin.math.abs
import javax.inject.Inject

class ItemSelectorSummaryBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val context: Context
) {

    fun bind(
        data: MenuListItem.VariationHeader,
        view: MenuItemSelectorActions
    ) {

        bindHeaderSpecificFlow(data, view)

        if (data.showErrorPrompt.not()) {
            view.hideAllergens()
            bindRequiredState(data, view)
            bindPriceDisplay(data, view)
        } else {
            view.showAllergens()
            view.showDeleteButton()
            view.hidePrice()
        }
    }

    private fun bindHeaderSpecificFlow(
        listItem: MenuListItem.VariationHeader,
        itemSelectorSummaryView: MenuItemSelectorActions
    ) {
        itemSelectorSummaryView.setName(buildHeaderText(listItem))

        if (listItem.isComplete) {
            itemSelectorSummaryView.showLimitReached()
        } else if (listItem.isComplete.not()) {
            // A single-choice group only gets the selection hint. For example, with 3 choices,
            // quantity 0 calls updateSelectedCount(3) and quantity 1 calls
            // updateRemainingCount(2).
            if (listItem.numberOfChoices == 1) {
                itemSelectorSummaryView.showSelectionHint()
            } else if (listItem.numberOfChoices != 1) {
                if (listItem.quantity == 0) {
                    itemSelectorSummaryView.updateSelectedCount(remainingCount(listItem))
                } else if (listItem.quantity != 0) {
                    itemSelectorSummaryView.updateRemainingCount(remainingCount(listItem))
                }
            }
        }
    }

    /**
     * The result is not clamped, so a quantity above numberOfChoices gives a negative count.
     */
    private fun remainingCount(
        listItem: MenuListItem.VariationHeader
    ): Int = listItem.numberOfChoices - listItem.quantity

    private fun bindPriceDisplay(
        listItem: MenuListItem.VariationHeader,
        itemSelectorOptionView: MenuItemSelectorActions
    ) {
        // Zero and free items count as unpriced. A non-zero price, positive or negative, is shown
        // and hides the delete button that bindRequiredState may have just shown.
        val isPriced = (listItem.price != 0.0) && listItem.isFreeItem.not()

        when {
            (isPriced.not()) -> itemSelectorOptionView.hidePrice()
            (isPriced) -> {
                bindPriceValue(listItem.price, itemSelectorOptionView)
                itemSelectorOptionView.hideDeleteButton()
            }
        }
    }

    private fun bindPriceValue(
        price: Double,
        itemSelectorOptionView: MenuItemSelectorActions
    ) {
        // Zero never reaches here. A negative value such as -0.5 is passed as the formatted 0.5 to
        // showNegativePrice, so the view supplies the sign.
        when {
            (price > 0.0) -> itemSelectorOptionView.showPositivePrice(
                moneyFormatter.format2(
                    price,
                    withSymbol = true
                )
            )
            else -> itemSelectorOptionView.showNegativePrice(
                moneyFormatter.format2(
                    abs(price),
                    withSymbol = true
                )
            )
        }
    }

    private fun bindRequiredState(
        listItem: MenuListItem.VariationHeader,
        itemSelectorOptionView: MenuItemSelectorActions
    ) {
        when {
            listItem.isComplete -> itemSelectorOptionView.hideSelectionHint()
            listItem.isComplete.not() -> itemSelectorOptionView.showDeleteButton()
        }
    }

    private fun buildHeaderText(listItem: MenuListItem.VariationHeader): String {
        // The order sets precedence: a non-empty name wins over the auto-selected text. With
        // neither of those, a numberOfChoices of 0 or less gives no header text.
        return when {
            listItem.name.isNotEmpty() -> listItem.name
            listItem.isAutoSelected -> context.getString(StringResourceIds.complex_item_header_auto_selected)
            listItem.numberOfChoices == 1 -> context.getString(StringResourceIds.complex_item_variation_or_modifier_header_one)
            listItem.numberOfChoices > 1 -> context.getString(StringResourceIds.complex_item_variation_or_modifier_header_mandatory_multiple, numberAsText(listItem.numberOfChoices))
            else -> ""
        }
    }

    private fun numberAsText(number: Int): String {
        val numbersAsText = context.resources.getStringArray(NumberFormatIds.numbers_as_text)
        // If in range of the array return pre-defined text, otherwise return number
        return if (number < 0 || number >= numbersAsText.size) number.toString() else numbersAsText[number]
    }
}
