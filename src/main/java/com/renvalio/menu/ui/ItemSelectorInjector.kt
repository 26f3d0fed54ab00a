package com.renvalio.menu.ui

/** What Hilt_ItemSelector asks of its component: member injection of the product sheet. */
interface ItemSelectorInjector {
    fun injectItemSelector(itemSelector: ItemSelector)
}
