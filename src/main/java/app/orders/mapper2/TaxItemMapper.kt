package app.orders.mapper2

import model.TaxItem
import com.renvalio.ordersapi.data.remote.model.TaxItemResponse

internal class TaxItemMapper {
    /**
     * Missing tax becomes an empty string; currencyCode passes through.
     */
    fun map(input: TaxItemResponse): TaxItem {
        return TaxItem(
            tax = input.tax.orEmpty(),
            value = input.amount,
            currencyCode = input.currencyCode
        )
    }
}
