/*
 * Converts a parsed UserAddressLegacy response into a list of UserAddress objects, one per legacy
 * address and in the same order. It copies the top-level fields and flattens the nested extra-info
 * block onto the same object.
 */
package com.telvinor.android.repositories.addresses.fallback

import com.telvinor.android.repositories.addresses.model.UserAddress

object UserAddressConverter {
    @JvmStatic
    fun convert(legacy: UserAddressLegacy): List<UserAddress> {
        // An empty legacy address list yields an empty result, not null.
        val addresses = mutableListOf<UserAddress>()
        for (address in legacy.addresses) {
            val userAddress = UserAddress()
            userAddress.addressId = address.id
            // The legacy id goes to addressId, while UserAddress.id is filled from the postcode
            // rather than from the id.
            userAddress.id = address.postcode

            userAddress.street = address.street
            userAddress.houseNumber = address.houseNumber
            userAddress.city = address.city
            userAddress.phoneNumber = address.phoneNumber
            userAddress.vietnamCity = address.vietnamCity
            userAddress.vietnamDistrictSimplified = address.vietnamDistrictSimplified
            userAddress.vietnamDistrict = address.vietnamDistrict
            userAddress.vietnamId = address.vietnamId

            userAddress.company = address.extraInfo.company
            userAddress.flatNumber = address.extraInfo.flatNumber
            userAddress.accessCode = address.extraInfo.accessCode
            userAddress.entrance = address.extraInfo.entrance
            // The legacy "stock" value is used as the floor unless an explicit floor is present
            if (address.extraInfo.stock.isNotEmpty()) {
                userAddress.floor = address.extraInfo.stock
            }
            // This check runs after the stock check, so a non-empty floor overwrites stock: stock
            // "2" with an empty floor gives "2", both set gives the floor value, and both empty
            // leaves floor as UserAddress() left it.
            if (address.extraInfo.floor.isNotEmpty()) {
                userAddress.floor = address.extraInfo.floor
            }
            userAddress.door = address.extraInfo.door
            userAddress.residenceType = address.extraInfo.residencetype
            userAddress.apartmentName = address.extraInfo.apartmentName
            userAddress.buildingName = address.extraInfo.buildingName
            userAddress.hotelName = address.extraInfo.hotelName
            userAddress.roomNumber = address.extraInfo.roomNumber
            userAddress.compoundName = address.extraInfo.compoundName
            userAddress.compoundAddress = address.extraInfo.compoundAddress
            userAddress.ward = address.extraInfo.ward

            addresses.add(userAddress)
        }
        return addresses
    }
}
