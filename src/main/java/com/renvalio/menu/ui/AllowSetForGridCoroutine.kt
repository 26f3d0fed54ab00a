package com.renvalio.menu.ui

/**
 * Loads the allowed grid restaurants and posts each resulting event to the view model.
 */
fun allowSetForGridCoroutine(fragment: MenuLandingPageFragment) {
    // Each loaded result is posted as its own event, in delivery order.
    fragment.getAllowSetConfig().loadAllowedGridRestaurants(fragment.resources) {
        fragment.getViewModel().postEvent(it)
    }
}
