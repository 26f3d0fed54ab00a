/*
 * Reports a click on a slim promo banner card, together with its index.
 */
package app.events2

import app.promo.PromoCard

data class BrazeBannerClicked(
    val card: PromoCard.SlimPromoBanner,
    val cardIndex: Int,
) : SerpAction()
