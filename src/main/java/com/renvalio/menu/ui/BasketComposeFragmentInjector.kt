package com.renvalio.menu.ui

/** What Hilt_BasketComposeFragment asks of its component: member injection of the basket screen. */
interface BasketComposeFragmentInjector {
    fun injectBasketComposeFragment(basketComposeFragment: BasketComposeFragment)
}
