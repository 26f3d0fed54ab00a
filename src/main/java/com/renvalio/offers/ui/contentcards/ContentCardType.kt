package com.renvalio.offers.ui.contentcards

import com.braze.models.cards.Card

/**
 * The offer card kinds, read from a card's "custom_card_type" extra. Each kind's [index] is its
 * view type, above every Braze [com.braze.enums.CardType] value so the two never collide;
 * [trackable] kinds report their impressions.
 */
enum class ContentCardType(val key: String, val trackable: Boolean) {
    VOUCHER("Voucher_Card_1", true),
    PROMOTION_1("Promotion_Card_1", true),
    PROMOTION_2("Promotion_Card_2", true),
    RESTAURANT_FTC_OFFER("Restaurant_Offer_Card_1", true),
    TERMS_AND_CONDITIONS("Terms_And_Conditions_Card_1", false),
    TERMS_AND_CONDITIONS_V2("Terms_And_Conditions_Card_2", false),
    SECTION_HEADER("Section_Header_Card_1", false),
    ANNIVERSARY("Anniversary_Card_1", true),
    POST_ORDER_CONTENT_CARD("Post_Order_Card_1", true);

    val index: Int get() = maxCardTypeValue + 1 + ordinal

    companion object {
        fun fromIndex(index: Int): ContentCardType? = entries.firstOrNull { it.index == index }

        fun fromCard(card: Card): ContentCardType? = card.toContentCardType()

        fun Card.toContentCardType(): ContentCardType? = entries.firstOrNull { it.key == extras["custom_card_type"] }
    }
}
