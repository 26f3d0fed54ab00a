/*
 * Events a screen passes to ContentCardsViewModel.dispatch, which handles each in a coroutine on
 * the view model scope; events carrying a card feed analytics, and ScreenLaunched sets the
 * analytics screen name once and then refreshes.
 */
package com.renvalio.offers.scaffold

import app.cards.braze.CustomCard

/**
 * Sealed class of events which [ContentCardsViewModel] can consume.
 */
sealed class ScaffoldEvent {

    /**
     * Equality and hash depend only on card, so two events for the same card compare equal.
     */
    class CardViewed protected constructor() : ScaffoldEvent() {
        /**
         * Set by the public constructor; reading it after only the protected no-argument
         * constructor throws UninitializedPropertyAccessException.
         */
        lateinit var card: CustomCard
            private set

        constructor(card: CustomCard) : this() {
            this.card = card
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardViewed) return false
            return card == other.card
        }

        override fun hashCode(): Int = card.hashCode()

        override fun toString(): String = "CardViewed(card=$card)"
    }

    object ScreenViewed : ScaffoldEvent()

    data class CardClicked(
        val card: CustomCard,
    ) : ScaffoldEvent()

    object CardOpened : ScaffoldEvent()

    data class CardDismissed(
        val card: CustomCard,
    ) : ScaffoldEvent()

    data class ScreenLaunched(
        /**
         * Name of the displayed page, used for analytics
         */
        val screenName: String,
    ) : ScaffoldEvent()

    object RefreshRequested : ScaffoldEvent()

    object CardsHidden : ScaffoldEvent()

    object Reset : ScaffoldEvent()
}
