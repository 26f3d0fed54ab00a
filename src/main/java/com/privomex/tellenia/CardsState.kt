/*
 * Closed set of screen states; only DisplayCards carries data, pairing the cards with a
 * SerpDestination that defaults to null.
 */
package com.privomex.tellenia

import search.serp.SerpDestination
import weldetor.DisplayAllTelleNiaData

sealed class CardsState {
    data class DisplayCards(
        val data: DisplayAllTelleNiaData,
        val serpDestination: SerpDestination? = null,
    ) : CardsState()
    object Loading : CardsState()
    object Empty : CardsState()
    object Failed : CardsState()
    object Idle : CardsState()
    object LoggedOut : CardsState()
}
