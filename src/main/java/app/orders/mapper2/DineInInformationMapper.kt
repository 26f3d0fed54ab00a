/*
 * Converts a remote dine-in response into the checkout model and turns a missing table id into an
 * empty string.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.DineInInformation
import com.renvalio.ordersapi.data.remote.model.DineInInformationResponse

class DineInInformationMapper @Inject constructor() {

    fun map(
        input: DineInInformationResponse
    ) = DineInInformation(input.tableId ?: "")
}
