/*
 * Converts the legacy list of saved addresses into UserAddress models for one country. For each
 * address it first builds country-specific extra delivery details from the legacy extra info. It
 * then picks the address shape by whether the country takes postcode input: polygon addresses
 * carry no postcode, while postcode addresses also carry the legacy postcode. Both shapes get the
 * same extra details, company name and country code.
 */
package com.telvinor.android.repositories.userinfo.fallback

import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.config.country.countryIsoCodeHasPostcodeInput
import com.telvinor.android.repositories.userinfo.models.AustriaExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.BulgariaExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.ExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.GermanyExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.PolandExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.PolygonUserAddress
import com.telvinor.android.repositories.userinfo.models.PortugalExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.PostcodeUserAddress
import com.telvinor.android.repositories.userinfo.models.RomaniaExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.UserAddress

import javax.inject.Inject

/**
 * Holds no state, so one injected instance can map any number of lists.
 */
class UserAddressMapper @Inject constructor() {

    /**
     * Returns null when the legacy list is null and an empty list for an empty one; each legacy
     * address yields exactly one mapped address, in the same order.
     */
    fun mapAddresses(addresses: List<UserInfoLegacy.UserAddressLegacy>?, countryIso: String): List<UserAddress>? {
        return addresses?.map { address ->
            val userAddressExtraInfo = address.extraInfo

            // Only AT, BG, DE, PL, PT and RO get extra details, each taking just the legacy fields
            // its class declares; the match is exact and case-sensitive, so "de" or any other code
            // gives null.
            val extraDeliveryInfo: ExtraDeliveryInfo? = when (countryIso) {
                "AT" -> AustriaExtraDeliveryInfo(
                    entrance = userAddressExtraInfo.entrance,
                    stock = userAddressExtraInfo.stock,
                    door = userAddressExtraInfo.door,
                )
                "BG" -> BulgariaExtraDeliveryInfo(
                    entrance = userAddressExtraInfo.entrance,
                    floor = userAddressExtraInfo.floor,
                    apartmentName = userAddressExtraInfo.apartmentName,
                )
                "DE" -> GermanyExtraDeliveryInfo(
                    floor = userAddressExtraInfo.floor,
                )
                "PL" -> PolandExtraDeliveryInfo(
                    flatNumber = userAddressExtraInfo.flatNumber,
                    accessCode = userAddressExtraInfo.accessCode,
                    floor = userAddressExtraInfo.floor,
                )
                "PT" -> PortugalExtraDeliveryInfo(
                    floor = userAddressExtraInfo.floor,
                )
                "RO" -> RomaniaExtraDeliveryInfo(
                    entrance = userAddressExtraInfo.entrance,
                    floor = userAddressExtraInfo.floor,
                    apartmentName = userAddressExtraInfo.apartmentName,
                    intercom = userAddressExtraInfo.intercom,
                )
                else -> null
            }

            // Chooses the address shape from the country code alone; the legacy postcode field is
            // read only when this is true.
            val hasPostcode = countryIso.countryIsoCodeHasPostcodeInput()
            if (!hasPostcode) {
                // Polygon addresses leave out the legacy postcode; the company name comes from
                // extraInfo.company, not from the country-specific details built above.
                PolygonUserAddress(
                    addressId = address.id,
                    streetName = address.street,
                    houseNumber = address.houseNumber,
                    deliveryAreaId = address.deliveryAreaId,
                    deliveryAreaName = address.deliveryAreaName,
                    city = address.city,
                    phoneNumber = address.phoneNumber,
                    companyName = address.extraInfo.company,
                    extraInfo = extraDeliveryInfo,
                    countryIso = countryIso,
                )
            } else {
                // The legacy postcode is stored unchanged; adding a country to the
                // postcode set moves its addresses from polygon to this branch.
                PostcodeUserAddress(
                    addressId = address.id,
                    streetName = address.street,
                    houseNumber = address.houseNumber,
                    postcode = address.postcode,
                    deliveryAreaId = address.deliveryAreaId,
                    deliveryAreaName = address.deliveryAreaName,
                    city = address.city,
                    phoneNumber = address.phoneNumber,
                    companyName = address.extraInfo.company,
                    extraInfo = extraDeliveryInfo,
                    countryIso = countryIso,
                )
            }
        }
    }
}
