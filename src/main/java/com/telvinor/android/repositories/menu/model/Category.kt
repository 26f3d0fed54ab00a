/*
 * Models a menu category that lists product ids and whose Availability decides when it can be
 * ordered. Call validate before reading openingStatus, because validate fills that lateinit field
 * and the delivery availability flag. getOpeningStatus computes the same status without storing
 * it.
 */
package com.telvinor.android.repositories.menu.model

import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.time.Availability
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class Category(
    val id: String,
    val name: String,
    val description: String? = null,
    val imagePath: String? = null,
    override val productIds: List<String>,
    val availability: Availability = Availability()
) : Serializable, CategoryType {

    lateinit var openingStatus: OpeningStatus

    /**
     * Stays false until validate runs, and it reflects delivery mode only, whatever mode is being
     * ordered.
     */
    private var isAvailable: Boolean = false

    fun isAvailable() = isAvailable

    fun getOpeningStatus(calendar: Calendar): OpeningStatus {
        return availability.getOpeningStatus(calendar)
    }

    fun validate(calendar: Calendar): OpeningStatus {
        openingStatus = availability.getOpeningStatus(calendar)
        isAvailable = availability.isAvailable(calendar, OrderMode.DELIVERY)
        return openingStatus
    }

    fun getOrderTimesStringForWeekDay(calendar: Calendar): String? {
        val orderTimes = availability.getTimes(calendar)
        // A day with no order times gives null rather than an empty string.
        if (orderTimes.none()) {
            return null
        }
        val result = StringBuilder()
        val dateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        orderTimes.forEach {
            if (result.isNotEmpty()) {
                result.append(", ")
            }
            // Each slot becomes start-end in 24-hour time, joined by ", ", for example
            // "11:00-14:00, 17:00-22:00".
            result.append(dateFormat.format(it.startTime.time)).append("-")
                .append(dateFormat.format(it.endTime.time))
        }
        return result.toString()
    }

    companion object {
        const val SEARCH_RESULT_ID = "SEARCH_RESULT_CATEGORY"

        private const val serialVersionUID: Long = -1L
    }
}
