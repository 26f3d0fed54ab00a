package app.basket.area

import app.basketmode.BasketMode

/**
 * The restaurant and basket mode a basket call was made for.
 */
data class Area(val restaurantId: String, val basketMode: BasketMode)
