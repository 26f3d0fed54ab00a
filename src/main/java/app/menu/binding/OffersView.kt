/*
 * The view contract for showing the offers carousel in a given mode, or hiding it.
 */
package app.menu.binding

import offercarousel.OffersCarouselMode

interface OffersView {
    fun hideOffers()
    fun showOffersCarousel(offersCarouselMode: OffersCarouselMode)
}
