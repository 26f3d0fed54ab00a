/*
 * Assembles the checkout status info from its remote response and replaces null strings and null
 * history or upcoming lists with empty values. Estimated completion, tracking and notifications
 * stay null when absent and otherwise go through their own injected mappers. History and upcoming
 * entries are mapped one element at a time, keeping their order.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.StatusInfo
import com.renvalio.ordersapi.data.remote.model.StatusInfoResponse

/**
 * Each injected mapper handles one nested part of the response, and the class keeps no other
 * state.
 */
class StatusInfoMapper @Inject constructor(
    private val dateTimeRangeMapper: DateTimeRangeMapper,
    private val trackingInfoMapper: TrackingInfoMapper,
    private val statusHistoryItemMapper: StatusHistoryItemMapper,
    private val statusUpcomingItemMapper: StatusUpcomingItemMapper,
    private val notificationsInfoMapper: NotificationsInfoMapper,
) {

    /**
     * Due dates, delay and the boolean flags are copied unchanged, so their nullability follows
     * the response.
     */
    fun map(
        input: StatusInfoResponse
    ) = StatusInfo(
        isActive = input.isActive,
        isRecent = input.isRecent,
        status = input.status ?: "",
        timeZone = input.timeZone ?: "",
        expectPreorderNotificationAt = input.expectPreorderNotificationAt,
        initialDueDate = input.initialDueDate,
        currentDueDate = input.currentDueDate,
        finishedAt = input.finishedAt,
        isDelayed = input.isDelayed,
        delay = input.delay,
        estimatedCompletion = input.estimatedCompletion?.let { dateTimeRangeMapper.mapDateTimeRange(it) },
        confidence = input.confidence ?: "",
        tracking = input.tracking?.let { trackingInfoMapper.mapTrackingInfo(it) },
        history = input.history?.map { statusHistoryItemMapper.mapStatusHistoryItem(it) } ?: listOf(),
        upcoming = input.upcoming?.map { statusUpcomingItemMapper.map(it) } ?: listOf(),
        notifications = input.notifications?.let { notificationsInfoMapper.mapNotificationsInfo(it) },
        isDueDateDynamic = input.isDueDateDynamic,
        statusReason = input.statusReason ?: "",
    )
}
