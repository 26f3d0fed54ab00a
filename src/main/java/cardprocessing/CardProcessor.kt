package cardprocessing

import app.cards.braze.CustomCard

/**
 * One step that offer cards pass through before they are shown: returns the card, possibly
 * changed, or null to drop it.
 */
interface CardProcessor {
    fun process(card: CustomCard): CustomCard?
}
