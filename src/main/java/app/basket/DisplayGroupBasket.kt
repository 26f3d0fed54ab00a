/*
 * Pairs a display basket with restaurant id and SEO name; groupSummary may be null.
 */
package app.basket

import app.basket3.GroupSummary

data class DisplayGroupBasket(
    val displayBasket: DisplayBasket,
    val groupSummary: GroupSummary?,
    val restaurantId: String,
    val restaurantSeoName: String,
)
