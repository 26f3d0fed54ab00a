/*
 * Converts between the Intl network models and the app's consumer models in both directions. Most
 * public extensions are one-line wrappers over a private function, so the field-by-field work
 * stays private to this file. Inbound mapping flattens the nested additional information into
 * top-level ConsumerAddress fields, and outbound mapping wraps those fields back into an
 * IntlAddressAdditionalInformation. Null error lists stay null, and only the phone number, paycode
 * and order id get fixed fallbacks when missing.
 */
package app.consumer.uk

import app.consumer.AddressesResponse
import app.consumer.Consumer
import app.consumer.ConsumerAddNewAddress
import app.consumer.ConsumerAddNewAddressRequest
import app.consumer.ConsumerAddressAdditionalInformation
import app.consumer.ConsumerUpdate
import app.consumer.ConsumerUpdateError
import app.consumer.ConsumerUpdateRequest
import app.consumer.CreditHistory
import app.consumer.CreditHistoryItem
import app.consumer.PaycodeError
import app.consumer.PaycodeResponse
import app.intl.model.IntlAddNewAddressRequest
import app.intl.model.IntlAddNewAddressResponse
import app.intl.model.IntlAddress
import app.intl.model.IntlAddressAdditionalInformation
import app.intl.model.IntlAddressesResponse
import app.intl.model.IntlApplyPaycodeResponse
import app.intl.model.IntlConsumer
import app.intl.model.IntlConsumerProfile
import app.intl.model.IntlConsumerUpdateRequest
import app.intl.model.IntlAccountCreditHistory
import app.intl.model.IntlAccountCreditHistoryResponse
import app.intl.model.IntlError
import app.intl.model.IntlPaycodeError
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Each wrapper here only forwards to the matching private mapper below, so changing a mapping
 * means editing the private function, not these names.
 */
fun IntlAddNewAddressResponse.toAddAddressResponse(): ConsumerAddNewAddress = toAddAddressResult()
fun IntlAddress.toConsumerAddress(): ConsumerAddress = toConsumerAddressModel()
fun IntlAddressesResponse.toAddressesResponse(): AddressesResponse =
    toAddressesResponseModel()

fun IntlConsumer.toConsumer(): ConsumerUpdate = toConsumerModel()
fun IntlAccountCreditHistoryResponse.toCreditHistoryResponse(): CreditHistory =
    toCreditHistoryModel()

fun ConsumerAddress.toIntlAddress(): IntlAddress = toIntlAddressModel()
fun ConsumerAddNewAddressRequest.toIntlAddNewAddressRequest(): IntlAddNewAddressRequest =
    toIntlAddNewAddressRequestModel()

fun ConsumerUpdateRequest.toIntlConsumerUpdateRequest(): IntlConsumerUpdateRequest =
    toIntlConsumerUpdateModel()

fun IntlApplyPaycodeResponse.toUserDetails(): PaycodeResponse = toUserDetailsModel()

/**
 * A null phone number becomes an empty string. Name and email pass through unchanged.
 */
fun IntlConsumerProfile.toConsumerProfile(): Consumer =
    Consumer(name = name, phoneNumber = phoneNumber.orEmpty(), emailAddress = email, consumerStatus = accountType.toAccountType())

/**
 * The list order is kept. A missing paycode becomes an empty string and a missing orderId becomes
 * -1, so every CreditHistoryItem has values for both fields.
 */
private fun List<IntlAccountCreditHistory>.toCreditHistoryEntries(): List<CreditHistoryItem> =
    this.map { intlAccountCreditHistory ->
        CreditHistoryItem(
            dateString = intlAccountCreditHistory.dateString,
            description = intlAccountCreditHistory.description,
            amount = intlAccountCreditHistory.amount,
            type = intlAccountCreditHistory.type,
            paycode = intlAccountCreditHistory.paycode.orEmpty(),
            orderId = intlAccountCreditHistory.orderId ?: -1
        )
    }

/**
 * A null receiver gives null, not an empty list, and an empty list gives an empty list.
 */
private fun List<IntlError>?.toIntlErrors(): List<ConsumerUpdateError>? =
    this?.map {
        ConsumerUpdateError(
            property = it.property,
            status = it.status,
            message = it.message
        )
    }

/**
 * The default flag comes from comparing each id with the response's default id. For example, with
 * defaultAddressId 42 and addresses 41 and 42, only the second gets isDefault true.
 */
private fun List<IntlAddress>.toConsumerAddresses(
    defaultAddressId: Long
): List<ConsumerAddress> =
    map {
        // Unlike the single-address mapper, the four address lines go through clean here. A null
        // additionalInformation leaves all nine extra fields null.
        ConsumerAddress(
            addressId = it.addressId,
            addressName = it.addressName,
            line1 = clean(it.line1),
            line2 = clean(it.line2),
            line3 = clean(it.line3),
            line4 = clean(it.line4),
            city = it.city,
            zipCode = it.zipCode,
            entrance = it.additionalInformation?.entrance,
            floor = it.additionalInformation?.floor,
            door = it.additionalInformation?.door,
            companyName = it.additionalInformation?.companyName,
            block = it.additionalInformation?.block,
            flatNumber = it.additionalInformation?.flatNumber,
            intercom = it.additionalInformation?.intercom,
            apartmentName = it.additionalInformation?.apartmentName,
            accessCode = it.additionalInformation?.accessCode,
            isDefault = defaultAddressId == it.addressId
        )
    }

