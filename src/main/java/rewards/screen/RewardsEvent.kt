/*
 * Each action the rewards screen can report is one case of a sealed interface, so a handler can
 * match every case exhaustively.
 */
package rewards.screen

import app.credit.Tile
import app.promo.PromoCard

internal sealed interface RewardsEvent {
    object CreateAccountClick : RewardsEvent

    object LoginClick : RewardsEvent

    data class PromoCardClick(
        val card: PromoCard,
    ) : RewardsEvent

    data class ModalCardCopyCodeClick(
        val cardId: String,
        val promoCode: String,
    ) : RewardsEvent

    data class DeeplinkClick(
        val cardId: String,
        val destination: String,
        val trackingContentType: String,
    ) : RewardsEvent

    /**
     * One event carries a whole batch of card ids, not one event per card.
     */
    data class ItemsSeen(
        val cardIds: List<String>,
    ) : RewardsEvent

    object Retry : RewardsEvent

    data class TileClick(val tile: Tile) : RewardsEvent
}
