package rewards.screen

import app.credit.Tile
import app.promo.PromoCard

internal sealed interface RewardsEvent {
    object ScreenViewed : RewardsEvent

    object PullToRefresh : RewardsEvent

    data class DisplayCardClick(
        val card: PromoCard,
    ) : RewardsEvent

    data class ModalCardCopyCodeClick(
        val cardId: String,
        val promoCode: String,
    ) : RewardsEvent

    data class DisplayCardInnerElementsClick(
        val cardId: String,
        val destination: String,
        val trackingContentType: String,
    ) : RewardsEvent

    /**
     * Carries every card id seen together, so one event reports a batch.
     */
    data class CardViewed(
        val cardIds: List<String>,
    ) : RewardsEvent

    object ModalDismissed : RewardsEvent

    data class TileClicked(val tile: Tile) : RewardsEvent
}
