/*
 * Closed set of offer states, so an exhaustive when must cover all four cases; only NoneOffer
 * overrides equality and text.
 */
package app.group.state

sealed interface OfferState {
    object NoneOffer: OfferState {
        override fun equals(other: Any?) = this === other || other is NoneOffer

        override fun hashCode() = 1460973059

        override fun toString() = "None"
    }

    class NamedOffer(val name: String): OfferState

    class SpendAmount(val amountToSpend: Double): OfferState

    class EmptyOffer: OfferState
}
