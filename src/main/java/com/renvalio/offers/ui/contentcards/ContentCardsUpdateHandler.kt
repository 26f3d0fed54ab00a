/*
 * Passes the card filter and a fixed set of eight card types to the base adapter; the voucher-like
 * types match the fragment's flush-edge set, and the header and terms types get full-width spans.
 */
package com.renvalio.offers.ui.contentcards

import ui.contentcards.CardFilter
import com.renvalio.offers.scaffold.ContentCardsUseCaseUpdateHandlerAdapter

class ContentCardsUpdateHandler(useCase: CardFilter) :
    ContentCardsUseCaseUpdateHandlerAdapter(
        useCase = useCase,
        cardTypes = setOf(
            ContentCardType.TERMS_AND_CONDITIONS,
            ContentCardType.TERMS_AND_CONDITIONS_V2,
            ContentCardType.VOUCHER,
            ContentCardType.PROMOTION_1,
            ContentCardType.PROMOTION_2,
            ContentCardType.RESTAURANT_FTC_OFFER,
            ContentCardType.SECTION_HEADER,
            ContentCardType.ANNIVERSARY
        )
    )
