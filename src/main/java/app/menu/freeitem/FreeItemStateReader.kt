/*
 * Tells whether the free item offer was declined for a given basket by comparing the last saved
 * basket id and state.
 */
package app.menu.freeitem

import app.menu.freeitem.storage.FreeItemLastBasketIdStore
import app.menu.freeitem.storage.FreeItemLastStateStore
import javax.inject.Inject

class FreeItemStateReader @Inject constructor(
    private val freeItemLastBasketIdStore: FreeItemLastBasketIdStore,
    private val freeItemLastStateStore: FreeItemLastStateStore,
) {
    fun isDeclined(basketId: String): Boolean {
        val savedBasketId = freeItemLastBasketIdStore.load(defaultValue = "")
        // The saved basket id must match, so a declined state saved for another basket counts as
        // not declined.
        return savedBasketId == basketId && freeItemLastStateStore.load(defaultValue = "") == "DECLINED"
    }
}
