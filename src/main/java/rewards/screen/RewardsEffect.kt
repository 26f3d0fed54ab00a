package rewards.screen

/** One-off effects of the rewards screen that are not navigation. */
internal sealed interface RewardsEffect {
    /** The promo code to put on the clipboard. */
    data class CopyCode(val promoCode: String) : RewardsEffect
}
