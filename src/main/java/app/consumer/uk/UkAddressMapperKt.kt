package app.consumer.uk

import app.consumer.AddressesResponse
import app.consumer.Consumer
import app.intl.model.IntlUserDetails
import app.intl.model.UkAddress
import app.intl.model.UkAddressesResponse
import com.renvalio.consumer.api.repository.model.ConsumerAddress

fun UkAddressesResponse.toUkAddressesResponse(): AddressesResponse = this.toUkAddressList()

/**
 * The full name is first and last name joined by a space and trimmed. A missing last name gives
 * "First", not "First ". Both parts missing gives an empty name. Arguments are positional, so
 * their order must match the Consumer constructor.
 */
fun IntlUserDetails.toUkConsumerProfile(): Consumer =
    Consumer(id, userId, email, "$firstName $lastName".trim(), phoneNumber.orEmpty(), alternatePhone, accountLevel, accountType.toAccountType())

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
            addressId = null,
            addressName = it.name,
            line1 = clean(it.line1),
            line2 = clean(it.line2),
            line3 = clean(it.line3),
            line4 = null,
            city = it.city,
            zipCode = it.postcode,
            entrance = null,
            floor = null,
            door = null,
            companyName = null,
            block = null,
            flatNumber = null,
            intercom = null,
            apartmentName = null,
            accessCode = null,
            isDefault = it.isDefault
        )
    }
