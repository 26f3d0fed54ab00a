/*
 * Menu offers share an offerType string; free delivery adds a qualifying value, backend-built
 * offers a description.
 */
package app.basket

sealed class MenuOffer {

    abstract val offerType: String

    data class FreeDeliveryOffer(
        val qualifyingValue: Double,
        override val offerType: String
    ) : MenuOffer()

    data class BuiltOnBackendOffer(
        val description: String,
        override val offerType: String
    ) : MenuOffer()
}
