/*
 * Makes every filter a CardProcessor whose process simply delegates to filter.
 */
package cardfilter

import app.cards.braze.CustomCard
import cardprocessing.CardProcessor

interface CardFilter : CardProcessor {
  fun filter(card: CustomCard): CustomCard?

  override fun process(card: CustomCard): CustomCard? = filter(card)
}
