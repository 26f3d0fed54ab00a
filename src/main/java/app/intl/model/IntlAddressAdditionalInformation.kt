package app.intl.model

import ph.c_2

/**
 * Every field is nullable. IntlAddress and IntlAddNewAddressRequest share this type.
 */
data class IntlAddressAdditionalInformation(
    @c_2("Entrance") val entrance: String?,
    @c_2("Floor") val floor: String?,
    @c_2("Door") val door: String?,
    @c_2("CompanyName") val companyName: String?,
    @c_2("Block") val block: String?,
    @c_2("FlatNumber") val flatNumber: String?,
    @c_2("Intercom") val intercom: String?,
    @c_2("ApartmentName") val apartmentName: String?,
    @c_2("AccessCode") val accessCode: String?,
)
