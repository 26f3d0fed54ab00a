package app.consumer.uk

import app.consumer.AddressesResponse
import app.consumer.Consumer2
import app.consumer.intl.IntlUserDetails
import app.consumer.intl.UkAddress
import app.consumer.intl.UkAddressesResponse
import com.renvalio.consumer.api.repository.model.ConsumerAddress

fun UkAddressesResponse.toUkAddressesResponse(): AddressesResponse = this.toUkAddressList()

/**
 * The full name is first and last name joined by a space and trimmed. A missing last name gives
 * "First", not "First ". Both parts missing gives an empty name. Arguments are positional, so
 * their order must match the Consumer2 constructor.
 */
fun IntlUserDetails.toUkConsumerProfile(): Consumer2 =
    Consumer2(id, userId, email, "$firstName $lastName".trim(), phoneNumber.orEmpty(), alternatePhone, accountLevel, accountType.toAccountType())

private fun UkAddressesResponse.toUkAddressList(): AddressesResponse {
    return AddressesResponse(this.addresses.toUkConsumerAddresses())
}

/**
 * UK addresses carry no id and no structured details, so those fields are null and line4 is always
 * null. isDefault comes straight from the source.
 */
private fun List<UkAddress>.toUkConsumerAddresses(): List<ConsumerAddress> =
    this.map {
        ConsumerAddress(
            id = null,
            name = it.name,
            line1 = clean(it.line1),
            line2 = clean(it.line2),
            line3 = clean(it.line3),
            line4 = null,
            postcode = it.postcode,
            city = it.city,
            streetNumber = null,
            streetName = null,
            locality = null,
            district = null,
            county = null,
            countryCode = null,
            postTown = null,
            buildingName = null,
            flat = null,
            isDefault = it.isDefault
        )
    }
