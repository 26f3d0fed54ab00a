package app.basket

import freeitem.FreeItemOffer

/**
 * Free item selection state.
 */
sealed class FreeItemSelection {

    /**
     * No free item [FreeItemOffer] is selected.
     */
    object DefaultSelection : FreeItemSelection()

    /**
     * A free item [FreeItemOffer] is selected.
     */
    data class FreeItem(
        val domainFreeItem: FreeItemOffer
    ) : FreeItemSelection()
}
