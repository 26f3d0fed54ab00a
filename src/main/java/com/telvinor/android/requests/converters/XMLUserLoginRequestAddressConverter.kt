/*
 * Turns a parsed login address result into the app's UserAddress model, collecting the
 * building-access fields such as entrance, door, floor and intercom into a nested
 * ExtraDeliveryInfo.
 */
package com.telvinor.android.requests.converters

import com.telvinor.android.repositories.userinfo.models.ExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.requests.result.XMLUserLoginRequestAddressResult

class XMLUserLoginRequestAddressConverter {

    fun convertToUserAddress(addressResult: XMLUserLoginRequestAddressResult): UserAddress {
        with(addressResult) {
            // Arguments are passed by position, so their order must match the UserAddress and
            // ExtraDeliveryInfo constructor parameters.
            return UserAddress(addressId, street, houseNumber, postcode, deliveryAreaId, deliveryAreaName, city, phoneNumber, companyName, ExtraDeliveryInfo(entrance, stock, door, flatNumber, accessCode, floor, apartmentName, intercom))
        }
    }
}
