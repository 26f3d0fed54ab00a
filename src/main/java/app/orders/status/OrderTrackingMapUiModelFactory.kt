/*
 * Builds the order tracking map model from the order, its status, route data, the live driver
 * location and the real-time connection status. make is the single entry point: it assembles
 * markers, waypoints and buttons, refreshes the no-route flag, then updates the delivery route.
 * Three mutable fields carry state between calls: the once-only map-view log flag, the no-route
 * flag and the last delivery route model. The route model is kept, replaced from a directions
 * lookup, or cleared, depending on update type and distance. make returns null, after logging a
 * breadcrumb, when the restaurant has no location.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.Order
import app.checkout.model.Route
import app.checkout.model.StatusInfo
import countryorders.CountryOrdersConfig
import app.crashlog.CrashLogger
import app.feature.CourierMapPinFeature
import app.feature.OrderTrackingFeedbackFeature
import app.flags.orders.OrdersMarketplaceGenericRouteFlag
import app.flags.orders.OrdersRouteUiFlag
import app.flags.orders.OrdersRouteWaypointsFlag
import app.order.support.toLatLng
import app.order.support.distanceMetres
import app.order.ui.OrderTrackingState.OrderTrackingMapUiModel
import app.order.ui.OrderTrackingState.OrderTrackingMapUiModel.DeliveryRouteUiModel
import app.order.ui.OrderTrackingState.OrderTrackingMapUiModel.DriverMarkerUiModel
import app.order.ui.OrderTrackingState.OrderTrackingMapUiModel.FeedbackButtonUiModel
import app.order.ui.OrderTrackingState.OrderTrackingMapUiModel.RecenterButtonUiModel
import app.order.ui.OrderTrackingState.OrderTrackingMapUiModel.RestaurantMarkerUiModel
import app.order.ui.OrderUpdateType
import app.order.ui.OrderUpdateType.DRIVER_LOCATION
import app.order.ui.OrderUpdateType.DRIVER_LOCATION_STATUS
import app.order.ui.OrderUpdateType.ORDER_ROUTE
import app.orders.tracking.ObvaRixUseCase
import app.orders.tracking2.PubNubStatus
import app.orders.tracking2.PubNubStatus.TimeoutStatus
import app.orders.tracking2.PubNubStatus.UnexpectedDisconnectStatus
import app.orders2.MapsOrderNavigator
import app.res2.DrawableIds
import app.result.Result as Result2
import app.util3.NetworkStatus
import analytics.tracking.DriverTrackingMapTracker
import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import order.tracking.DriverLocation

/**
 * Factory class responsible for maintaining state of the map and making new ui models
 */
