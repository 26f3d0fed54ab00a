package com.renvalio.menu.ui

/** What Hilt_CrossSellBottomSheetFragment asks of its component: member injection of the cross-sell sheet. */
interface CrossSellBottomSheetFragmentInjector {
    fun injectCrossSellBottomSheetFragment(crossSellBottomSheetFragment: CrossSellBottomSheetFragment)
}
