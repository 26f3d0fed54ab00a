/*
 * Wraps a saved user address as a Nominatim entry with no coordinates, whose title and formatted
 * address are the formatter's output, or an empty string.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.addresses.AddressFormatterImpl
import com.telvinor.android.repositories.userinfo.models.UserAddress

class UserAddressNominatim(override val countryIso: String, val userAddress: UserAddress) : Nominatim() {

    override val latitude: Double? = null
    override val longitude: Double? = null
    override val title: String get() = formattedAddress

    /**
     * This must stay above formattedAddress, because initializers run top to bottom and it would
     * still be null when formattedAddress is computed.
     */
    val formatAddress: AddressFormatterImpl = AddressFormatterImpl()
    val postcode = userAddress.postcode

    // this works because UserAddress implements FormattableAddress
    override val formattedAddress = formatAddress(userAddress) ?: ""
}
