package com.renvalio.offers.scaffold

import com.braze.models.cards.Card
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.ui.contentcards.handlers.DefaultContentCardsUpdateHandler
import com.renvalio.offers.ui.contentcards.ContentCardType
import ui.contentcards.CardFilter

/**
 * A base class implementation for an updated if the app uses a `{UseCase}`
 * to filter cards
 * @param useCase used to filter through all cards
 * @param cardTypes the card types relevant to this offers feature
 */
abstract class ContentCardsUseCaseUpdateHandlerAdapter(
    private val useCase: CardFilter,
    private val cardTypes: Set<ContentCardType>,
) : DefaultContentCardsUpdateHandler() {

    /**
     * Cards are narrowed to the configured types through the use case; only those cards reach the
     * adapter.
     */
    override fun handleCardUpdate(event: ContentCardsUpdatedEvent): List<Card> {
        val allCards = event.allCards
        // The returned list comes straight from filterCards, so any ordering or exclusion it
        // applies is kept.
        return useCase.filterCards(allCards, cardTypes)
    }
}
