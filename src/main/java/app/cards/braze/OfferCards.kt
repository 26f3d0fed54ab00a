/*
 * Turns raw content cards into typed card objects by content card type, removes duplicates, runs
 * them through processors and converts them back to sorted raw cards. Filters pick raw cards by a
 * set of types or by the accepts check of a per-type handler.
 */
package app.cards.braze

import cardprocessing.CardProcessor
import card.deeplink.CardHandler
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.renvalio.offers.ui.contentcards.ContentCardType
import com.renvalio.offers.ui.contentcards.ContentCardType.Companion.toContentCardType

/**
 * Unsupported cards are dropped, and for each deduplication key the smallest card by compareTo
 * wins, e.g. order 1 over order 3, or the newer of two unordered cards.
 */
fun Iterable<Card>.toCustomCards(): List<CustomCard> =
    this.mapNotNull { it.toCustomCard() }
        .groupBy { it.deduplicationKey }
        .mapNotNull { it.value.minOrNull() }

fun Iterable<CustomCard>.processCustomCards(processors: Set<CardProcessor>): List<CustomCard> =
    this.mapNotNull { card ->
        processors.fold<CardProcessor, CustomCard?>(card) { currentCard, processor ->
            currentCard?.let { processor.process(it) }
        }
    }

fun Iterable<Card>.filterByType(type: ContentCardType) = filterByTypes(setOf(type))

fun Iterable<Card>.filterByTypes(types: Set<ContentCardType?>) = filter { it.toContentCardType() in types }

fun Card.toCustomCard(): CustomCard? {
    // The title and description helpers throw for other card kinds, so those cards are rejected
    // here first.
    return if (this is TextAnnouncementCard || this is ShortNewsCard) {
        when (this.toContentCardType()) {
            ContentCardType.VOUCHER -> VoucherCard(this)
            ContentCardType.PROMOTION_1 -> PromotionCard(this)
            ContentCardType.PROMOTION_2 -> IconPromotionCard(this)
            ContentCardType.RESTAURANT_FTC_OFFER -> RestaurantOfferCard(this)
            ContentCardType.TERMS_AND_CONDITIONS,
            ContentCardType.TERMS_AND_CONDITIONS_V2 -> SimpleCard(this)
            ContentCardType.SECTION_HEADER -> BackgroundColorCard(this)
            ContentCardType.ANNIVERSARY -> BackgroundImageCard(this)
            ContentCardType.POST_ORDER_CONTENT_CARD -> ZalsaTix(this)
            else -> null
        }
    } else {
        null
    }
}

fun Iterable<CustomCard>.toCards(): List<Card> = sorted().map { it.card }

fun Iterable<Card>.filterByValidators(
    validators: Map<ContentCardType, CardHandler>,
) = filter {
    val type = it.toContentCardType()
    @Suppress("UNCHECKED_CAST")
    val validator = (validators as Map<ContentCardType?, CardHandler>).getValue(type)
    validator.accepts(it)
}
