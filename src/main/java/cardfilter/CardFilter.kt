package cardfilter

import app.cards.braze.CustomCard

/**
 * Returns the card to keep it, or null to drop it.
 */
interface CardFilter {
  fun filter(card: CustomCard): CustomCard?
}
