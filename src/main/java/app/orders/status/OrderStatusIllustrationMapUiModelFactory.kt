/*
 * Chooses what the tracking screen shows for an order status: a .lottie animation from the
 * animation assets, or a live map. The map is tried for on-the-way, at-customer and ready states,
 * and only when Google services are available and the compose map flag is on.
 * OrderTrackingMapUiModelFactory.make builds the map, and the matching animation is used when make
 * returns null. Grocery orders get the grocery preparing animation in the accepted and driver
 * phases. A delayed status is resolved by recursing with an earlier status from the history, and
 * statuses that are not handled yield null.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.Order
import app.checkout.model.Route
import app.checkout.model.StatusInfo
import app.order.ui.OrderTrackingState
import app.order.ui.OrderTrackingState.OrderStatusIllustrationUiModel
import app.order.ui.OrderUpdateType
import app.orders.models.OrderStatus
import app.orders.tracking2.PubNubStatus
import app.platform.ServiceAvailabilityChecker
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import order.tracking.DriverLocation

class OrderStatusIllustrationMapUiModelFactory @Inject internal constructor(
    private val mobileServicesChecker: ServiceAvailabilityChecker,
    private val orderTrackingMapUiModelFactory: OrderTrackingMapUiModelFactory,
    private val featureFlagManager: FeatureFlagManager,
) {
    /**
     * Both checks run before make, so no map model is requested when either fails. The placeholder
     * is the animation the caller wants as the fallback for that status.
     */
    private suspend fun resolveIllustrationOrPlaceholder(
        updateType: OrderUpdateType,
        order: Order,
        statusInfo: StatusInfo,
        route: Route?,
        hasRouteAvailable: Boolean?,
        locationStatus: PubNubStatus?,
        driverLocation: DriverLocation?,
        placeholderIllustration: OrderStatusIllustrationUiModel,
    ): OrderTrackingState =
        if (mobileServicesChecker.isGoogleAvailable() && featureFlagManager.isEnabled(FeatureFlag.ORDERS_COMPOSE_MAP_VISIBLE)) {
            orderTrackingMapUiModelFactory.make(
                updateType,
                order,
                statusInfo,
                route,
                hasRouteAvailable,
                locationStatus,
                driverLocation,
            ) ?: placeholderIllustration
        } else {
            placeholderIllustration
        }

    internal suspend fun createIllustration(
        updateType: OrderUpdateType,
        order: Order,
        statusInfo: StatusInfo,
        orderStatus: OrderStatus,
        route: Route?,
        hasRouteAvailable: Boolean?,
        willMapBeAvailable: Boolean,
        locationStatus: PubNubStatus?,
        driverLocation: DriverLocation?,
    ): OrderTrackingState? {
        // This flag swaps in the grocery preparing animation for all states from acceptance until
        // the driver is at the restaurant.
        val isGroceryStorefront = order.restaurantInfo.isGrocery()

        return when (orderStatus) {
            OrderStatus.AWAITING_PAYMENT,
            OrderStatus.PRE_ORDER_PENDING,
            OrderStatus.PROCESSING -> {
                OrderStatusIllustrationUiModel(
                    "animation/order_confirmed.lottie",
                    "Start of loop animation",
                )
            }

            OrderStatus.ACCEPTED,
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.ASSIGNING_DRIVER -> {
                if (isGroceryStorefront) {
                    OrderStatusIllustrationUiModel("animation/order_preparing_grocery.lottie")
                } else {
                    OrderStatusIllustrationUiModel(
                        "animation/order_confirmed.lottie",
                        "Start of loop animation",
                    )
                }
            }

            OrderStatus.DRIVER_ASSIGNED,
            OrderStatus.DRIVER_AT_RESTAURANT -> {
                if (isGroceryStorefront) {
                    OrderStatusIllustrationUiModel("animation/order_preparing_grocery.lottie")
                } else {
                    OrderStatusIllustrationUiModel("animation/order_preparing_food.lottie")
                }
            }

            OrderStatus.ON_ITS_WAY,
            OrderStatus.DRIVER_AT_CUSTOMER -> resolveIllustrationOrPlaceholder(
                updateType,
                order,
                statusInfo,
                route,
                hasRouteAvailable,
                locationStatus,
                driverLocation,
                OrderStatusIllustrationUiModel("animation/order_delivering.lottie"),
            )

            // Ready orders may also show the map. Their fallback is the delivered animation, not
            // the delivering one.
            OrderStatus.ORDER_READY -> resolveIllustrationOrPlaceholder(
                updateType,
                order,
                statusInfo,
                route,
                hasRouteAvailable,
                locationStatus,
                driverLocation,
                OrderStatusIllustrationUiModel(
                    "animation/order_delivered.lottie",
                    "Start of looping animation",
                ),
            )

            OrderStatus.ASSUMED_COMPLETED,
            OrderStatus.DELIVERED,
            OrderStatus.COMPLETED -> {
                OrderStatusIllustrationUiModel(
                    "animation/order_delivered.lottie",
                    "Start of looping animation",
                )
            }

            OrderStatus.CANCELED,
            OrderStatus.DECLINED,
            -> {
                // isOrderCancelled is set only here, so the UI model marks these two statuses as
                // cancellations.
                OrderStatusIllustrationUiModel(
                    animation = "animation/order_cancelled.lottie",
                    isOrderCancelled = true,
                )
            }

            // A delay carries no illustration of its own, so the previous status in the history,
            // the first entry after the current one that is not a delay, is drawn instead. This
            // throws if the history has no such entry.
            OrderStatus.DUE_DATE_DELAYED -> {
                val oldOrderStatus = statusInfo.history.drop(1).first {
                    OrderStatus.fromValue(it.status) != OrderStatus.DUE_DATE_DELAYED
                }.status

                // The recursion stops after one step, because the status passed in is never
                // DUE_DATE_DELAYED. All other arguments pass through unchanged.
                createIllustration(
                    updateType,
                    order,
                    statusInfo,
                    OrderStatus.fromValue(oldOrderStatus),
                    route,
                    hasRouteAvailable,
                    willMapBeAvailable,
                    locationStatus,
                    driverLocation
                )
            }

            else -> null
        }
    }
}
