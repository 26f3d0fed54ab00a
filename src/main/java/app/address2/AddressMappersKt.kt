package app.address2

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.navigation.destinations.addressbook.AddressDestination.Address

// region Destination.Address -> ConsumerAddress
fun Address.toConsumerAddress() = ConsumerAddress(
    addressID = addressId,
    addressName = addressName,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    line4 = line4,
    city = city,
    postCode = postCode,
    flatNumber = entrance,
    building = floor,
    whichFloor = door,
    nearestLandmark = companyName,
    disambiguation = block,
    houseNumber = flatNumber,
    apartmentNumber = intercom,
    apartmentName = apartmentName,
    building2 = accessCode,
    notes = null
)
// endregion

// region ConsumerAddress -> Destination.Address
fun ConsumerAddress.toDestinationAddress() =
    Address(
        addressId = addressID,
        addressName = addressName,
        line1 = line1,
        line2 = line2,
        line3 = line3,
        line4 = line4,
        city = city,
        postCode = postCode,
        entrance = flatNumber,
        floor = building,
        door = whichFloor,
        companyName = nearestLandmark,
        block = disambiguation,
        flatNumber = houseNumber,
        intercom = apartmentNumber,
        apartmentName = apartmentName,
        accessCode = building2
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
        postCode = postCode,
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
