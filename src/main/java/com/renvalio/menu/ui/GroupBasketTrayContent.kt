package com.renvalio.menu.ui

import androidx.compose.runtime.Composable
import app.basket.DisplayBasketTray
import app.menu.event.CloseMenuEvent
import app.menu.event.OpenSearchEvent
import app.basket.stepper.BasketTrayButton

/**
 * GroupBasket tray Contents
 */
internal class GroupBasketTrayContent(
    private val basketTray: DisplayBasketTray,
    private val fragment: MenuLandingPageFragment
) {
    @Composable
    fun renderContent() {
        // Unlike the plain tray, an empty deal basket here closes the menu instead of refreshing
        // the tray.
        BasketTrayButton(
            displayBasketTray = basketTray,
            onClick = {
                fragment.getViewModel().postEvent(OpenSearchEvent)
            },
            onEmptyDealBasketClick = {
                fragment.getViewModel().postEvent(CloseMenuEvent)
            }
        )
    }
}
