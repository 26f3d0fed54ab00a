package offercarousel

/**
 * How the menu's offers carousel lays out its cards: one offer across the full width, or several
 * cards of a fixed width side by side.
 */
sealed class OffersCarouselMode {
    abstract val items: List<OfferCarouselItem>

    data class Single(val item: OfferCarouselItem) : OffersCarouselMode() {
        override val items: List<OfferCarouselItem> get() = listOf(item)
    }

    data class Multiple(override val items: List<OfferCarouselItem>) : OffersCarouselMode()
}
