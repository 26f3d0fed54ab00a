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
import app.consumer.notifications.NotificationPreferenceMapper
import app.intl.model.IntlChangePassword
import app.text.toLowerCaseName
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.service.IntlConsumerKongService
import com.renvalio.consumer.api.service.IntlConsumerService
import config.CountryCode

/**
 * The consumer client of the markets other than the UK: profile, addresses, credit and paycodes
 * through the Kong service, password and notification preferences through the base service. The
 * tenant of the market is its name in lower case.
 */
class IntlConsumerClient(
    private val service: IntlConsumerService,
    private val kongService: IntlConsumerKongService,
    private val countryCode: CountryCode,
) : ConsumerClient() {

    override suspend fun addNewAddress(consumerAddNewAddressRequest: ConsumerAddNewAddressRequest): ConsumerAddNewAddress =
        kongService.addNewAddress(consumerAddNewAddressRequest.toIntlAddNewAddressRequest()).toAddAddressResponse()

    override suspend fun applyPaycode(paycode: String): PaycodeResponse =
        kongService.applyPaycode(paycode, countryCode.toLowerCaseName()).toUserDetails()

    /**
     * The confirmation is checked by the screen; the service takes the current and the new password.
     */
    override suspend fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        service.changePassword(IntlChangePassword(countryCode.toLowerCaseName(), currentPassword, newPassword))
    }

    override suspend fun deleteAddress(addressId: Long) {
        kongService.deleteAddress(addressId)
    }

    override suspend fun getAddresses(zipCode: String?): AddressesResponse =
        kongService.getAddresses(zipCode).toAddressesResponse()

    override suspend fun getConsumer(): Consumer = kongService.getUserDetails().toConsumerProfile()

    override suspend fun getCreditHistory(): CreditHistory =
        kongService.readCreditHistory(countryCode.toLowerCaseName()).toCreditHistoryResponse()

    override suspend fun getNotificationPreferences(): List<Preference> =
        with(NotificationPreferenceMapper) { service.getNotificationPreferences().toPreferences() }

    override suspend fun updateAddress(consumerAddress: ConsumerAddress): ConsumerAddress {
        val intlAddress = consumerAddress.toIntlAddress()
        return kongService.updateAddress(intlAddress.addressId, intlAddress).toConsumerAddress()
    }

    override suspend fun updateConsumer(consumerUpdateRequest: ConsumerUpdateRequest): ConsumerUpdate =
        kongService.updateUserDetails(consumerUpdateRequest.toIntlConsumerUpdateRequest()).toConsumer()

    override suspend fun setNotificationPreferences(items: List<Preference>) {
        service.setUserPreferences(with(NotificationPreferenceMapper) { items.toNotificationPreferencesNet() })
    }
}
