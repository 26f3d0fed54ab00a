/*
 * Models the address section of order details as a loading state, a delivery address or a
 * collection address, each with optional notes; only a collection address carries a maps-intent
 * factory and a map button.
 */
package app.order.ui

import android.content.Context
import android.content.Intent

sealed interface AddressUiModel : OrderDetailsItem {
    val title: Int

    data object Loading : AddressUiModel {
        /**
         * -1 is not a valid resource id, so code rendering Loading should not pass this title to
         * getString.
         */
        override val title = -1
    }

    data class DeliveryAddressUiModel(
        override val title: Int,
        val address: String,
        val restaurantNotes: String?,
        val courierNotes: String?,
    ) : AddressUiModel

    data class CollectionAddressUiModel(
        override val title: Int,
        val address: String,
        val restaurantNotes: String?,
        val getMapsIntent: (Context) -> Intent?,
        val buttonType: MapButton,
    ) : AddressUiModel {

        /**
         * The two buttons carry identical fields, so only the subtype distinguishes them.
         */
        sealed interface MapButton {
            val label: Int
            val action: (Context, Intent) -> Unit

            data class PrimaryMapButton(
                override val label: Int,
                override val action: (Context, Intent) -> Unit
            ) :
                MapButton

            data class SecondaryMapButton(
                override val label: Int,
                override val action: (Context, Intent) -> Unit
            ) :
                MapButton
        }
    }
}
