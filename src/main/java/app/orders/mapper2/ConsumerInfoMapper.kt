/*
 * Maps the customer's details to ConsumerInfo and sends the delivery address through
 * AddressInfoMapper.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.ConsumerInfo
import com.renvalio.ordersapi.data.remote.model.ConsumerInfoResponse

class ConsumerInfoMapper @Inject constructor(
    private val addressInfoMapper: AddressInfoMapper,
) {
    /**
     * The id, name and time zone fall back to empty strings, while email and contact number are
     * copied as given, null included.
     */
    fun mapConsumerInfo(input: ConsumerInfoResponse): ConsumerInfo =
        ConsumerInfo(
            consumerId = input.consumerId ?: "",
            name = input.name ?: "",
            email = input.email,
            contactNumber = input.contactNumber,
            timeZone = input.timeZone ?: "",
            deliveryAddress = addressInfoMapper.map(input.deliveryAddress),
        )

}
