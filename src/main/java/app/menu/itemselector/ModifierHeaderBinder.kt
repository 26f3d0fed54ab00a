/*
 * Fills a ModifierHeaderView from one modifier-group header. bind sets the title, then either the
 * auto-selected state or the price and hint, then the requirement prompt, subtitle and product
 * info. The classification properties from ItemSelectionState choose the title text and the
 * prompt. Several view calls can be overridden by later calls in the same bind.
 */
package app.menu.itemselector

import android.content.Context
import app.basket.MenuListItem
import app.format.MoneyFormatter
import app.resources13.StringResourceIds
import app.util3.NumberFormatIds
import kotlin.math.abs
import menu.format.ProductInfoFormatter
import javax.inject.Inject

class ModifierHeaderBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val context: Context,
    private val initialProductInfoFormatter: ProductInfoFormatter
) {

    fun bind(data: MenuListItem.ModifierHeader, view: ModifierHeaderView) {
        view.setHeaderTitle(buildHeaderText(data))
        when {
            // When showErrorPrompt is set, the header shows the auto-selected state and hides both
            // price views. The same flag is passed later as the error state of the selection
            // prompt.
            data.showErrorPrompt -> {
                view.showAutoSelected()
                view.hidePrice()
                view.hidePriceDetails()
            }

            else -> {
                view.hideAutoSelected()
                when (val price = data.price) {
                    // Only an exact 0.0 hides the price. Negative prices still go to bindPrice and
                    // are shown as discounts.
                    0.0 -> view.hidePrice()
                    else -> {
                        bindPrice(price, view)
                        view.showPriceDetails()
                    }
                }
                when {
                    // Needs a complete group with a non-zero quantity whose minChoices is above 0.
                    // Otherwise price details are hidden again. For example, price 1.5 on an
                    // incomplete group calls showPriceDetails and then hidePriceDetails.
                    data.isComplete && data.quantity != 0 && !data.hasNoSelections -> view.showSelectionHint()
                    else -> view.hidePriceDetails()
                }
            }
        }
        bindSelectionState(data, view, data.showErrorPrompt)
        when {
            data.surtitle.isEmpty() -> view.hideSubtitle()
            else -> view.showSubtitle(data.surtitle)
        }
        bindInitialProductInfo(view, data)
    }

    private fun buildHeaderText(data: MenuListItem.ModifierHeader): String {
        return when {
            // Branch order sets priority: auto-selected beats a non-empty name, which beats the
            // generic texts. minChoices 1 with maxChoices 3 matches hasSingleSelection first and
            // gets the "one" text. minChoices 0 with maxChoices 0 matches nothing and gives an
            // empty title.
            data.isAutoSelected -> context.getString(StringResourceIds.complex_item_header_auto_selected)
            data.name.isNotEmpty() -> data.name
            data.hasSingleSelection -> context.getString(StringResourceIds.complex_item_variation_or_modifier_header_one)
            data.hasSingleOptionalChoice -> context.getString(StringResourceIds.complex_item_variation_or_modifier_header_one)
            data.hasMultipleRequiredSelections -> context.getString(
                StringResourceIds.complex_item_variation_or_modifier_header_mandatory_multiple,
                formatNumberAsText(data.minChoices)
            )

            data.isOptionalMultipleSelection -> context.getString(StringResourceIds.complex_item_modifier_header_optional_multiple)
            else -> ""
        }
    }

    private fun bindPrice(price: Double, view: ModifierHeaderView) {
        when {
            // The sign picks the view method and abs keeps the formatted amount unsigned, so -0.5
            // is shown as 0.5 through showNegativePrice.
            price > 0 -> view.showPositivePrice(moneyFormatter.format2(price, withSymbol = true))
            else -> view.showNegativePrice(moneyFormatter.format2(abs(price), withSymbol = true))
        }
    }

    private fun bindSelectionState(
        data: MenuListItem.ModifierHeader,
        view: ModifierHeaderView,
        isError: Boolean
    ) {
        when {
            // Only groups that require at least one choice and are not complete get a requirement
            // prompt. A single required choice shows the required error, while several required
            // choices show a remaining count.
            data.hasSelections && !data.isComplete -> when {
                data.hasSingleSelection -> view.showRequiredError(isError = isError)
                data.hasMultipleRequiredSelections -> {
                    val selectionsRemainingCount = getRemainingSelections(data)
                    view.showRemainingCount(isError, selectionsRemainingCount)
                    when {
                        // With nothing chosen, the count is shown again. Once something is chosen,
                        // the hint variant follows. For example, minChoices 3 with quantity 1
                        // gives 2.
                        data.quantity == 0 -> view.showRemainingCount(isError, selectionsRemainingCount)
                        else -> view.showRemainingCountHint(isError, selectionsRemainingCount)
                    }
                }
            }

            // Optional groups get the no-selection-required note. Required groups that are
            // complete hide the header details.
            data.hasNoSelections -> view.showNoSelectionRequired()
            else -> view.hideHeaderDetails()
        }
    }

    private fun getRemainingSelections(data: MenuListItem.ModifierHeader): Int {
        return data.minChoices - data.quantity
    }

    private fun formatNumberAsText(number: Int): String {
        val arrayId = NumberFormatIds.numbers_as_text
        val numbers = context.resources.getStringArray(arrayId)
        // The string array is indexed by the number itself. A negative value, or one at or past
        // the array's length, falls back to plain digits.
        return when (number < 0 || number >= numbers.size) {
            true -> number.toString()
            else -> numbers[number]
        }
    }

    private fun bindInitialProductInfo(view: ModifierHeaderView, data: MenuListItem.ModifierHeader) {
        val productInfo = initialProductInfoFormatter.formatProductInfo(
            data.initialProductInformation,
            data.caloriesAndServings,
            context.resources
        )
        // isNotBlank treats whitespace-only info as no info, so the section is hidden rather than
        // shown empty.
        val hasInfo = productInfo.isNotBlank()
        when {
            hasInfo -> view.showInitialProductInfo(productInfo)
            !hasInfo -> view.hideInitialProductInfo()
        }
    }
}
