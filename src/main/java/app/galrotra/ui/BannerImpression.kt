package app.galrotra.ui

import app.promo.CardContentDescription.PromoCardType

/**
 * One promo banner seen on the results screen: its card, its type and its place in the carousel.
 */
data class BannerImpression(
    val cardId: String,
    val type: PromoCardType,
    val position: Int,
)