class OrderTrackingMapUiModelFactory @Inject internal constructor(
    private val getObvaRixUseCase: ObvaRixUseCase,
    private val ordersCourierMapPinIconOneAppFeature: CourierMapPinFeature,
    private val orderTrackingFeedbackFeature: OrderTrackingFeedbackFeature,
    private val ordersRouteUiFeature: OrdersRouteUiFlag,
    private val ordersRouteWaypointsFeature: OrdersRouteWaypointsFlag,
    private val ordersMarketplaceGenericRoute: OrdersMarketplaceGenericRouteFlag,
    private val countryOrdersConfig: CountryOrdersConfig,
    private val navigator: MapsOrderNavigator,
    private val mapEventLogger: DriverTrackingMapTracker,
    private val crashLogger: CrashLogger,
    private val connectivityChecker: NetworkStatus
) {
    /**
     * Set on the first successful make, so logMapView fires at most once per instance.
     */
    private var loggedMapShown = false
    /**
     * Starts true, so no route is drawn until updateRouteFlags has seen a known, usable route.
     */
    private var hasNoRoute = true
    /**
     * Carried across make calls; when a call neither replaces nor clears it, the previous route is
     * shown again.
     */
    private var deliveryRouteState = DeliveryRouteUiModel()

    /**
     * Used to fix the marker order in the model as restaurant, customer, driver.
     */
    enum class MapParticipant {
        CUSTOMER, RESTAURANT, DRIVER
    }

    /**
     * Returns null so callers can write `?: return logError(...)` and abort building the model.
     */
    private fun logError(error: String): OrderTrackingMapUiModel? {
        crashLogger.logBreadcrumb(content = error)
        return null
    }

    /**
     * Returns whether the driver marker is active. A timeout always returns false. A disconnect
     * returns false only when the device is offline; an online disconnect returns true without
     * logging. Any other status returns true, and logs a reconnection only for driver location
     * updates flagged as reconnections.
     */
    private fun handleLocationUpdate(
        updateType: OrderUpdateType, pubNubResult: PubNubStatus?, driverLocation: DriverLocation?
    ): Boolean {
        when (pubNubResult) {
            is TimeoutStatus -> {
                if (updateType == DRIVER_LOCATION_STATUS) {
                    mapEventLogger.logDriverConnectionLostView()
                }
                return false
            }
            is UnexpectedDisconnectStatus -> {
                if (!connectivityChecker.isOnline()) {
                    if (updateType == DRIVER_LOCATION_STATUS) {
                        mapEventLogger.logUserConnectionLostView()
                    }
                    return false
                }
            }
            else -> {
                if (updateType == DRIVER_LOCATION && driverLocation?.isReconnection == true) {
                    mapEventLogger.logReconnected()
                }
            }
        }
        return true
    }

    private fun getTransportIconRes(): Int {
        return if (ordersCourierMapPinIconOneAppFeature.isEnabled()) {
            DrawableIds.ic_pie_travel_transport_bike
        } else {
            DrawableIds.ic_pie_travel_transport_moped
        }
    }

    /**
     * The flag check comes after the size is read, but a disabled flag always yields an empty
     * list. Example: with 3 events, indices 0 and 1 become waypoints and index 2 is dropped. A
     * null route gives an empty list.
     */
    private fun buildRoutePoints(
        route: Route?
    ): ImmutableList<LatLng> {
        val eventListSize = route?.orderRouteEvents?.size ?: 0
        if (!ordersRouteWaypointsFeature.isEnabled()) return persistentListOf()
        // The last route event is the destination, so it is left out of the waypoints
        val routePointsList = route?.orderRouteEvents?.mapIndexedNotNull { index, event ->
            if (index != eventListSize - 1) event.toLatLng() else null
        }
        return routePointsList?.toPersistentList() ?: persistentListOf()
    }

    /**
     * Reads the consumer's delivery address location; make uses it as the customer marker position
     * and as the route destination.
     */
    private fun getRestaurantLocation(order: Order): LatLng? {
        val restaurantLatLng = order.consumerInfo.deliveryAddress.location
        return if (restaurantLatLng != null) {
            LatLng(restaurantLatLng.latitude, restaurantLatLng.longitude)
        } else null
    }

    private fun buildCourierMarker(
        updateType: OrderUpdateType,
        locationStatus: PubNubStatus?,
        driverLocation: DriverLocation?
    ): DriverMarkerUiModel {
        val withinTimeout =
            handleLocationUpdate(updateType, locationStatus, driverLocation)
        return DriverMarkerUiModel(
            icon = getTransportIconRes(),
            location = driverLocation?.location,
            isActive = withinTimeout
        )
    }

    private fun buildMapActions(): RecenterButtonUiModel {
        return RecenterButtonUiModel({ mapEventLogger.logMapRecentreView() },
            { mapEventLogger.logMapRecentreClick() })
    }

    private fun buildNavigationButton(
        order: Order, statusInfo: StatusInfo
    ): FeedbackButtonUiModel {
        val isFeedbackButtonEnabled = orderTrackingFeedbackFeature.isEnabled() &&
            !countryOrdersConfig.lorroviaTrackingMapFormId.isNullOrEmpty()

        return FeedbackButtonUiModel(
            isFeedbackButtonEnabled,
            {
                navigator.trackOrderStatus(
                    it,
                    order,
                    statusInfo
                )
                mapEventLogger.logMapFeedbackClick()
            }
        )
    }

    private fun buildRestaurantMarker(order: Order): RestaurantMarkerUiModel? {
        val restaurantLatLng = order.restaurantInfo.postalAddress.location
        return if (restaurantLatLng != null) {
            val location = LatLng(restaurantLatLng.latitude, restaurantLatLng.longitude)
            // A missing thumbnail does not drop the marker: a breadcrumb is logged and an empty
            // string is used instead.
            val thumbnailUrl = order.restaurantInfo.restaurantImages?.thumbnail?.uri
                ?: run {
                    logError("RESTAURANT_THUMBNAIL_URI_MISSING")
                    ""
                }
            RestaurantMarkerUiModel(location, thumbnailUrl)
        } else {
            null
        }
    }

    private fun logMapLoaded() {
        if (!loggedMapShown) {
            loggedMapShown = true
            mapEventLogger.logMapView()
        }
    }

    /**
     * Picks the origin and whether to show a route. With a driver location, the origin is the
     * driver and only driver location or route updates redraw. Without one, the origin is the
     * restaurant: trackable orders clear the route, and others draw only if no route is held yet.
     */
    private suspend fun updateDeliveryRoute(
        updateType: OrderUpdateType,
        isTrackable: Boolean,
        restaurantLocation: LatLng,
        driverLocation: DriverLocation?,
        destination: LatLng?,
        waypoints: List<LatLng>
    ) {
        val locationIfNonNull = driverLocation?.location
        var showRoute: Boolean
        val origin: LatLng
        if (locationIfNonNull != null) {
            showRoute =
                listOf(DRIVER_LOCATION, ORDER_ROUTE).contains(updateType)
            origin = locationIfNonNull
        } else {
            origin = restaurantLocation
            if (isTrackable) {
                deliveryRouteState = DeliveryRouteUiModel()
                return
            } else {
                showRoute = !deliveryRouteState.hasContent
            }
        }
        // Leaves the previous route untouched when nothing should be drawn, the destination is
        // unknown or the route UI flag is off.
        if (!showRoute || destination == null || !ordersRouteUiFeature.isEnabled()) return
        // Clears the route when none is available or the origin is within 10 m of the destination.
        // For example, 8 m away clears it and 12 m away goes on to the lookup.
        if (hasNoRoute || destination.distanceMetres(origin) <= 10) {
            deliveryRouteState = DeliveryRouteUiModel()
            return
        }
        when (val directionsResult =
            getObvaRixUseCase.getObvaRix(origin, destination, waypoints)) {
            is Result2.Success -> with(directionsResult.value) {
                // Checked again after the suspending call; when true, the route state is not
                // written.
                if (hasNoRoute) return@with
                // The polyline runs from origin through the returned steps to destination. The
                // bounds add both endpoints so the camera includes them.
                deliveryRouteState = DeliveryRouteUiModel(
                    true,
                    (listOf(origin) + steps + listOf(destination)).toPersistentList(),
                    (bounds + listOf(origin, destination)).toPersistentList()
                )
            }
            is Result2.Error -> deliveryRouteState = DeliveryRouteUiModel()
        }
    }

    private fun updateRouteFlags(hasRouteAvailable: Boolean?, isPooledOrder: Boolean?) {
        // hasNoRoute is true when availability is unknown, or when a route exists but pooling is
        // unknown, or the order is pooled while waypoints are disabled. A false availability
        // also sets it true.
        hasNoRoute = hasRouteAvailable != true || isPooledOrder == null || isPooledOrder && !ordersRouteWaypointsFeature.isEnabled()
    }

    /**
     * Step order matters. The restaurant marker must exist before anything else is built.
     * updateRouteFlags must run before updateDeliveryRoute, which reads hasNoRoute. The map view
     * is logged only after the route is updated.
     */
    internal suspend fun make(
        updateType: OrderUpdateType,
        order: Order,
        statusInfo: StatusInfo,
        route: Route?,
        hasRouteAvailable: Boolean?,
        locationStatus: PubNubStatus?,
        driverLocation: DriverLocation?
    ): OrderTrackingMapUiModel? {
        // Trackable orders clear the route when no driver location is present. Non-trackable ones
        // may show the generic route when its flag is on.
        val isTrackable = order.restaurantInfo.capabilities.driverTracking.isCapable
        val customerLocation = getRestaurantLocation(order)
        val restaurantMarker =
            buildRestaurantMarker(order) ?: return logError("RESTAURANT_LOCATION_INFO_MISSING")
        // Built on every call, so connection-status events are logged on each matching update.
        val courierMarker = buildCourierMarker(updateType, locationStatus, driverLocation)
        val routePoints = buildRoutePoints(route)
        updateRouteFlags(hasRouteAvailable, route?.isPooledOrder)
        updateDeliveryRoute(
            updateType,
            isTrackable,
            restaurantMarker.location,
            driverLocation,
            customerLocation,
            routePoints
        )
        // Reached only when the restaurant location exists, so a model that returns null is never
        // counted as shown.
        logMapLoaded()

        return OrderTrackingMapUiModel(
            customerLocation = customerLocation,
            restaurantMarker = restaurantMarker,
            driverMarker = courierMarker,
            markersOrder = persistentListOf(
                MapParticipant.RESTAURANT, MapParticipant.CUSTOMER, MapParticipant.DRIVER
            ),
            driverWaypoints = routePoints,
            recenterButton = buildMapActions(),
            feedbackButtonUiModel = buildNavigationButton(order, statusInfo),
            showGenericRoute = !isTrackable && ordersMarketplaceGenericRoute.isEnabled(),
            deliveryRoute = deliveryRouteState
        )
    }
}
