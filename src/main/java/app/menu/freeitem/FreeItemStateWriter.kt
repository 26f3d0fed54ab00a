/*
 * Records the latest free item action as the basket id plus the name of the action state, each in
 * its own store.
 */
package app.menu.freeitem

import freeitem.FreeItemAction
import app.menu.freeitem.storage.FreeItemLastBasketIdStore
import app.menu.freeitem.storage.FreeItemLastStateStore

class FreeItemStateWriter(
    private val freeItemLastBasketIdStore: FreeItemLastBasketIdStore,
    private val freeItemLastStateStore: FreeItemLastStateStore,
) {
    fun saveState(basketId: String, state: FreeItemAction.ActionState) {
        freeItemLastBasketIdStore.save(basketId)
        freeItemLastStateStore.save(state.name)
    }
}
