/*
 * Wraps a saved UserAddress as a USER_ADDRESS location, copying formatted address, street, id and
 * city in init, with the formatted address as title.
 */
package com.telvinor.android.core.location.model

import com.telvinor.android.repositories.addresses.model.UserAddress

class UserAddressNominatim(userAddress: UserAddress) : INominatim {
    override var query: String = ""
    override var street: String = ""
    override var postcode: String = ""
    override var city: String = ""
    override var houseNumber: String = ""
    /**
     * Init does not set the coordinates or house number, so they stay 0.0 and empty unless
     * assigned later.
     */
    override var latitude: Double = 0.0
    override var longitude: Double = 0.0
    override val isoCode: String
        get() = ""
    override var type: INominatim.Type = INominatim.Type.USER_ADDRESS

    init {
        query = userAddress.formattedAddress
        street = userAddress.street
        postcode = userAddress.id
        city = userAddress.city
    }

    override val title: String
        get() = query
}
