/*
 * Decides whether a free-item offer has exactly one item and that item has images.
 */
package app.di.factory

import freeitem.FreeItemOffer
import javax.inject.Inject

class FreeItemChecker @Inject constructor() {
    fun isSingleFreeItem(size: Int, freeItem: FreeItemOffer.FreeItem): Boolean {
        return size == 1 && freeItem.images.isNotEmpty()
    }
}
