package app.basket

/**
 * Offer applied to a basket item.
 */
sealed interface OfferType : BasketItemMarker {

    /**
     * Item is discounted because of a free item offer.
     */
    data class FreeItemOffer(
        val discountedItemName: String = "",
        val maxRedemptions: Int? = null,
        val onlyAFewVariationsAreQualified: Boolean = false
    ) : OfferType

    /**
     * Item is discounted because of bogof.
     */
    data class BogofOffer(
        val maxRedemptions: Int? = null,
        val onlyAFewVariationsAreQualified: Boolean = false
    ) : OfferType

    /**
     * Item has an offer applied.
     */
    sealed class DiscountOffer() : OfferType {

        /**
         * The Id of this discount offer.
         */
        abstract val offerId: String

        /**
         * Whether this offer is only applicable to a few of this items variations.
         */
        abstract val onlyAFewVariationsAreQualified: Boolean

        /**
         * The percentage discount for this offer.
         */
        data class PercentOffDiscount(
            val discountPercentage: Int,
            override val offerId: String = "",
            override val onlyAFewVariationsAreQualified: Boolean = false
        ) : DiscountOffer()

        /**
         * The value discount for this offer.
         */
        data class ValueOffDiscount(
            val discountAmount: Int,
            override val offerId: String = "",
            override val onlyAFewVariationsAreQualified: Boolean = false
        ) : DiscountOffer()
    }

    /**
     * Item does not have any offer.
     */
    object NoOffer : OfferType {
    }
}
