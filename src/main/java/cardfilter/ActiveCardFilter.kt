/*
 * Drops cards whose visibility flag is off and passes visible cards through unchanged.
 */
package cardfilter

import app.cards.braze.CustomCard

class ActiveCardFilter : CardFilter {

  override fun filter(card: CustomCard): CustomCard? {
    if (!card.isVisible) {
      return null
    }

    return card
  }
}
