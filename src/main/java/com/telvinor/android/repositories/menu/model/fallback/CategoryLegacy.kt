/*
 * Maps a non-strict "ct" XML element into a menu category with its products, regular ordering
 * windows and date-specific exception windows. The exception windows are read raw from "ae" and
 * turned into a map from date to TimeWindow list on every read of orderExceptionTimes. Both the
 * date and the time-of-day strings are parsed with formatters held by each instance.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.time.TimeWindow

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "ct", strict = false)
class CategoryLegacy {
    @get:Element(name = "id", required = false)
    @set:Element(name = "id", required = false)
    var id: String? = null
    @get:Element(name = "nm", required = false)
    @set:Element(name = "nm", required = false)
    var name: String? = null
    @get:Element(name = "ds", required = false)
    @set:Element(name = "ds", required = false)
    var description: String? = ""
    @get:Element(name = "cti", required = false)
    @set:Element(name = "cti", required = false)
    var imagePath: String? = null
    @get:ElementList(inline = false, name = "ps", entry = "pr", required = false)
    @set:ElementList(inline = false, name = "ps", entry = "pr", required = false)
    var products: ArrayList<ProductLegacy>? = null
    @get:ElementList(inline = false, name = "ao", entry = "dr", required = false)
    @set:ElementList(inline = false, name = "ao", entry = "dr", required = false)
    var orderTimes: List<TimeWindowLegacy>? = null

    @get:ElementList(inline = false, name = "ae", entry = "dr", required = false)
    @set:ElementList(inline = false, name = "ae", entry = "dr", required = false)
    internal var orderExceptionTimesData: List<TimeWindowLegacy>? = null

    /**
     * Each read parses the raw data again and returns a new map, so changes made to a returned map
     * are not kept.
     */
    val orderExceptionTimes: LinkedHashMap<Long, List<TimeWindow>?>?
        get() = parseExceptionTimes(orderExceptionTimesData)

    val productIds: ArrayList<String>
        get() {
            val productIds = ArrayList<String>()

            // Products with a null id are left out, and a null list gives an empty result.
            products?.forEach {
                it.id?.let {
                    productIds.add(it)
                }
            }

            return productIds
        }

    /**
     * A pattern with only a time part parses to that time on 1 January 1970 in the default time
     * zone, so the Calendars built from it carry only a time of day.
     */
    private val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    private val sdfExceptionTime = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)


    /**
     * Keys are each date's midnight in epoch millis in the default time zone. The map keeps the
     * order of the input, and several entries for the same date add to a single list. Entries
     * without an operatingDate are skipped. A malformed date makes parse throw ParseException.
     */
    private fun parseExceptionTimes(timeWindowsLegacy: List<TimeWindowLegacy>?): LinkedHashMap<Long, List<TimeWindow>?> {
        val exceptionTimes = LinkedHashMap<Long, List<TimeWindow>?>()
        timeWindowsLegacy?.forEach {
            val operatingDate = it.operatingDate ?: return@forEach
            val exceptionDate = sdfExceptionTime.parse(operatingDate).time
            it.windows?.forEach {
                // A list is created only when the first window for a date arrives, so a date with
                // no windows gets no key.
                if (exceptionTimes[exceptionDate] == null) {
                    exceptionTimes[exceptionDate] = ArrayList<TimeWindow>()
                }
                (exceptionTimes[exceptionDate]!! as MutableList<TimeWindow>).add(parseTimeHolder(it))
            }
        }
        return exceptionTimes
    }


    private fun parseTimeHolder(th: TimeWindowLegacy.TimeHolder): TimeWindow {
        val start = Calendar.getInstance()
        start.timeInMillis = sdf.parse(th.startTime).time
        val end = Calendar.getInstance()
        end.timeInMillis = sdf.parse(th.endTime).time

        return TimeWindow(start, end)
    }
}
