/*
 * Builds the display state for one basket row and hands it, with callbacks, to a BasketItemView2.
 * The total and each offer's discount go through the injected MoneyFormatter, detail labels pass
 * through whole with a separate count of those beyond two, and notes visibility needs both the
 * item flag and the toggle. The view reports new quantities as plain Ints, and the presenter turns
 * each into a copy of the bound item before calling the caller's listener. Only injected
 * collaborators are held, so one presenter can bind any number of rows.
 */
package app.menu.binding

import app.basket.DisplayBasketItem
import app.basket.ItemDiscount
import app.basket.state.BasketItemWithStepperUiState
import app.format.MoneyFormatter
import app.menu.flags.MenuJalvoRaToggle
import app.resources13.StringResourceIds
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource

/**
 * Maps a DisplayBasketItem to a stepper UI state and wires the view's callbacks so each one hands
 * back the item it was bound with.
 */
class BasketItemPresenter(
    private val moneyFormatter: MoneyFormatter,
    private val menuJalvoRaFeature: MenuJalvoRaToggle,
) {

    fun bind(
        view: BasketItemView2,
        data: DisplayBasketItem,
        removeListener: () -> Unit,
        removeSwipedItemClickListener: () -> Unit,
        clickListener: (DisplayBasketItem) -> Unit,
        quantityIncreasedListener: (DisplayBasketItem) -> Unit,
        quantityDecreasedListener: (DisplayBasketItem) -> Unit,
        notesClickListener: (DisplayBasketItem) -> Unit
    ) {
        val itemName = data.name
        val price = moneyFormatter.format2(data.totalPrice, true)
        // One (label, amount) pair per offer, in the same order as data.offers.
        val offerItemList = offerLines(data.offers)
        val detailLines = data.details.map { it.label }
        val moreDetails = moreDetailsText(data.details.size)
        val quantity = data.quantity
        val isAgeRestricted = data.isAgeRestricted
        // Either the item not supporting item-level notes or the toggle being off hides the notes
        // control.
        val showNotes = data.supportItemLevelNotes && menuJalvoRaFeature.isEnabled()
        val notesPillText = customerNotesText(data.customerNotes)
        val uiState = BasketItemWithStepperUiState(
            name = itemName,
            basketTotal = price,
            offersItem = offerItemList,
            details = detailLines,
            moreDetails = moreDetails,
            4,
            quantity = quantity,
            isAgeRestricted = isAgeRestricted,
            showNotes = showNotes,
            customerNotesText = notesPillText
        )
        view.render(
            uiState,
            removeListener = removeListener,
            removeSwipedItemClickListener = removeSwipedItemClickListener,
            notesClickListener = { notesClickListener(data) },
            onCounterIncreaseListener = { updateQuantity(it, data, quantityIncreasedListener) },
            onCounterDecreaseListener = { updateQuantity(it, data, quantityDecreasedListener) },
            clickListener = { clickListener(data) }
        )
    }

    /**
     * The when is the lambda's result, so it must cover every ItemDiscount case; a new case needs
     * its own label here to compile.
     */
    private fun offerLines(offers: List<ItemDiscount>) = offers.map {
        when (it) {
            is ItemDiscount.ItemLevelDiscount ->
                Pair(
                    TextResource.resource(StringResourceIds.basket_item_item_level_discount_text),
                    formatDiscount(it.value)
                )
            is ItemDiscount.FreeItem -> Pair(
                TextResource.resource(StringResourceIds.basket_item_free_item_offer_text),
                formatDiscount(it.value)
            )
        }
    }

    /**
     * Null or empty notes show the add-note pill label; any other string, even one of only spaces,
     * is shown as entered.
     */
    private fun customerNotesText(notes: String?): TextResource = if (notes.isNullOrEmpty()) {
        TextResource.resource(StringResourceIds.basket_add_note_item_pill)
    } else {
        TextResource.text(notes)
    }

    /**
     * Zero yields an empty string so no amount appears; any other value gets a leading "-" before
     * format2's output, e.g. 2.5 becomes "-" followed by the formatted 2.5.
     */
    private fun formatDiscount(offers: Double) =
        if (offers == 0.0) "" else "-${moneyFormatter.format2(offers, true)}"

    private fun updateQuantity(
        newQuantity: Int,
        data: DisplayBasketItem,
        updateBasket: (DisplayBasketItem) -> Unit
    ) {
        val displayBasketItem2 = data.copy(quantity = newQuantity)
        updateBasket(displayBasketItem2)
    }

    /**
     * Two details are treated as visible; for 5 details the resource gets the argument 3, while 0
     * to 2 details give empty text.
     */
    private fun moreDetailsText(detailCount: Int): TextResource {
        val resId = StringResourceIds.complex_item_basket_line_show_more
        val shownDetailCount = 2
        return when {
            detailCount > shownDetailCount -> {
                TextResource.resource(resId, FormatArgs.IntArg(detailCount - shownDetailCount))
            }
            else -> {
                TextResource.text("")
            }
        }
    }
}