/**
 * Like the error mapping above, a null list stays null.
 */
private fun List<IntlPaycodeError>?.toPaycodeErrors(): List<PaycodeError>? = this?.map {
    PaycodeError(
        code = it.code,
        message = it.message
    )
}

/**
 * Only the address id is carried over.
 */
private fun IntlAddNewAddressResponse.toAddAddressResult(): ConsumerAddNewAddress =
    ConsumerAddNewAddress(addressId = addressId)

/**
 * Lines are copied as they are, without clean. isDefault is null because a single address comes
 * with no default id to compare against.
 */
private fun IntlAddress.toConsumerAddressModel(): ConsumerAddress = ConsumerAddress(
    addressId = addressId,
    addressName = addressName,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    line4 = line4,
    city = city,
    zipCode = zipCode,
    entrance = additionalInformation?.entrance,
    floor = additionalInformation?.floor,
    door = additionalInformation?.door,
    companyName = additionalInformation?.companyName,
    block = additionalInformation?.block,
    flatNumber = additionalInformation?.flatNumber,
    intercom = additionalInformation?.intercom,
    apartmentName = additionalInformation?.apartmentName,
    accessCode = additionalInformation?.accessCode,
    isDefault = null
)

/**
 * The response's defaultAddress is the id the list mapper compares against to set each isDefault.
 */
private fun IntlAddressesResponse.toAddressesResponseModel(): AddressesResponse =
    AddressesResponse(addresses = addresses.toConsumerAddresses(defaultAddress))

/**
 * Every field is copied as it is, except errors, which are converted and stay null when absent.
 */
private fun IntlConsumer.toConsumerModel(): ConsumerUpdate = ConsumerUpdate(
    shouldRefreshToken = shouldRefreshToken,
    code = code,
    codeType = codeType,
    message = message,
    uri = uri,
    errors = errors.toIntlErrors()
)

/**
 * The balance is copied, and the history entries get the paycode and orderId fallbacks.
 */
private fun IntlAccountCreditHistoryResponse.toCreditHistoryModel(): CreditHistory = CreditHistory(
    balance = balance,
    history = history.toCreditHistoryEntries()
)

/**
 * This throws IllegalStateException when addressId is null, so addresses built without an id
 * cannot be sent through this path. The additional information is always wrapped in an
 * IntlAddressAdditionalInformation, even when every field is null.
 */
private fun ConsumerAddress.toIntlAddressModel(): IntlAddress = IntlAddress(
    addressId = addressId ?: error("AddressID will never be null for INTL (UK doesn't have it though)"),
    addressName = addressName,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    line4 = line4,
    city = city,
    zipCode = zipCode,
    additionalInformation = IntlAddressAdditionalInformation(
        entrance = entrance,
        floor = floor,
        door = door,
        companyName = companyName,
        block = block,
        flatNumber = flatNumber,
        intercom = intercom,
        apartmentName = apartmentName,
        accessCode = accessCode
    )
)

/**
 * A field-for-field copy. In this file only the new-address request path uses it.
 */
private fun ConsumerAddressAdditionalInformation.toIntlAddressAdditionalInformation(): IntlAddressAdditionalInformation =
    IntlAddressAdditionalInformation(
        entrance = entrance,
        floor = floor,
        door = door,
        companyName = companyName,
        block = block,
        flatNumber = flatNumber,
        intercom = intercom,
        apartmentName = apartmentName,
        accessCode = accessCode
    )

/**
 * No line4 is sent. The additional information stays null when the request has none.
 */
private fun ConsumerAddNewAddressRequest.toIntlAddNewAddressRequestModel(): IntlAddNewAddressRequest =
    IntlAddNewAddressRequest(
        addressName = addressName,
        line1 = line1,
        line2 = line2,
        line3 = line3,
        line4 = null,
        city = city,
        zipCode = zipCode,
        additionalInformation = consumerAddressAdditionalInformation?.toIntlAddressAdditionalInformation()
    )

/**
 * Only the name, email and phone number are carried over, with no fallbacks.
 */
private fun ConsumerUpdateRequest.toIntlConsumerUpdateModel(): IntlConsumerUpdateRequest =
    IntlConsumerUpdateRequest(
        name = name,
        email = email,
        phoneNumber = phoneNumber
    )

/**
 * The amount and message are copied, and paycode errors stay null when absent.
 */
private fun IntlApplyPaycodeResponse.toUserDetailsModel(): PaycodeResponse = PaycodeResponse(
    amount = amount,
    message = message,
    errors = errors.toPaycodeErrors()
)
