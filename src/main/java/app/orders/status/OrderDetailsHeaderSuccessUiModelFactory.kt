/*
 * Builds the order-details header (status, illustration map and stacked notifications) for each
 * incoming update, and first decides whether that update needs a rebuild at all. The instance
 * keeps state across calls: the last order status, the last accepted tracking status, a hold-off
 * flag and every distinct driver location. make runs update first, which records the new data and
 * returns false for repeats, and in that case make returns null. The flag is reset later through
 * the executeAsync callback the caller supplies, so timing also depends on the caller.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.Route
import app.checkout.model.StatusInfo
import app.checkout.model.Status as CheckoutOrderStatus
import app.checkout.model.Order
import app.orders.models.OrderStatus
import app.orders.tracking.TrackingEligibility
import app.order.ui.OrderDetailsHeaderSuccessUiModel
import app.order.ui.OrderUpdateType
import app.order.ui.OrderUpdateType.DRIVER_LOCATION
import app.order.ui.OrderUpdateType.DRIVER_LOCATION_STATUS
import app.order.ui.OrderUpdateType.ESTIMATED_COUNTDOWN_TIME
import app.order.ui.OrderUpdateType.ORDER
import app.order.ui.OrderUpdateType.ORDER_ROUTE
import app.order.ui.OrderUpdateType.ORDER_STATUS
import app.order.ui.InformativeBottomSheetUiModel.InformativeBottomSheetKind
import app.orders.tracking2.PubNubStatus
import app.orders.tracking2.PubNubStatus.EmptyStatus
import app.platform.ServiceAvailabilityChecker
import coroutines.CoroutineContexts
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import order.tracking.DriverLocation

class OrderDetailsHeaderSuccessUiModelFactory @Inject constructor(
    private val orderStatusUiModelFactory: OrderStatusUiModelFactory,
    private val illustrationMapUiModelFactory: OrderStatusIllustrationMapUiModelFactory,
    private val stackedNotificationsUiModelFactory: StackedNotificationsUiModelFactory,
    private val driverTrackingPromoUseCase: TrackingEligibility,
    private val mobileServicesChecker: ServiceAvailabilityChecker,
    private val coroutineContexts: CoroutineContexts
) {

    /**
     * Last order status seen. ORDER_STATUS updates equal to it are dropped.
     */
    private var currentOrderStatus: OrderStatus? = null
    /**
     * Status handed to the map. It changes only through setCurrentLocationStatus, so it can lag
     * behind the raw locationStatus passed to make.
     */
    private var currentLocationStatus: PubNubStatus? = null
    /**
     * True from an accepted status change until its scheduled delay ends.
     */
    private var locationStatusUpdating: Boolean = false
    /** Every distinct driver location seen is appended; the map receives the latest. */
    private val driverLocations: MutableList<DriverLocation?> = mutableListOf()

    internal suspend fun make(
        updateType: OrderUpdateType,
        order: Order,
        status: CheckoutOrderStatus?,
        minutesTillDueDate: Long,
        route: Route?,
        hasRouteAvailable: Boolean?,
        driverLocation: DriverLocation?,
        locationStatus: PubNubStatus?,
        executeAsync: (suspend () -> Unit) -> Unit,
        subStatusAction: (InformativeBottomSheetKind) -> Unit,
        deliveryCodeAction: () -> Unit
    ): OrderDetailsHeaderSuccessUiModel? {
        // A status carried by the update wins over the one stored on the order.
        val statusInfo = status?.statusInfo ?: order.statusInfo
        val orderStatus = OrderStatus.fromValue(statusInfo.status)
        val isDriverTrackingEnabled = isDriverTrackingEnabled(statusInfo, order)
        // This must run before building, because it changes the state read below
        // (currentLocationStatus and driverLocations).
        if (!update(updateType, orderStatus, driverLocation, locationStatus, executeAsync)) {
            return null
        }
        // The map gets the gated currentLocationStatus and the latest location, while the
        // notifications get this call's raw locationStatus.
        return OrderDetailsHeaderSuccessUiModel(
            orderStatusUiModel = orderStatusUiModelFactory.createStatusUiModel(
                updateType,
                order,
                statusInfo,
                minutesTillDueDate,
                route,
                subStatusAction,
                deliveryCodeAction
            ),
            orderStatusIllustrationMapUiModel = illustrationMapUiModelFactory.createIllustration(
                updateType,
                order,
                statusInfo,
                orderStatus,
                route,
                hasRouteAvailable,
                isDriverTrackingEnabled,
                currentLocationStatus,
                driverLocations.lastOrNull()
            ),
            orderStackedNotificationsUiModel = stackedNotificationsUiModelFactory.make(
                updateType,
                order,
                orderStatus,
                isDriverTrackingEnabled,
                locationStatus
            )
        )
    }

    /**
     * Both conditions are needed: eligibility for this status and the restaurant's capability,
     * plus Google services on the device.
     */
    private fun isDriverTrackingEnabled(status: StatusInfo, order: Order): Boolean =
        driverTrackingPromoUseCase.isTrackingEligible(status, order.restaurantInfo.capabilities.driverTracking.isCapable) &&
            mobileServicesChecker.isGoogleAvailable()

    private fun update(
        updateType: OrderUpdateType,
        orderStatus: OrderStatus,
        driverLocation: DriverLocation?,
        locationStatus: PubNubStatus?,
        executeAsync: (suspend () -> Unit) -> Unit
    ): Boolean {
        when (updateType) {
            // Full order or route updates always record the status and rebuild.
            ORDER, ORDER_ROUTE -> currentOrderStatus = orderStatus
            // A status push rebuilds only on a real change. For example, ON_ITS_WAY followed by
            // ON_ITS_WAY again returns false.
            ORDER_STATUS ->
                if (currentOrderStatus != orderStatus) {
                    currentOrderStatus = orderStatus
                } else {
                    return false
                }
            DRIVER_LOCATION -> {
                // The check is against every stored location, not just the last one, so a driver
                // returning to an earlier point is ignored. A null location matches any stored
                // entry whose location is null.
                if (driverLocations.firstOrNull { it?.location == driverLocation?.location } == null) {
                    driverLocations.add(driverLocation)
                } else {
                    return false
                }
                // A fresh location resets the shown status to EmptyStatus and holds off status
                // changes for 5000 ms. If the hold-off is already running and a status is known,
                // nothing changes. The result is ignored either way, since the new location alone
                // causes the rebuild.
                setCurrentLocationStatus(EmptyStatus, 5000, executeAsync)
            }
            // If the status matches the one shown, this returns false without touching the gate. A
            // different status is accepted only while the gate is open, and it then closes the
            // gate with a zero delay.
            DRIVER_LOCATION_STATUS -> if (currentLocationStatus == locationStatus || !setCurrentLocationStatus(
                    locationStatus,
                    0,
                    executeAsync
                )
            ) {
                return false
            }
            // A countdown tick always rebuilds, so the minutes shown follow it.
            ESTIMATED_COUNTDOWN_TIME -> Unit
        }

        return true
    }

    // Further status changes are ignored until the delay has passed, unless no status is known yet.
    private fun setCurrentLocationStatus(
        driverLocationStatus: PubNubStatus?,
        delayMs: Long,
        executeAsync: (suspend () -> Unit) -> Unit
    ): Boolean =
        if (!locationStatusUpdating || currentLocationStatus == null) {
            locationStatusUpdating = true
            // Example: with no status known yet, a first driver location passes EmptyStatus. That
            // value is not stored, so currentLocationStatus stays null, and a TimeoutStatus
            // arriving within the 5000 ms still gets through.
            if (driverLocationStatus != EmptyStatus || currentLocationStatus != null) {
                currentLocationStatus = driverLocationStatus
            }
            // The flag is cleared only once executeAsync has run this block and the delay has
            // finished.
            executeAsync {
                withContext(coroutineContexts.unconfinedContext) {
                    delay(delayMs)
                    locationStatusUpdating = false
                }
            }
            // true means the flag was set and a reset was scheduled, even when the stored status
            // was left unchanged.
            true
        } else {
            false
        }
}
