/*
 * Builds DisplayServiceInfo for a menu: open and preorder flags per service, whether only one
 * service is supported, display schedules and a delivery ETA. Each DomainSchedule becomes a
 * DisplaySchedule built from its HH:mm start plus workingTime minutes. Its day and same-day flag
 * follow from whether that end passes midnight. The ETA comes from the override's delivery
 * adjustment when valid and otherwise from a fixed window derived from the delivery schedule's
 * workingTime; with no override it is Unknown.
 */
package app.menu.display

import app.basket.DeliveryEta
import app.basket.DisplayServiceInfo
import app.basket.DisplaySchedule
import app.basket.DisplaySchedules
import app.basket2.DomainMenu
import app.basket2.DomainSchedule
import app.basket2.DomainSchedules
import app.basket2.ServiceStatus
import app.basket2.SwitchServiceType
import app.menu.DeliveryEta as DeliveryEta2
import app.menu.MenuOverride
import java.time.LocalTime
import kotlin.math.max
import javax.inject.Inject

class ScheduleMapper @Inject constructor() {

    fun buildOpeningInfo(domainMenu: DomainMenu, menuOverride: MenuOverride?): DisplayServiceInfo {
        val schedules = domainMenu.schedules

        return DisplayServiceInfo(
            serviceType = domainMenu.serviceType,
            isOpenForDelivery = domainMenu.deliveryMenuStatus == ServiceStatus.OPEN,
            isOpenForCollection = domainMenu.collectionMenuStatus == ServiceStatus.OPEN,
            isOpenForDeliveryPreorder = domainMenu.deliveryMenuStatus == ServiceStatus.PREORDER,
            isOpenForCollectionPreorder = domainMenu.collectionMenuStatus == ServiceStatus.PREORDER,
            isCollectionOnly = domainMenu.isCollectionOnly(),
            isDeliveryOnly = domainMenu.isDeliveryOnly(),
            schedules = schedules.toSchedules(),
            deliveryEta = menuOverride.resolveDeliveryEta(schedules)
        )
    }

    /**
     * A null ETA and an invalid one both fall back to the schedule-derived window.
     */
    private fun DeliveryEta2?.resolveDeliveryEta(schedules: DomainSchedules): DeliveryEta =
        this?.toEtaRange(schedules) ?: fallbackEtaRange(schedules)

    // Falls back to a window derived from the delivery schedule when the ETA is not valid
    private fun DeliveryEta2.toEtaRange(fallbackSchedules: DomainSchedules): DeliveryEta =
        if (this.isValidEta()) {
            DeliveryEta.Eta(
                this.minimumDeliveryTime,
                this.maximumDeliveryTime
            )
        } else {
            fallbackEtaRange(fallbackSchedules)
        }

    /**
     * Both bounds must be positive and strictly increasing, so 20..20 and 0..30 are both rejected.
     */
    private fun DeliveryEta2.isValidEta() = this.minimumDeliveryTime > 0 &&
        this.maximumDeliveryTime > 0 &&
        this.minimumDeliveryTime < this.maximumDeliveryTime

    /**
     * Example: a delivery workingTime of 45 gives 35..50; a workingTime of 5 clamps the start to
     * 0, giving 0..15.
     */
    private fun fallbackEtaRange(schedules: DomainSchedules): DeliveryEta.Eta {
        val etaStart = max(0, schedules.delivery.workingTime - TEN_MINUTES)
        return DeliveryEta.Eta(etaStart, etaStart + FIFTEEN_MINUTE_WINDOW)
    }

    /**
     * Only a missing override gives Unknown; any present override yields a concrete Eta, either
     * its own or the fallback.
     */
    private fun MenuOverride?.resolveDeliveryEta(schedules: DomainSchedules): DeliveryEta {
        if (this == null) {
            return DeliveryEta.Unknown
        }
        return this
            .deliveryAdjustment
            .eta
            .resolveDeliveryEta(schedules)
    }

    private fun DomainSchedules.toSchedules() =
        DisplaySchedules(
            delivery = this.delivery.toSchedule(),
            collection = this.collection.toSchedule()
        )

    private fun DomainSchedule.endsSingleDayEta(): Boolean = dayOffset() == 0

    // Number of days the schedule's end time lies after its start day
    private fun DomainSchedule.dayOffset(): Int {
        // Example: opening "22:00" with workingTime 180 gives 79200 + 10800 = 90000 seconds, so
        // the offset is 1. LocalTime.parse throws if the first five characters are not a valid
        // time.
        val startTime = LocalTime.parse(openingTime())
        val totalEndSeconds = startTime.toSecondOfDay() + workingTime * SECONDS_IN_MINUTE
        return totalEndSeconds / SECONDS_IN_DAY
    }

    /**
     * Both this and isDeliveryOnly are false when the menu supports both services or neither.
     */
    private fun DomainMenu.isCollectionOnly(): Boolean =
        supportedServiceTypes.contains(SwitchServiceType.COLLECTION) &&
            !supportedServiceTypes.contains(SwitchServiceType.DELIVERY)

    private fun DomainMenu.isDeliveryOnly(): Boolean =
        supportedServiceTypes.contains(SwitchServiceType.DELIVERY) &&
            !supportedServiceTypes.contains(SwitchServiceType.COLLECTION)

    /**
     * When the end falls on a later day, fromDay is moved forward by that offset.
     */
    private fun DomainSchedule.dayOfWeek() =
        if (dayOffset() == 0) {
            fromDay
        } else {
            fromDay.plus(dayOffset().toLong())
        }

    /**
     * fromTime is filled with the computed end time, not the opening time, and fromDay with the
     * day on which that end falls.
     */
    private fun DomainSchedule.toSchedule() =
        DisplaySchedule(
            fromTime = closingTime(),
            fromDay = dayOfWeek(),
            isSameDay = hasSameDayEnd(),
            workingTime = workingTime
        )

    // Same day only when the schedule is flagged as such and its end time does not pass midnight
    private fun DomainSchedule.hasSameDayEnd(): Boolean =
        if (isSameDay) endsSingleDayEta() else false

    /**
     * LocalTime arithmetic wraps past midnight, so "22:00" plus 180 minutes prints as "01:00";
     * dayOffset tracks the day change separately.
     */
    private fun DomainSchedule.closingTime() =
        LocalTime
            .parse(openingTime())
            .plusMinutes(workingTime.toLong())
            .toString()

    /**
     * Keeps only the first five characters, so "09:30:00" is read as "09:30"; a shorter string
     * makes substring throw.
     */
    private fun DomainSchedule.openingTime() = this.fromTime.substring(0, 5)

    /**
     * TEN_MINUTES and FIFTEEN_MINUTE_WINDOW are minute counts that fallbackEtaRange uses with
     * workingTime; the seconds constants serve dayOffset only.
     */
    companion object {
        private const val FIFTEEN_MINUTE_WINDOW = 15
        private const val SECONDS_IN_MINUTE = 60
        private const val SECONDS_IN_DAY = 86_400

        private const val TEN_MINUTES = 10
    }
}
