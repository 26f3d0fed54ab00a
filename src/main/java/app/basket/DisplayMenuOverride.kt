/*
 * Held in DisplayMenu.menuOverride: temporary offline state, rating average and count, optional
 * tag, delivery adjustment and info, dynamic service fee and a conversation id.
 */
package app.basket

import app.basket2.OfflineServiceType
import app.menu.DeliveryAdjustment
import com.renvalio.menu.model.DisplayDeliveryInfo
import com.renvalio.menu.model.DisplayDynamicServiceFee

data class DisplayMenuOverride(
    val temporaryOffline: OfflineServiceType,
    val ratingAverage: Float,
    val ratingCount: Long,
    val tag: DisplayTag?,
    val deliveryAdjustment: DeliveryAdjustment,
    val deliveryInfo: DisplayDeliveryInfo,
    val dynamicServiceFee: DisplayDynamicServiceFee,
    val conversationId: String
)
