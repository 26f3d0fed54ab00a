/*
 * Derives a title LiveData from a selector-item LiveData. titleFrom attaches the source to a
 * MediatorLiveData, and each emission passes through update to emitTitle, which sets a title only
 * for a non-null item whose caller is a free item.
 */
package app.grocery.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.basket.DisplayItemSelectorItem
import app.basket.isFreeItem

class FreeItemSelectorTitleMapper {

    fun titleFrom(
        displayItemSelectorItemData: MutableLiveData<DisplayItemSelectorItem?>
    ): MediatorLiveData<FreeItemSelectorTitle> {
        val title = MediatorLiveData<FreeItemSelectorTitle>()

        var item: DisplayItemSelectorItem? = null

        title.addSource(displayItemSelectorItemData) { newItem ->
            item = newItem

            update(item, title)
        }

        return title
    }

    private fun update(
        item: DisplayItemSelectorItem?,
        title: MutableLiveData<FreeItemSelectorTitle>
    ) {
        emitTitle(item, title)
    }

    private fun emitTitle(
        item: DisplayItemSelectorItem?,
        title: MutableLiveData<FreeItemSelectorTitle>,
    ) {
        // A null item or a non-free item returns without writing, so the title keeps its previous
        // value instead of being cleared.
        item ?: return

        if (!item.itemSelectorCaller.isFreeItem()) {
            return
        }

        title.value = FreeItemSelectorTitle(item.name)
    }
}
