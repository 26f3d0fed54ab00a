/*
 * Boolean checks on a free item selection, both built on fold.
 */
package app.basket

import freeitem.hasSingleFreeItem

/**
 * Calls exactly one lambda, chosen by subtype, and returns its result.
 */
inline fun <T> FreeItemSelection.fold(
    defaultAction: () -> T,
    freeItemAction: (FreeItemSelection.FreeItem) -> T
): T = when (this) {
    is FreeItemSelection.DefaultSelection -> defaultAction()
    is FreeItemSelection.FreeItem -> freeItemAction(this)
}

/**
 * Returns whether a free item [FreeItemOffer] is selected.
 */
fun FreeItemSelection.isFreeItem(): Boolean = fold(
    defaultAction = { false },
    freeItemAction = { true }
)

/**
 * False when nothing is selected; otherwise the selected offer's hasSingleFreeItem result.
 */
fun FreeItemSelection.hasAvailableFreeItem(): Boolean = fold(
    defaultAction = { false },
    freeItemAction = { it.domainFreeItem.hasSingleFreeItem() }
)
