package location.resolution

import app.geocoding.DeliveryAddressDetails
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * The details as the address forward geocoding takes. With the AU address format the city and
 * area go in lines 3 and 4, as in the map validation's address.
 */
internal fun DeliveryAddressDetails.toConsumerAddress(isAu: Boolean) = ConsumerAddress(
    addressId = null,
    addressName = addressLine1,
    line1 = addressLine1,
    line2 = addressLine2,
    line3 = if (isAu) city else addressLine3,
    line4 = if (isAu) area else addressLine4,
    city = if (isAu) null else city,
    zipCode = postalCode,
    entrance = null,
    floor = null,
    door = null,
    companyName = null,
    block = null,
    flatNumber = null,
    intercom = null,
    apartmentName = null,
    accessCode = null,
    isDefault = null,
)
