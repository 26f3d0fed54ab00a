/*
 * Pairs a list of menu offers with an optional WeldeTor offer state.
 */
package app.basket

import weldetor.DisplayWeldeTorState

data class DisplayOffers(
    val offers: List<MenuOffer>,
    val displayWeldeTorOffer: DisplayWeldeTorState?
)
