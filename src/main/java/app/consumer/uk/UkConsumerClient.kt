/*
 * Implements the UK consumer client over UkConsumerService. Only fetching addresses and user
 * details and reading or writing notification preferences make real service calls. Adding or
 * updating an address logs a fixed message and returns a placeholder so the flow can continue.
 * Every other operation throws UnsupportedOperationException.
 */
package app.consumer.uk

import app.checkout.functions.NullaryLambda
import app.consumer.AddressesResponse
import app.consumer.Consumer
import app.consumer.ConsumerAddNewAddress
import app.consumer.ConsumerAddNewAddressRequest
import app.consumer.ConsumerUpdate
import app.consumer.ConsumerUpdateRequest
import app.consumer.CreditHistory
import app.consumer.Preference
import app.consumer.notifications.NotificationPreferenceMapper
import app.crashlog.logLazily
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.service.UkConsumerService
import com.renvalio.consumer.api.service.model.uk.NotificationPreferencesRequest

/**
 * Through delegation, invoke() returns ClientNameSupplier's fixed name.
 */
class UkConsumerClient(private val service: UkConsumerService) : ConsumerClient(),
    NullaryLambda<String> by ClientNameSupplier {

    /**
     * The request is ignored and the result carries a null addressId.
     */
    override suspend fun addNewAddress(consumerAddNewAddressRequest: ConsumerAddNewAddressRequest): ConsumerAddNewAddress {
        logLazily(AddAddressUnsupportedMessage)
        return ConsumerAddNewAddress(null)
    }

    /**
     * The Nothing return type means this call never completes normally.
     */
    override suspend fun applyPaycode(paycode: String): Nothing {
        throw UnsupportedOperationException("applyPaycode Endpoint not supported for UK")
    }

    override suspend fun changePassword(tenant: String, oldPassword: String, newPassword: String) {
        throw UnsupportedOperationException("Change password Endpoint not supported for UK")
    }

    override suspend fun deleteAddress(addressId: Long) {
        throw UnsupportedOperationException("Delete Address Endpoint not supported for UK.")
    }

    /**
     * The zipCode argument is unused. The returned addresses all have a null addressId, so
     * toIntlAddress would throw on any of them.
     */
    override suspend fun getAddresses(zipCode: String?): AddressesResponse =
        service.getAddresses().toUkAddressesResponse()

    override suspend fun getConsumer(): Consumer =
        service.getUserDetails().toUkConsumerProfile()

    override suspend fun getCreditHistory(): CreditHistory {
        throw UnsupportedOperationException("Get Credit History Endpoint not supported for UK")
    }

    /**
     * The with block brings NotificationPreferenceMapper's toPreference into scope. The order of
     * the service's list is kept.
     */
    override suspend fun getNotificationPreferences(): List<Preference> =
        with(NotificationPreferenceMapper) {
            service.getNotificationPreferences()
                .preferences
                .map { it.toPreference() }
        }

    /**
     * There is no service call, and the same object comes back unchanged.
     */
    override suspend fun updateAddress(consumerAddress: ConsumerAddress): ConsumerAddress {
        logLazily(UpdateAddressUnsupportedMessage)
        return consumerAddress
    }

    override suspend fun updateConsumer(consumerUpdateRequest: ConsumerUpdateRequest): ConsumerUpdate {
        throw UnsupportedOperationException("Update Consumer Endpoint not supported for UK")
    }

    /**
     * Each item is converted back with toPreferenceNet, and the whole list goes out in one
     * request.
     */
    override suspend fun setNotificationPreferences(items: List<Preference>) {
        service.setUserPreferences(
            NotificationPreferencesRequest(with(NotificationPreferenceMapper) { items.map { it.toPreferenceNet() } })
        )
    }
}
