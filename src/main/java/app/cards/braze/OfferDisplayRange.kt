/*
 * Holds one daily time window, from start to end, for an offer.
 */
package app.cards.braze

import java.time.LocalTime

data class OfferDisplayRange(val start: LocalTime, val end: LocalTime)
