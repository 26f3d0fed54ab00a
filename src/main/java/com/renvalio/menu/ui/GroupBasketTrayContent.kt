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
        // As in the menu search's group-mode tray, "see basket" closes the menu, and the
        // delivery-available banner's timeout posts OpenSearchEvent.
        BasketTrayButton(
            displayBasketTray = basketTray,
            clearDeliveryAvailableBanner = {
                fragment.getViewModel().postEvent(OpenSearchEvent)
            },
            clickListener = {
                fragment.getViewModel().postEvent(CloseMenuEvent)
            }
        )
    }
}
