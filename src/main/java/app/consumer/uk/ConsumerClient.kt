package app.consumer.uk

import app.consumer.AddressesResponse
import app.consumer.Consumer
import app.consumer.ConsumerAddNewAddress
import app.consumer.ConsumerAddNewAddressRequest
import app.consumer.ConsumerUpdate
import app.consumer.ConsumerUpdateRequest
import app.consumer.CreditHistory
import app.consumer.PaycodeResponse
import app.consumer.Preference
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * The consumer (account) service of one market: each call either returns the service's answer or
 * throws, and ConsumerRepository turns both into results.
 */
abstract class ConsumerClient {
    abstract suspend fun addNewAddress(consumerAddNewAddressRequest: ConsumerAddNewAddressRequest): ConsumerAddNewAddress

    abstract suspend fun applyPaycode(paycode: String): PaycodeResponse

    abstract suspend fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String)

    abstract suspend fun deleteAddress(addressId: Long)

    abstract suspend fun getAddresses(zipCode: String?): AddressesResponse

    abstract suspend fun getConsumer(): Consumer

    abstract suspend fun getCreditHistory(): CreditHistory

    abstract suspend fun getNotificationPreferences(): List<Preference>

    abstract suspend fun updateAddress(consumerAddress: ConsumerAddress): ConsumerAddress

    abstract suspend fun updateConsumer(consumerUpdateRequest: ConsumerUpdateRequest): ConsumerUpdate

    abstract suspend fun setNotificationPreferences(items: List<Preference>)
}
