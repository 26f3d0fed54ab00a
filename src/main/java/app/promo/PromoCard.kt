package app.promo

import app.promo.CardContentDescription.PromoCardType

/**
 * A promo card ready for display, one subtype per card type (see toDisplayCard).
 */
sealed class PromoCard {
    abstract val cardId: String
    abstract val state: LoadState2
    abstract val title: String
    abstract val subtitle: String?
    abstract val imageUri: String?
    abstract val colour: CardColor
    abstract val deeplink: String
    abstract val displayPosition: Int
    abstract val modalData: DisplayModal?
    abstract val canvasName: String?

    data class BasicPromoCard(
        override val cardId: String,
        override val state: LoadState2,
        override val title: String,
        override val subtitle: String?,
        override val imageUri: String?,
        override val colour: CardColor,
        override val deeplink: String,
        override val displayPosition: Int,
        override val modalData: DisplayModal?,
        override val canvasName: String?,
    ) : PromoCard()

    data class LinkPromoCard(
        override val cardId: String,
        override val state: LoadState2,
        override val title: String,
        override val subtitle: String?,
        override val imageUri: String?,
        override val colour: CardColor,
        override val deeplink: String,
        override val displayPosition: Int,
        override val modalData: DisplayModal?,
        override val canvasName: String?,
        val linkText: String,
        val linkUrl: String,
    ) : PromoCard()

    data class ButtonPromoCard(
        override val cardId: String,
        override val state: LoadState2,
        override val title: String,
        override val subtitle: String?,
        override val imageUri: String?,
        override val colour: CardColor,
        override val deeplink: String,
        override val displayPosition: Int,
        override val modalData: DisplayModal?,
        override val canvasName: String?,
        val button: String,
        val buttonDestination: String,
    ) : PromoCard()

    data class CodePromoCard(
        override val cardId: String,
        override val state: LoadState2,
        override val title: String,
        override val subtitle: String?,
        override val imageUri: String?,
        override val colour: CardColor,
        override val deeplink: String,
        override val displayPosition: Int,
        override val modalData: DisplayModal,
        override val canvasName: String?,
        val code: String,
    ) : PromoCard()

    data class SlimPromoBanner(
        override val cardId: String,
        override val state: LoadState2,
        override val title: String,
        override val subtitle: String?,
        override val imageUri: String?,
        override val colour: CardColor,
        override val deeplink: String,
        override val displayPosition: Int,
        override val modalData: DisplayModal?,
        override val canvasName: String?,
        val ctaText: String?,
        val type: PromoCardType,
    ) : PromoCard()
}
