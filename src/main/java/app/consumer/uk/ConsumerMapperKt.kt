package app.consumer.uk

import app.consumer.AddNewAddressRequest
import app.consumer.AddNewAddressResponse
import app.consumer.AddressDetails
import app.consumer.AddressesResponse
import app.consumer.Consumer2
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
import app.consumer.intl.IntlAddressDetails
import app.intl.model.IntlAddressesResponse
import app.consumer.intl.IntlConsumer
import app.consumer.intl.IntlConsumerProfile
import app.consumer.intl.IntlConsumerUpdateRequest
import app.intl.model.IntlAccountCreditHistory
import app.intl.model.IntlAccountCreditHistoryResponse
import app.consumer.intl.IntlError
import app.intl.model.IntlPaycodeError
import app.consumer.intl.IntlUserDetailsResponse
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Public mapping entry points; each delegates to a private model builder further down, so callers
 * see one stable name while the field-by-field copy lives in one place.
 */
fun IntlAddNewAddressResponse.toAddAddressResponse(): AddNewAddressResponse = toAddAddressResult()
fun IntlAddress.toConsumerAddress(): ConsumerAddress = toConsumerAddressModel()
fun IntlAddressesResponse.toAddressesResponse(): AddressesResponse =
    toAddressesResponseModel()

fun IntlConsumer.toConsumer(): ConsumerUpdate = toConsumerModel()
fun IntlAccountCreditHistoryResponse.toCreditHistoryResponse(): CreditHistory =
    toCreditHistoryModel()

fun ConsumerAddress.toIntlAddress(): IntlAddress = toIntlAddressModel()
fun AddNewAddressRequest.toIntlAddNewAddressRequest(): IntlAddNewAddressRequest =
    toIntlAddNewAddressRequestModel()

fun ConsumerUpdateRequest.toIntlConsumerUpdateRequest(): IntlConsumerUpdateRequest =
    toIntlConsumerUpdateModel()

fun IntlUserDetailsResponse.toUserDetails(): PaycodeResponse = toUserDetailsModel()

/**
 * A null phone number becomes an empty string. Name, email and verification flag pass through
 * unchanged.
 */
fun IntlConsumerProfile.toConsumerProfile(): Consumer2 =
    Consumer2(name = name, phone = phoneNumber.orEmpty(), email = email, accountType = accountType.toAccountType(), isPhoneNumberVerified = isVerified)

/**
 * A missing paycode becomes an empty string, and a missing order id becomes -1, so every item
 * carries non-null values. An empty history gives an empty list.
 */
private fun List<IntlAccountCreditHistory>.toCreditHistoryEntries(): List<CreditHistoryItem> =
    this.map { intlAccountCreditHistory ->
        CreditHistoryItem(
            date = intlAccountCreditHistory.dateString,
            description = intlAccountCreditHistory.description,
            amount = intlAccountCreditHistory.amount,
            type = intlAccountCreditHistory.type,
            paycode = intlAccountCreditHistory.paycode.orEmpty(),
            orderId = intlAccountCreditHistory.orderId ?: -1
        )
    }

/**
 * A null error list stays null rather than becoming empty, so callers can tell "no errors
 * reported" apart from "an empty list".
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
 * Exactly the address whose id equals defaultAddressId is flagged as default. If no id matches,
 * every address gets isDefault = false, and duplicate ids would all be flagged. Address lines go
 * through clean before they are stored.
 */
private fun List<IntlAddress>.toConsumerAddresses(
    defaultAddressId: Long
): List<ConsumerAddress> =
    map {
        ConsumerAddress(
            id = it.id,
            name = it.name,
            line1 = clean(it.line1),
            line2 = clean(it.line2),
            line3 = clean(it.line3),
            line4 = clean(it.line4),
            postcode = it.postcode,
            city = it.city,
            streetNumber = it.details?.streetNumber,
            streetName = it.details?.streetName,
            locality = it.details?.locality,
            district = it.details?.district,
            county = it.details?.county,
            countryCode = it.details?.countryCode,
            postTown = it.details?.postTown,
            buildingName = it.details?.buildingName,
            flat = it.details?.flat,
            isDefault = defaultAddressId == it.id
        )
    }

