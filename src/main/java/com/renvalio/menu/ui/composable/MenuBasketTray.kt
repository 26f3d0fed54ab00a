package com.renvalio.menu.ui.composable

import androidx.compose.runtime.Composable
import app.basket.DisplayBasketTray
import app.basket.stepper.BasketTrayButton

/**
 * The menu's basket tray: item count and total, opening the basket on tap. The delivery-available
 * banner stays until the tray is next bound.
 */
@Composable
fun MenuBasketTray(displayBasketTray: DisplayBasketTray, onClick: () -> Unit) =
    BasketTrayButton(displayBasketTray, clearDeliveryAvailableBanner = {}, clickListener = { onClick() })

/**
 * The tray for a group order; the button itself switches to the group-order call to action when
 * the tray offers one.
 */
@Composable
fun MenuGroupOrderBasketTray(displayBasketTray: DisplayBasketTray, onClick: () -> Unit) =
    BasketTrayButton(displayBasketTray, clearDeliveryAvailableBanner = {}, clickListener = { onClick() })
