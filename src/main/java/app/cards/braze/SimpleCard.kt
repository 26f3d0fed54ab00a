/*
 * Braze custom card that adds nothing to the CustomCard base.
 */
package app.cards.braze

import com.braze.models.cards.Card

class SimpleCard(card: Card) : CustomCard(card)
