package offercarousel

/** One card of the offers carousel: the offer's text as shown. */
data class OfferCarouselItem(val text: String)
