/*
 * Immutable status snapshot of an order, held in Order as statusInfo. Dates and times stay
 * strings, and tracking, notifications, estimated completion and several due-date fields may be
 * null.
 */
package app.checkout.model

data class StatusInfo(
    val isActive: Boolean,
    val isRecent: Boolean,
    val status: String,
    val timeZone: String,
    val expectPreorderNotificationAt: String?,
    val initialDueDate: String?,
    val currentDueDate: String?,
    val finishedAt: String?,
    val isDelayed: Boolean,
    val delay: String,
    val estimatedCompletion: DateTimeRange?,
    val confidence: String,
    val tracking: TrackingInfo?,
    val history: List<StatusHistoryItem>,
    val upcoming: List<StatusUpcomingItem>,
    val notifications: NotificationsInfo?,
    val isDueDateDynamic: Boolean,
    val statusReason: String
)
