package app.di.provider

import address.form.DisplayAddress
import app.consumer.ConsumerAddNewAddress
import app.consumer.ConsumerAddNewAddressRequest
import app.consumer.ConsumerAddressAdditionalInformation
import com.renvalio.consumer.api.repository.model.ConsumerAddress

// The address form's fields as the consumer API takes and returns them; a blank optional field is sent as null.
private fun String.orNull(): String? = takeIf { it.isNotBlank() }

fun DisplayAddress.toAddNewAddressRequest() = ConsumerAddNewAddressRequest(
    addressName = addressName,
    line1 = line1.orNull(),
    line2 = line2.orNull(),
    line3 = line3.orNull(),
    line4 = line4.orNull(),
    city = city,
    zipCode = postCode,
    consumerAddressAdditionalInformation = ConsumerAddressAdditionalInformation(
        entrance.orNull(), floor.orNull(), door.orNull(), companyName.orNull(), block.orNull(),
        flatNumber.orNull(), intercom.orNull(), apartmentName.orNull(), accessCode.orNull(),
    ),
)

/** The address just added: the id the API gave it, with the form's fields. */
fun ConsumerAddNewAddress.toAddedConsumerAddress(displayAddress: DisplayAddress) =
    displayAddress.toUpdatedConsumerAddress(
        ConsumerAddress(addressId, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    )

/** [consumerAddress] (its id, default flag and coordinates) with the form's fields. */
fun DisplayAddress.toUpdatedConsumerAddress(consumerAddress: ConsumerAddress) = consumerAddress.copy(
    addressName = addressName,
    line1 = line1.orNull(),
    line2 = line2.orNull(),
    line3 = line3.orNull(),
    line4 = line4.orNull(),
    city = city,
    zipCode = postCode,
    entrance = entrance.orNull(),
    floor = floor.orNull(),
    door = door.orNull(),
    companyName = companyName.orNull(),
    block = block.orNull(),
    flatNumber = flatNumber.orNull(),
    intercom = intercom.orNull(),
    apartmentName = apartmentName.orNull(),
    accessCode = accessCode.orNull(),
)
