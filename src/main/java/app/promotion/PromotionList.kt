/*
 * Adds one lazy-list item per promotion card, keyed by card id, and draws each card with the
 * composable for its subtype. Every handled variant sends a tap on the card itself to
 * onPromotionCardClick. Link and button cards also report a tap on their inner element to
 * onPromotionComponentClick, passing the card id and then the link URL or button destination.
 * Subtypes not listed here produce an empty item.
 */
package app.promotion

import androidx.compose.foundation.lazy.LazyListScope
import app.promo.PromoCard

fun LazyListScope.promotionCards(
    cards: List<PromoCard>,
    onPromotionCardClick: (PromoCard) -> Unit,
    onPromotionComponentClick: (String, String) -> Unit
) {
    // Lazy lists reject duplicate keys, so card ids must be unique. A null contentType puts every
    // item in one reuse pool.
    items(
        count = cards.count(),
        key = { index -> cards[index].cardId },
        contentType = { null }
    ) { index ->
        cards[index].also { card ->
            when (card) {
                is PromoCard.BasicPromoCard -> {
                    cardType1(
                        card,
                        cardOnClick = { onPromotionCardClick(it) }
                    )
                }

                is PromoCard.LinkPromoCard -> {
                    cardType2(
                        card,
                        cardOnClick = { onPromotionCardClick(it) },
                        linkOnClick = { onPromotionComponentClick(card.cardId, card.linkUrl) }
                    )
                }

                is PromoCard.ButtonPromoCard -> {
                    cardType3(
                        card,
                        cardOnClick = { onPromotionCardClick(it) },
                        buttonOnClick = { onPromotionComponentClick(card.cardId, card.buttonDestination) }
                    )
                }

                is PromoCard.CodePromoCard -> {
                    cardType4(
                        card,
                        cardOnClick = { onPromotionCardClick(it) }
                    )
                }

                else -> {}
            }
        }
    }
}
