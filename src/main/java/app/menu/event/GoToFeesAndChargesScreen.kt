/*
 * A screen event carrying optional delivery info, the delivery-mode flag, and separate dynamic
 * service fee flags for collection and for delivery.
 */
package app.menu.event

import com.renvalio.menu.model.DisplayDeliveryInfo

data class GoToFeesAndChargesScreen(
    val displayDeliveryInfo: DisplayDeliveryInfo?,
    val isDeliveryMode: Boolean,
    val hasCollectionDynamicServiceFee: Boolean,
    val hasDeliveryDynamicServiceFee: Boolean
) : ScreenEvent()
