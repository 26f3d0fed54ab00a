package app.promotion

import androidx.compose.foundation.lazy.LazyListScope
import app.promo.PromoCard

fun LazyListScope.promotionCards(
    cards: List<PromoCard>,
    onPromotionCardClick: (PromoCard) -> Unit,
    onPromotionComponentClick: (String, String) -> Unit
) {
    items(
        count = cards.count(),
        key = { index -> cards[index].cardId },
        contentType = { null }
    ) { index ->
        cards[index].also { card ->
            when (card) {
                is PromoCard.BasicPromoCard -> {
                    card.basicPromotionCard(
                        onPromotionCardClick = { onPromotionCardClick(it) }
                    )
                }

                is PromoCard.LinkPromoCard -> {
                    card.linkPromotionCard(
                        onPromotionCardClick = { onPromotionCardClick(it) },
                        onLabelClick = { onPromotionComponentClick(card.cardId, card.linkUrl) }
                    )
                }

                is PromoCard.ButtonPromoCard -> {
                    card.buttonPromotionCard(
                        onPromotionCardClick = { onPromotionCardClick(it) },
                        onButtonClick = { onPromotionComponentClick(card.cardId, card.buttonDestination) }
                    )
                }

                is PromoCard.CodePromoCard -> {
                    card.codePromotionCard(
                        onPromotionCardClick = { onPromotionCardClick(it) }
                    )
                }
            }
        }
    }
}
