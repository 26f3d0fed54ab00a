/*
 * Copies the start and end of a response time range into DateTimeRange as given, with no parsing
 * and no check that start precedes end.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.DateTimeRange
import com.renvalio.ordersapi.data.remote.model.DateTimeRangeResponse

class DateTimeRangeMapper @Inject constructor() {
    fun mapDateTimeRange(input: DateTimeRangeResponse): DateTimeRange =
        DateTimeRange(
            start = input.start,
            end = input.end,
        )
}
