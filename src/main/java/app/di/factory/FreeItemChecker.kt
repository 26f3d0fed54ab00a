package app.di.factory

import freeitem.FreeItemOffer

class FreeItemChecker {
    /**
     * True only for a single offered item that has at least one image.
     */
    fun isSingleFreeItem(size: Int, freeItem: FreeItemOffer.FreeItem): Boolean {
        return size == 1 && freeItem.images.isNotEmpty()
    }
}
