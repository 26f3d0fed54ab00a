package com.renvalio.offers.ui.contentcards

import com.braze.enums.CardType
import com.braze.models.cards.Card

/**
 * Highest [CardType] value, or 1 when there are no card types.
 */
var maxCardTypeValue: Int = CardType.values().maxByOrNull { it.value }?.value ?: 1

/**
 * Unknown card types count as not trackable instead of failing.
 */
internal fun Card.isTrackable(): Boolean = ContentCardType.fromCard(this)?.trackable == true
