/*
 * Converts opening-time models into display rows, one group per service type, with days and their
 * from/to ranges inside. Each day is flagged as empty when it has no ranges. It is flagged as
 * today when its day string equals the weekday name DateUtils builds from the injected clock's
 * current instant. Both strings must therefore use the same format.
 */
package app.restaurant

import app.datetime.DateUtils
import com.renvalio.restaurantinfo.model.DisplayDailyOpeningInfo
import com.renvalio.restaurantinfo.model.DisplayOpeningTime
import com.renvalio.restaurantinfo.model.DisplayOpeningTimesByService
import java.time.Clock
import restaurant.model.AnalyticsModule
import restaurant.model.BasketSuppressFeature
import restaurant.model.VariationItemView
import service.type.ServiceTypeResolver

class DisplayOpeningTimesMapper(
    private val serviceTypeMapper: ServiceTypeResolver,
    private val clock: Clock
) {
    fun mapOpeningTimesByService(
        openingTimes: List<AnalyticsModule>
    ): List<DisplayOpeningTimesByService> = openingTimes.map {
        DisplayOpeningTimesByService(
            it.serviceType.hashCode().toLong(),
            serviceTypeMapper.resolve(it.serviceType),
            mapDailyOpeningInfo(it.times)
        )
    }

    private fun mapDailyOpeningInfo(
        times: List<BasketSuppressFeature>
    ): List<DisplayDailyOpeningInfo> = times.map {
        DisplayDailyOpeningInfo(
            it.day,
            mapOpeningTimes(it.times),
            it.day.isToday(),
            it.times.isEmpty(),
            isLoading = false
        )
    }

    private fun mapOpeningTimes(times: List<VariationItemView>): List<DisplayOpeningTime> = times.map {
        DisplayOpeningTime(
            it.from,
            it.to
        )
    }

    private fun String.isToday(): Boolean = this == todayFormatted()

    private fun todayFormatted(): String {
        val day = DateUtils.dayOfWeek(epochMillis())
        return DateUtils.dayName(day)
    }

    private fun epochMillis(): Long {
        return clock.instant().toEpochMilli()
    }
}
