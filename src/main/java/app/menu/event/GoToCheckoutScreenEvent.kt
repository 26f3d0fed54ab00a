package app.menu.event

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData

/**
 * Hands the basket over to checkout with the data the checkout dispatcher reads.
 */
data class GoToCheckoutScreenEvent(
    val checkoutDispatcherData: CheckoutDispatcherData
) : ScreenEvent()