/**
 * A null list stays null, in the same way as toIntlErrors.
 */
private fun List<IntlPaycodeError>?.toPaycodeErrors(): List<PaycodeError>? = this?.map {
    PaycodeError(
        code = it.code,
        message = it.message
    )
}

private fun IntlAddNewAddressResponse.toAddAddressResult(): AddNewAddressResponse =
    AddNewAddressResponse(addressId = addressId)

/**
 * Single-address mapping leaves isDefault null, because no default id is known here. Lines are
 * copied raw, without clean, unlike the list mapping.
 */
private fun IntlAddress.toConsumerAddressModel(): ConsumerAddress = ConsumerAddress(
    id = id,
    name = name,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    line4 = line4,
    postcode = postcode,
    city = city,
    streetNumber = details?.streetNumber,
    streetName = details?.streetName,
    locality = details?.locality,
    district = details?.district,
    county = details?.county,
    countryCode = details?.countryCode,
    postTown = details?.postTown,
    buildingName = details?.buildingName,
    flat = details?.flat,
    isDefault = null
)

private fun IntlAddressesResponse.toAddressesResponseModel(): AddressesResponse =
    AddressesResponse(addresses = addresses.toConsumerAddresses(defaultAddressId))

private fun IntlConsumer.toConsumerModel(): ConsumerUpdate = ConsumerUpdate(
    shouldRefreshToken = shouldRefreshToken,
    code = code,
    codeType = codeType,
    message = message,
    uri = uri,
    errors = errors.toIntlErrors()
)

private fun IntlAccountCreditHistoryResponse.toCreditHistoryModel(): CreditHistory = CreditHistory(
    balance = balance,
    items = history.toCreditHistoryEntries()
)

/**
 * This throws IllegalStateException when id is null, so addresses built without an id cannot be
 * sent through this path. Details are always wrapped in an IntlAddressDetails, even when every
 * field is null.
 */
private fun ConsumerAddress.toIntlAddressModel(): IntlAddress = IntlAddress(
    id = id ?: error("AddressID will never be null for INTL (UK doesn't have it though)"),
    name = name,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    line4 = line4,
    postcode = postcode,
    city = city,
    details = IntlAddressDetails(
        streetNumber = streetNumber,
        streetName = streetName,
        locality = locality,
        district = district,
        county = county,
        countryCode = countryCode,
        postTown = postTown,
        buildingName = buildingName,
        flat = flat
    )
)

private fun AddressDetails.toIntlAddressDetails(): IntlAddressDetails = IntlAddressDetails(
    streetNumber = streetNumber,
    streetName = streetName,
    locality = locality,
    district = district,
    county = county,
    countryCode = countryCode,
    postTown = postTown,
    buildingName = buildingName,
    flat = flat
)

/**
 * No line4 is sent. addressDetails stays null when the request has none.
 */
private fun AddNewAddressRequest.toIntlAddNewAddressRequestModel(): IntlAddNewAddressRequest =
    IntlAddNewAddressRequest(
        label = label,
        line1 = line1,
        line2 = line2,
        line3 = line3,
        city = city,
        postcode = postcode,
        county = county,
        addressDetails = addressDetails?.toIntlAddressDetails()
    )

private fun ConsumerUpdateRequest.toIntlConsumerUpdateModel(): IntlConsumerUpdateRequest =
    IntlConsumerUpdateRequest(
        name = name,
        email = email,
        phoneNumber = phoneNumber
    )

private fun IntlUserDetailsResponse.toUserDetailsModel(): PaycodeResponse = PaycodeResponse(
    amount = amount,
    message = message,
    errors = paycodeErrors.toPaycodeErrors()
)
