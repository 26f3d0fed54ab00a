package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * StatusInfoResponse
 * Description:
 * Contains detailed information about the current state of the order, including timing, tracking, historical status, upcoming steps, and notification metadata.
 * Fields:
 * - `isActive`: Whether the order is currently in progress.
 * - `isRecent`: Whether the order is recent.
 * - `status`: The current status of the order, serialized as `value`.
 * - `timeZone`: Time zone of the order.
 * - `expectPreorderNotificationAt`: Time at which a preorder notification is expected.
 * - `initialDueDate`: Original due date of the order.
 * - `currentDueDate`: Current due date of the order.
 * - `finishedAt`: Time when the order was finished.
 * - `isDelayed`: Indicates whether the order is delayed.
 * - `delay`: Delay of the order; empty when absent.
 * - `estimatedCompletion`: Estimated completion time range.
 * - `confidence`: Confidence of the estimate.
 * - `tracking`: Tracking information.
 * - `history`: Previous status events.
 * - `upcoming`: Future status events.
 * - `notifications`: Notification information.
 * - `isDueDateDynamic`: Whether the due date is dynamic.
 * - `statusReason`: Reason for the current status.
 */

@Serializable
data class StatusInfoResponse(
    val isActive: Boolean = false,
    val isRecent: Boolean = false,
    @SerialName("value")
    val status: String? = null,
    val timeZone: String? = null,
    val expectPreorderNotificationAt: String? = null,
    val initialDueDate: String? = null,
    val currentDueDate: String? = null,
    val finishedAt: String? = null,
    val isDelayed: Boolean = false,
    val delay: String = "",
    val estimatedCompletion: DateTimeRangeResponse? = null,
    val confidence: String? = null,
    val tracking: TrackingInfoResponse? = null,
    val history: List<StatusHistoryItemResponse>? = null,
    val upcoming: List<StatusUpcomingItemResponse>? = null,
    val notifications: NotificationsInfoResponse? = null,
    val isDueDateDynamic: Boolean = false,
    val statusReason: String? = null
)
