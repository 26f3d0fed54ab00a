/*
 * Renders the basket tray button for one tray state and routes its callbacks back to the host
 * fragment.
 */
package com.renvalio.menu.ui

import androidx.compose.runtime.Composable
import app.basket.DisplayBasketTray
import app.menu.event.OpenSearchEvent
import app.basket.stepper.BasketTrayButton

/**
 * Basket tray Contents
 */
internal class BasketTrayContent(
    private val basketTray: DisplayBasketTray,
    private val fragment: MenuLandingPageFragment
) {
    @Composable
    fun renderContent() {
        // A tap posts OpenSearchEvent to the view model, while the empty-deal-basket action asks
        // the fragment to update the tray.
        BasketTrayButton(
            displayBasketTray = basketTray,
            onClick = {
                fragment.getViewModel().postEvent(OpenSearchEvent)
            },
            onEmptyDealBasketClick = {
                fragment.updateBasketTray()
            }
        )
    }
}
