/*
 * Maps an XML restaurant record, read by the Simple XML framework, onto fields that hold raw
 * codes, then exposes them through computed properties as domain values such as opening statuses,
 * tipping policy, delivery areas and time-window maps. Unknown elements are ignored and missing
 * ones keep their field defaults, so every derived property must cope with zeros, empty strings
 * and nulls. The weekly and exception schedule getters both go through the private parsers, which
 * share one time parser and the two date formats held by the instance. Every getter except the
 * lazy address recomputes its result from the raw fields on each read.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.deliveryarea.DeliveryArea
import com.telvinor.android.repositories.deliveryarea.PolygonArea
import com.telvinor.android.repositories.deliveryarea.PostcodeArea
import com.telvinor.android.repositories.deliveryarea.fallback.LocationInfo
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.DeliveryMethod
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantPayment
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.time.TimeWindow
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.repositories.utils.HeadacheUtil
import com.telvinor.android.repositories.menu.model.fallback.TimeWindowLegacy

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "rd", strict = false)
open class RestaurantDataCheckoutLegacy : RequestResult() {
    /**
     * Not mapped from XML; reading it before some caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryIso: String
    @field:Element(name = "wd", required = false)
    var weekday: Int = 0
    @field:Element(name = "ds", required = false)
    var distance: Double = 0.toDouble()
    @field:Element(name = "nm", required = false)
    var name: String = ""
    @field:Element(name = "bn", required = false)
    var franchise: String = ""
    @field:Element(name = "ri", required = false)
    var id: String = ""

    @field:Element(name = "sco", required = false)
    var isScooberRestaurant: Int? = null

    /**
     * Only the raw value 1 sends tips directly to the courier; null, 0 or any other number leaves
     * distribution to the restaurant.
     */
    val tipDistributionPolicy: TipDistributionPolicy
        get() =
            if (isScooberRestaurant == null || isScooberRestaurant != 1)
                TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT
            else
                TipDistributionPolicy.DIRECTLY_TO_COURIER


    @field:Element(name = "ad", required = false)
    var locationInfo: LocationInfo? = null

    /**
     * Built once on first access and then cached, so it must not be read before deserialization
     * fills locationInfo, or it keeps the empty values for good; city falls back to town, then to
     * an empty string.
     */
    val address: Address by lazy {
        Address(
            postcode = locationInfo?.postcode ?: "",
            city = locationInfo?.city ?: locationInfo?.town ?: "",
            street = locationInfo?.street ?: "",
            latitude = locationInfo?.latitude ?: 0.0,
            longitude = locationInfo?.longitude ?: 0.0
        )
    }

    /**
     * Elements carrying this Path are read from inside the nested "oo" child element rather than
     * from the root.
     */
    @field:Path(value = "oo")
    @field:Element(name = "scf", required = false)
    internal var hasTelleNiaData: Int = 0
    @field:Element(name = "ft", required = false)
    @field:Path(value = "oo")
    internal var hasFoodTrackerData: Int = 0
    @field:Path(value = "oo")
    @field:Element(name = "lu", required = false)
    var logoImageUrl: String = ""
    @field:Path(value = "oo")
    @field:Element(name = "nt", required = false)
    var restaurantInfo: String = ""
    @field:Path(value = "oo")
    @field:Element(name = "sl", required = false)
    var slogan: String = ""

    @field:Element(name = "smid", required = false)
    var smileyId: String = ""

    @field:Path(value = "oo")
    @field:Element(name = "bd", required = false)
    var ratingCount: Int = 0
    @field:Path(value = "oo")
    @field:Element(name = "rv", required = false)
    var rating: Int = 0
    /**
     * Parses only a time of day, so the result lands on the epoch day in the default time zone;
     * for example "09:30:00" gives 09:30 local time on that day.
     */
    private val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)

    /**
     * Parses a calendar date to its local midnight, which becomes the key of the exception maps.
     */
    private val sdfExceptionTime = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    @field:Element(name = "mh", required = false)
    internal var headerImageUrlData = ""

    val headerImageUrl get() = headerImageUrlData

    @field:Element(name = "pty", required = false)
    internal var partnerTypeData = "restaurant"

    /**
     * The getter ignores the backing field and re-derives the type from partnerTypeData on every
     * read, so a missing element yields the type for "restaurant".
     */
    var partnerType: PartnerType = PartnerType.RESTAURANT
        get() = PartnerType.getValue(this.partnerTypeData)

    @field:Element(name = "dm", required = false)
    var deliveryMethod: DeliveryMethod? = null

    @field:Element(name = "pe", required = false)
    internal var pickupExceptionTimesData: DeliveryTimeLegacy? = null

    @field:Element(name = "de", required = false)
    internal var deliveryExceptionTimesData: DeliveryTimeLegacy? = null

    @field:Element(name = "dt", required = false)
    internal var deliveryTimesData: DeliveryTimeLegacy? = null

    @field:Element(name = "pt", required = false)
    internal var pickupTimesData: DeliveryTimeLegacy? = null

    @field:ElementList(entry = "da", name = "dd", required = false, inline = false)
    internal var deliveryAreasData: List<DeliveryAreasLegacy>? = null

    @field:Element(name = "rte", required = false)
    internal var allowsTippingData: Int = 0

    @field:Element(name = "op", required = false)
    internal var onlineStatusData: Int = 0

    @field:Element(name = "ply", required = false)
    @Deprecated("No longer used")
    internal var polygonStatusData: Int = 0

    @field:Element(name = "pne", required = false)
    private var _isProductNoteEnabled: Int = 1

    @field:ElementList(entry = "me", name = "pm", required = false, inline = false)
    var restaurantPaymentsDataModel: List<RestaurantPayment> = ArrayList()

    val hasFoodTracker: Boolean
        get() = hasFoodTrackerData == 1

    val hasTelleNia: Boolean
        get() = hasTelleNiaData == 1

    val isProductNoteEnabled: Boolean
        get() = _isProductNoteEnabled == 1

    /**
     * Both codes 1 and 2 count as online; the default 0 and any other value mean offline.
     */
    val isOnline: Boolean
        get() = onlineStatusData == 1 || onlineStatusData == 2


    /**
     * Falls back to order method code 2 when deliveryMethod or its orderMethod is absent.
     */
    val orderMode: OrderMode
        get() = OrderMode.getValue(deliveryMethod?.orderMethod ?: 2)

    val allowsTipping: Boolean
        get() = allowsTippingData == 1

    /**
     * Anything other than an explicit 1, including a missing delivery block, reports CLOSED.
     */
    val deliveryOpeningStatus: OpeningStatus
        get() = if (deliveryMethod?.delivery?.openClosed == 1) OpeningStatus.OPEN else OpeningStatus.CLOSED

    val pickupOpeningStatus: OpeningStatus
        get() = if (deliveryMethod?.pickup?.openClosed == 1) OpeningStatus.OPEN else OpeningStatus.CLOSED

    @Deprecated("No longer used")
    val polygonStatus: PolygonStatus
        get() = PolygonStatus.getValue(polygonStatusData)

    val deliveryTimes: Map<Int, List<TimeWindow>>
        get() {
            return parseTimeWindows(deliveryTimesData?.timeWindows)
        }

    val deliveryExceptionTimes: Map<Long, List<TimeWindow>>
        get() {
            return parseExceptionTimeWindows(deliveryExceptionTimesData?.timeWindows)
        }

    val pickupTimes: Map<Int, List<TimeWindow>>
        get() {
            return parseTimeWindows(pickupTimesData?.timeWindows)
        }

    val pickupExceptionTimes: Map<Long, List<TimeWindow>>
        get() {
            return parseExceptionTimeWindows(pickupExceptionTimesData?.timeWindows)
        }

    val deliveryAreas: List<DeliveryArea>
        get() {
            val postcodeAreas = mutableListOf<DeliveryArea>()
            // A missing area list gives an empty result rather than null.
            val areas = this.deliveryAreasData ?: return postcodeAreas

            // An entry whose lists hold both postcodes and polygons yields two DeliveryArea
            // objects that share the same ranges, minimum amount and custom polygons.
            areas.forEach {
                // An entry with both area lists empty is skipped
                if (it.areaTypesLegacy?.postcodeAreas?.isEmpty() == true && it.areaTypesLegacy?.polygonAreas?.isEmpty() == true) {
                    return@forEach
                }
                if (it.areaTypesLegacy?.postcodeAreas?.isNotEmpty() == true) {
                    val postcodeAreasList: List<PostcodeArea> =
                        it.areaTypesLegacy?.postcodeAreas?.map { postcode ->
                            PostcodeArea(postcode)
                        } ?: listOf()

                    postcodeAreas.add(
                        DeliveryArea(
                            postcodeAreasList,
                            it.ranges,
                            it.minAmount,
                            it.customPolygons ?: emptyList(),
                        ),
                    )
                }
                if (it.areaTypesLegacy?.polygonAreas?.isNotEmpty() == true) {
                    val polygonAreasList: List<PolygonArea> =
                        it.areaTypesLegacy?.polygonAreas?.map { polygon ->
                            PolygonArea(
                                id = polygon.id,
                                polygonString = polygon.polygonString,
                            )
                        } ?: listOf()

                    postcodeAreas.add(
                        DeliveryArea(
                            polygonAreasList,
                            it.ranges,
                            it.minAmount,
                            it.customPolygons ?: emptyList(),
                        ),
                    )
                }
            }

            return postcodeAreas
        }

    private fun parseTimeHolder(timeHolder: TimeWindowLegacy.TimeHolder): TimeWindow {
        val startTime = Calendar.getInstance()
        // sdf.parse throws ParseException for text not matching HH:mm:ss, and that exception
        // propagates out of the calling getter.
        startTime.timeInMillis = sdf.parse(timeHolder.startTime).time

        val endTime = Calendar.getInstance()
        endTime.timeInMillis = sdf.parse(timeHolder.endTime).time

        // End is not checked against start, so a window crossing midnight keeps an end earlier
        // than its start.
        return TimeWindow(startTime, endTime)
    }

    /**
     * Groups windows by the weekday key that HeadacheUtil returns for each operatingDate; for
     * example, two entries with the same operatingDate append all their windows to one list, in
     * source order.
     */
    private fun parseTimeWindows(deliveryTimeLegacy: List<TimeWindowLegacy>?): Map<Int, List<TimeWindow>> {
        val weeklyOpeningTimes = mutableMapOf<Int, MutableList<TimeWindow>>()

        if (deliveryTimeLegacy != null) {
            for (timeWindow in deliveryTimeLegacy) {
                // Entries without a day or without windows are dropped, and so are single windows
                // missing either bound.
                if (timeWindow.operatingDate != null && timeWindow.windows != null) {
                    timeWindow.windows!!.filter { it.startTime != null && it.endTime != null }
                        .forEach {
                            val weekDayCalendarFormat =
                                HeadacheUtil.getCalendarByWS(timeWindow.operatingDate!!.toInt())

                            // Creates the list only on the first window for a day, so later
                            // windows for the same day are appended rather than replacing it.
                            if (!weeklyOpeningTimes.containsKey(weekDayCalendarFormat)) {
                                weeklyOpeningTimes[weekDayCalendarFormat] = mutableListOf()
                            }

                            weeklyOpeningTimes[weekDayCalendarFormat]?.add(parseTimeHolder(it))
                        }
                }
            }
        }

        return weeklyOpeningTimes
    }

    /**
     * LinkedHashMap keeps the dates in the order they first appear in the source, not sorted.
     */
    private fun parseExceptionTimeWindows(deliveryTimeLegacy: List<TimeWindowLegacy>?): LinkedHashMap<Long, MutableList<TimeWindow>> {
        val exceptions = LinkedHashMap<Long, MutableList<TimeWindow>>()

        if (deliveryTimeLegacy != null) {
            for (timeWindow in deliveryTimeLegacy) {
                timeWindow.operatingDate?.let {
                    // The key is the date's local-midnight epoch millis, so two entries with the
                    // same date merge into one list; unparseable text throws ParseException.
                    val time = sdfExceptionTime.parse(it).time
                    timeWindow.windows?.filter { e -> e.startTime != null && e.endTime != null }
                        ?.forEach {
                            // A date whose windows all lack a bound gets no key at all, rather
                            // than an empty list.
                            if (!exceptions.containsKey(time)) {
                                exceptions[time] = mutableListOf()
                            }
                            exceptions[time]?.add(parseTimeHolder(it))
                        }
                }
            }
        }

        return exceptions
    }
}
