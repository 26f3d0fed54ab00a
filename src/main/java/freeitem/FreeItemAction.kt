/*
 * Models what was done with a free-item offer: each subclass carries the offer id and chosen free
 * items, and fixes its ActionState through the superclass constructor.
 */
package freeitem

sealed class FreeItemAction(val state: ActionState) {
    abstract val selectedFreeItems: List<FreeItemOffer.FreeItem>
    abstract val offerId: String

    enum class ActionState {
        ADD_FREE_ITEM_TO_BASKET,
        DECLINED,
        ADD_FREE_ITEM_WITH_ITEM_SELECTOR_TO_BASKET
    }

    /**
     * Declined also records in source where the decline came from.
     */
    data class Declined(
        override val selectedFreeItems: List<FreeItemOffer.FreeItem>,
        override val offerId: String,
        val source: String
    ) : FreeItemAction(ActionState.DECLINED)

    data class ItemSelectorHasAddedFreeItemToBasket(
        override val selectedFreeItems: List<FreeItemOffer.FreeItem>,
        override val offerId: String
    ) : FreeItemAction(ActionState.ADD_FREE_ITEM_WITH_ITEM_SELECTOR_TO_BASKET)
}
