package com.renvalio.menu.ui

import kotlinx.coroutines.delay

internal suspend fun favouritesScreenCoroutine(fragment: MenuLandingPageFragment) {
    // Wait briefly before showing the favourites screen
    delay(250)
    // The tag lets the shown dialog be found again in the parent fragment manager.
    FavouritesFragment().show(
        fragment.parentFragmentManager,
        "FavouritesFragmentTag"
    )
}
