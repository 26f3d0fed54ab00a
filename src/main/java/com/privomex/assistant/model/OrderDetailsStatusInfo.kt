/*
 * Holds an order's status snapshot (due dates, delay, tracking, history, upcoming steps and
 * notifications) as one serializable value, with date and time-zone fields kept as unparsed
 * strings.
 */
package com.privomex.assistant.model

import com.privomex.assistant.sdk.clients.assistant.model.OrderDetailsNotificationsInfo
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes: flags become false, delay
 * becomes an empty string and the rest become null; each nested type must be serializable too.
 */
@Serializable
data class OrderDetailsStatusInfo(
    val isActive: Boolean = false,
    val isRecent: Boolean = false,
    val status: String? = null,
    val timeZone: String? = null,
    val expectPreorderNotificationAt: String? = null,
    val initialDueDate: String? = null,
    val currentDueDate: String? = null,
    val finishedAt: String? = null,
    val isDelayed: Boolean = false,
    val delay: String = "",
    val estimatedCompletion: OrderDetailsDateTimeRange? = null,
    val confidence: String? = null,
    val tracking: OrderDetailsTrackingInfo? = null,
    val history: List<OrderDetailsStatusHistoryItem>? = null,
    val upcoming: List<OrderDetailsStatusUpcomingItem>? = null,
    val notifications: OrderDetailsNotificationsInfo? = null,
    val isDueDateDynamic: Boolean = false,
    val statusReason: String? = null,
)
