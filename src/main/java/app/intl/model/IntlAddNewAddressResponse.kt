package app.intl.model

import ph.c_2

/**
 * The id is a Long, the same type as IntlAddress.addressId.
 */
data class IntlAddNewAddressResponse(@c_2("AddressId") var addressId: Long)
