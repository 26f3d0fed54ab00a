package app.intl.model

import ph.c_2

/**
 * defaultAddress is a Long, the same type as IntlAddress.addressId.
 */
data class IntlAddressesResponse(
    @c_2("DefaultAddress") var defaultAddress: Long,
    @c_2("Addresses") var addresses: List<IntlAddress>,
)
