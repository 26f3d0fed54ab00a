/*
 * Click handler for carousel items that ignores both the index and the offer.
 */
package com.renvalio.menu.offers.landingoffers.composable

import offercarousel.OfferCarouselItem

internal object EmptyContentLambda : (Int, OfferCarouselItem) -> Unit {
    override operator fun invoke(int: Int, offer: OfferCarouselItem) = Unit
}
