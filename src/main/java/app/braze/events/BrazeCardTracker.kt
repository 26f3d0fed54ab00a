/*
 * Records promo card clicks and impressions in two places: on the matching Braze card, looked up
 * by its id in the repository, and as a "BrazeContent" TrackingEvent sent to the analytics
 * listener. Both public methods share one event-building path that differs only in the action
 * string, "click" or "view".
 */
package app.braze.events

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.promo.PromoCard
import app.promo.PromoCard.BasicPromoCard
import app.promo.PromoCard.ButtonPromoCard
import app.promo.PromoCard.CodePromoCard
import app.promo.PromoCard.LinkPromoCard
import app.tracking.TrackingEvent
import braze.RewardsPromotionsRepository

/**
 * Tracks user interactions with promo cards, both on the Braze card and as a
 * [TrackingEvent].
 */
internal class BrazeCardTracker(
  private val brazeRepository: RewardsPromotionsRepository,
  private val eventLogger: AnalyticsListener
) {

  fun logClick(card: PromoCard, contentType: String) {
    // If the repository finds no card with this id, the Braze log is skipped but the tracking
    // event is still sent.
    brazeRepository.findCardById(card.cardId)?.logClick()
    logCardEvent(card, "click", contentType)
  }

  fun logImpression(card: PromoCard, contentType: String) {
    brazeRepository.findCardById(card.cardId)?.logImpression()
    logCardEvent(card, "view", contentType)
  }

  private fun logCardEvent(card: PromoCard, actionType: String, contentType: String) {
    // Each known card subtype maps to a fixed campaign id, so a LinkPromoCard gives
    // "PROMO-CARD-2,rewards-promotions"; any other subtype yields null, which the template below
    // turns into "null,rewards-promotions".
    val uniqueCampaignId = when (card) {
      is BasicPromoCard -> "PROMO-CARD-1"
      is LinkPromoCard -> "PROMO-CARD-2"
      is ButtonPromoCard -> "PROMO-CARD-3"
      is CodePromoCard -> "PROMO-CARD-4"
      else -> null
    }
    val builder = TrackingEvent.newBuilder("BrazeContent")
      .putString("screenName", RouteRegistry.rewards)
      .putString("braze_contentId", card.cardId)
      .putString("braze_contentAction", actionType)
      .putString("braze_canvasName", card.canvasName)
      .putInt("braze_contentPosition", card.displayPosition)
      .putString("braze_contentType", contentType)
      .putString("braze_campaignName", "$uniqueCampaignId,rewards-promotions")
    // Only code cards add their voucher code to the event.
    if (card is CodePromoCard) {
      builder.putString("braze_customVoucherCode", card.code)
    }
    eventLogger.onEvent(builder.build())
  }
}
