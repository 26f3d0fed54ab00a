package app.address2

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.navigation.destinations.addressbook.AddressDestination.Address

// region Destination.Address -> ConsumerAddress
fun Address.toConsumerAddress() = ConsumerAddress(
    addressId = addressId,
    addressName = addressName,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    line4 = line4,
    city = city,
    zipCode = zipCode,
    entrance = entrance,
    floor = floor,
    door = door,
    companyName = companyName,
    block = block,
    flatNumber = flatNumber,
    intercom = intercom,
    apartmentName = apartmentName,
    accessCode = accessCode,
    isDefault = null
)
// endregion

// region ConsumerAddress -> Destination.Address
fun ConsumerAddress.toDestinationAddress() =
    Address(
        addressId = addressId,
        addressName = addressName,
        line1 = line1,
        line2 = line2,
        line3 = line3,
        line4 = line4,
        city = city,
        zipCode = zipCode,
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
// endregion

// region com.renvalio.dispatcher.model.ConsumerAddress -> Destination.Address
fun com.renvalio.dispatcher.model.ConsumerAddress.dispatcherToDestinationAddress() =
    Address(
        addressId = addressId,
        addressName = addressName,
        line1 = line1,
        line2 = line2,
        line3 = line3,
        line4 = line4,
        city = city,
        zipCode = zipCode,
        entrance = entrance,
        floor = floor,
        door = door,
        companyName = companyName,
        block = block,
        flatNumber = flatNumber,
        intercom = intercom,
        apartmentName = apartmentName,
        accessCode = accessCode,
    )
// endregion
