package app.orders.mapper2

import app.checkout.model.StatusInfo
import com.renvalio.ordersapi.data.remote.model.StatusInfoResponse

class StatusInfoMapper(
    private val dateTimeRangeMapper: DateTimeRangeMapper,
    private val trackingInfoMapper: TrackingInfoMapper,
    private val statusHistoryItemMapper: StatusHistoryItemMapper,
    private val statusUpcomingItemMapper: StatusUpcomingItemMapper,
    private val notificationsInfoMapper: NotificationsInfoMapper,
) {

    /**
     * Missing strings become empty and missing lists become empty lists, while absent nested
     * objects such as tracking and notifications stay null.
     */
    fun map(
        input: StatusInfoResponse
    ) = StatusInfo(
        isActive = input.p(),
        isRecent = input.s(),
        status = input.k() ?: "",
        timezone = input.m() ?: "",
        expectPreorderNotificationAt = input.f(),
        initialDueDate = input.i(),
        currentDueDate = input.c(),
        finishedAt = input.g(),
        isDelayed = input.q(),
        delay = input.d(),
        estimatedCompletion = input.e()?.let { dateTimeRangeMapper.mapDateTimeRange(it) },
        estimatedCompletionConfidence = input.b() ?: "",
        tracking = input.n()?.let { trackingInfoMapper.mapTrackingInfo(it) },
        history = input.h()?.map { statusHistoryItemMapper.mapStatusHistoryItem(it) } ?: listOf(),
        upcoming = input.o()?.map { statusUpcomingItemMapper.map(it) } ?: listOf(),
        notifications = input.j()?.let { notificationsInfoMapper.mapNotificationsInfo(it) },
        isDueDateDynamic = input.r(),
        status2 = input.l() ?: "",
    )
}
