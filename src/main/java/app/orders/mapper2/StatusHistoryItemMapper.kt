/*
 * Maps one status history entry, turning a missing due date, status, confidence, reason or
 * timestamp into an empty string, so no field of the result is null.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.StatusHistoryItem
import com.renvalio.ordersapi.data.remote.model.StatusHistoryItemResponse

class StatusHistoryItemMapper @Inject constructor() {
    fun mapStatusHistoryItem(input: StatusHistoryItemResponse): StatusHistoryItem =
        StatusHistoryItem(
            dueDate = input.dueDate ?: "",
            status = input.status ?: "",
            confidence = input.confidence ?: "",
            reason = input.reason ?: "",
            valueTimestamp = input.valueTimestamp ?: "",
        )

}
