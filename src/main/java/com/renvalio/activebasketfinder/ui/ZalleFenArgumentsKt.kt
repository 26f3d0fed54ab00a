/*
 * Declares Bundle extension properties, each delegated to a typed helper under its own fixed key,
 * carrying restaurant and basket summary values.
 */
package com.renvalio.activebasketfinder.ui

import android.os.Bundle
import app.extensions.doubleProperty
import app.extensions.intProperty
import app.extensions.stringProperty

internal var Bundle.restaurantLogoUrl: String? by stringProperty("ARG_RESTAURANT_LOGO_URL")

internal var Bundle.restaurantName: String? by stringProperty("ARG_RESTAURANT_NAME")

internal var Bundle.numberOfItems: Int by intProperty("ARG_NUMBER_OF_ITEMS")

internal var Bundle.basketSubtotal: Double by doubleProperty("ARG_BASKET_SUBTOTAL")
