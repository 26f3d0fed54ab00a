/*
 * Chooses the ETA text for an order status. The due date and the estimated range are parsed to
 * epoch millis, with 0 standing for missing or unparsable input, and then formatted in the zone
 * from the provider. The countdown toggle decides which of the two strings is returned.
 */
package app.orders3

import javax.inject.Inject
import app.checkout.model.DateTimeRange
import app.checkout.model.StatusInfo
import app.datetime.ZoneIdProvider
import app.format.LocalizedDateFormatter
import app.orders.countdown.EtaCountdownToggle

class OrderEtaTextFormatter @Inject internal constructor(
    private val dateResolver: LocalizedDateFormatter,
    private var timer: ZoneIdProvider,
    private val safelyParseStringDateUseCase: SafelyParseStringDateUseCase,
    private val ordersEtaCountdownFeature: EtaCountdownToggle,
) {
    fun formatEtaText(statusInfo: StatusInfo): String? {
        val zoneId = timer.getZoneId()
        val currentDueDateEpoch = safelyParseStringDateUseCase.parseEpochMillis(statusInfo.currentDueDate)
        val currentDueDate = formatDueDate(currentDueDateEpoch, zoneId)
        val estimatedCompletion = formatEstimatedRange(
            estimatedCompletion = statusInfo.estimatedCompletion,
            timezone = zoneId,
            currentDueDateEpoch = currentDueDateEpoch,
        )

        // With the toggle on, the range is used only when the due date is absent or could not be
        // formatted. With it off, the range is used whenever it exists and formatted to a non-null
        // string. The range string may itself be the due-date text because of the fallback below.
        val showEstimatedRange = if (ordersEtaCountdownFeature.isEnabled()) {
            statusInfo.currentDueDate == null || currentDueDate == null
        } else {
            statusInfo.estimatedCompletion != null && estimatedCompletion != null
        }

        return if (showEstimatedRange) {
            estimatedCompletion
        } else {
            currentDueDate
        }
    }

    private fun formatDueDate(
        currentDueDateEpoch: Long,
        timezone: String,
    ): String? {
        return dateResolver.formatTime(
            epoch = currentDueDateEpoch,
            timezone = timezone,
        )
    }

    private fun formatEstimatedRange(
        estimatedCompletion: DateTimeRange?,
        timezone: String,
        currentDueDateEpoch: Long,
    ): String? {
        val startEpoch = safelyParseStringDateUseCase.parseEpochMillis(estimatedCompletion?.start)
        val endEpoch = safelyParseStringDateUseCase.parseEpochMillis(estimatedCompletion?.end)
        // If either end is missing or unparsable, the range falls back to the single due-date
        // time, so a half range never appears. For example, a valid start with a null end gives an
        // end of 0, and the due-date text is returned.
        if (startEpoch == 0L || endEpoch == 0L) return formatDueDate(currentDueDateEpoch, timezone)
        val start = dateResolver.formatTime(startEpoch, timezone)
        val end = dateResolver.formatTime(endEpoch, timezone)
        return "$start – $end"
    }
}
