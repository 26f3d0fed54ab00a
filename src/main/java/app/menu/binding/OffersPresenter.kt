/*
 * Binds the menu's offers carousel and logs an impression for each offer shown. bind first checks
 * that there is at least one offer or a WeldeTor banner offer. bindOffers then picks a mode by
 * count: one offer gives a Single carousel, several give a Multiple carousel, and none hides the
 * offers. Each offer's text comes from OfferTextFormatter with the Context's resources. That same
 * text, the offer type, the carousel placement name and the formatted position go to
 * PartnerOffersLogger. When only a banner exists, hasOffers is true but bindOffers receives an
 * empty list and hides the offers.
 */
package app.menu.binding

import javax.inject.Inject

import android.content.Context
import app.basket.DisplayOffers
import app.basket.MenuOffer
import app.basket.presentation.OfferTextFormatter
import offercarousel.OfferCarouselItem
import offercarousel.OffersCarouselMode
import menu.offers.OfferLabelFormatters
import menu.offers.LogOfferParameter
import menu.offers.OfferPlacement
import menu.offers.PartnerOffersLogger

class OffersPresenter @Inject constructor(
    private val context: Context,
    private val offerBuilder: OfferTextFormatter,
    private val logOffer: PartnerOffersLogger,
) {
    /**
     * For one offer the view is shown before it is logged, at position 0. For several, each offer
     * is logged while the list is being built, so every impression is logged before
     * showOffersCarousel runs. For example, three offers are logged at positions 0, 1 and 2.
     */
    private fun bindOffers(displayOffers: DisplayOffers, view: OffersView) {
        if (displayOffers.offers.size == 1) {
            val offers = displayOffers.offers.first()
            val carouselItem = OfferCarouselItem(formatOffer(offers))

            view.showOffersCarousel(OffersCarouselMode.Single(carouselItem))
            logOfferImpression(carouselItem, offers, 0)
        } else if (displayOffers.offers.size > 1) {
            val offerItems = mutableListOf<OfferCarouselItem>()
            displayOffers.offers.forEachIndexed { index, offers ->
                val carouselItem = OfferCarouselItem(formatOffer(offers))
                logOfferImpression(carouselItem, offers, index)
                offerItems += carouselItem
            }

            view.showOffersCarousel(OffersCarouselMode.Multiple(offerItems))
        } else {
            view.hideOffers()
        }
    }

    private fun formatOffer(offer: MenuOffer): String {
        return offerBuilder.offerText(context.resources, offer)
    }

    /**
     * True when there is at least one offer or when displayWeldeTorOffer is non-null.
     */
    private fun hasOffers(displayOffers: DisplayOffers): Boolean {
        return displayOffers.offers.isNotEmpty() || hasOfferBanner(displayOffers)
    }

    private fun hasOfferBanner(displayOffers: DisplayOffers): Boolean {
        return displayOffers.displayWeldeTorOffer != null
    }

    /**
     * The logged offerText is the carousel item's text, so it matches what the view displays.
     */
    private fun logOfferImpression(offer: OfferCarouselItem, displayOffer: MenuOffer, position: Int) {
        logOffer.log(
            LogOfferParameter(
                offerType = displayOffer.offerType,
                offerDisplayedPlace = OfferPlacement.OFFERS_CAROUSEL.placeName,
                offerText = offer.text,
                message = OfferLabelFormatters.carouselPositionFormatter(position)
            )
        )
    }

    fun bind(displayOffers: DisplayOffers, view: OffersView) {
        if (hasOffers(displayOffers)) {
            bindOffers(displayOffers, view)
        } else {
            view.hideOffers()
        }
    }
}
