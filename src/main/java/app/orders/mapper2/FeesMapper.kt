package app.orders.mapper2

import model.Fees
import com.renvalio.ordersapi.data.remote.model.FeesResponse

internal class FeesMapper {
    /**
     * Each fee field is copied unchanged, including total.
     */
    fun map(input: FeesResponse): Fees {
        return Fees(
            delivery = input.delivery,
            service = input.service,
            bag = input.bag,
            total = input.total
        )
    }
}
