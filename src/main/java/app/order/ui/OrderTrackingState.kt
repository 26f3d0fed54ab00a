/*
 * Models what an order tracking screen can show: a loading placeholder, an animated status
 * illustration, or a map with restaurant, driver and customer positions. The map state holds
 * nested models for each marker, the recenter and feedback buttons and the delivery route. Its
 * lists are immutable lists, and callbacks are held as function values that the UI calls.
 */
package app.order.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import android.content.Context
import app.orders.status.OrderTrackingMapUiModelFactory
import com.google.android.gms.maps.model.LatLng

/**
 * Because the interface is sealed, a `when` over the state must handle Loading, the illustration
 * model and the map model.
 */
sealed interface OrderTrackingState {
    data object Loading : OrderTrackingState

    data class OrderStatusIllustrationUiModel(
        val animation: String,
        val animationMarker: String? = null,
        val isOrderCancelled: Boolean = false
    ) : OrderTrackingState

    data class OrderTrackingMapUiModel(
        val customerLocation: LatLng?,
        val restaurantMarker: RestaurantMarkerUiModel,
        val driverMarker: DriverMarkerUiModel?,
        val markersOrder: ImmutableList<OrderTrackingMapUiModelFactory.MapParticipant>,
        val driverWaypoints: ImmutableList<LatLng>,
        val recenterButton: RecenterButtonUiModel,
        val feedbackButtonUiModel: FeedbackButtonUiModel,
        val showGenericRoute: Boolean,
        val deliveryRoute: DeliveryRouteUiModel
    ) : OrderTrackingState {

        data class RestaurantMarkerUiModel(
            val location: LatLng,
            val iconUrl: String
        )

        /**
         * Data class equality compares these lambdas by reference, so two models are equal only
         * when they hold the same function instances.
         */
        data class RecenterButtonUiModel(
            val enabledPostAction: () -> Unit,
            val clickedPostAction: () -> Unit
        )

        data class DriverMarkerUiModel(
            val icon: Int,
            val location: LatLng?,
            val isActive: Boolean
        )

        data class FeedbackButtonUiModel(
            val isVisible: Boolean,
            val action: (Context) -> Unit
        )

        /**
         * With all defaults the route is hidden and has no steps or bounds.
         */
        data class DeliveryRouteUiModel(
            val isVisible: Boolean = false,
            val steps: ImmutableList<LatLng> = persistentListOf(),
            val bounds: ImmutableList<LatLng> = persistentListOf()
        ) {
            // True when the route is shown or there are any steps or bounds to draw.
            val hasContent: Boolean get() = isVisible || steps.isNotEmpty() || bounds.isNotEmpty()
        }
    }
}
