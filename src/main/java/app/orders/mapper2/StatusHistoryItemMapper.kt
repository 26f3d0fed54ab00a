package app.orders.mapper2

import app.checkout.model.StatusHistoryItem
import com.renvalio.ordersapi.data.remote.model.StatusHistoryItemResponse

class StatusHistoryItemMapper {
    /**
     * Every field defaults to an empty string, so callers never see null status history values.
     */
    fun mapStatusHistoryItem(input: StatusHistoryItemResponse): StatusHistoryItem =
        StatusHistoryItem(
            dueDate = input.dueDate ?: "",
            status = input.status ?: "",
            confidence = input.confidence ?: "",
            reason = input.reason ?: "",
            valueTimestamp = input.valueTimestamp ?: "",
        )

}
